/*
 * Robolectric checks on the action bar that the pages build. Two screen-size qualifiers set the
 * screen, the bar's colour is read back by reflection, and direct calls to ActionBarHelper and
 * ThemeHelper cover the unknown-colour and null cases.
 */
package com.mivorio.dev372300.app379353;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The action bar's colour and style, by screen size. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

	/**
	 * Finds the platform's action_bar_container by its system id and returns its mBackground field
	 * by reflection, so a test can compare the drawable before and after applyTheme.
	 */
	static Drawable background(SherlockActivity activity) {
		View container = activity.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		return ReflectionHelpers.getField(container, "mBackground");
	}

	/**
	 * Tests one display-option bit; e.g. DISPLAY_SHOW_TITLE reads false once the compact style has
	 * cleared it.
	 */
	static boolean shows(ActionBar actionBar, int option) {
		return (actionBar.getDisplayOptions() & option) != 0;
	}

	/**
	 * At 320dp wide the screen counts as small, so each page must use the classic colour, show the
	 * up arrow and hide its title.
	 */
	@Test
	@Config(qualifiers = "w320dp-h480dp")
	public void smallScreenTakesThemeColourAndHidesTitle() {
		for (Class<?> page : PagesTest.PAGES) {
			SherlockActivity activity = PagesTest.open(page);
			assertTrue(ScreenUtils.isSmallScreen(activity));
			ActionBar actionBar = activity.getSupportActionBar();
			assertEquals(activity.getResources().getColor(R.color.classic), ((ColorDrawable) background(activity)).getColor());
			assertTrue(shows(actionBar, ActionBar.DISPLAY_HOME_AS_UP));
			assertFalse(shows(actionBar, ActionBar.DISPLAY_SHOW_TITLE));
		}
		assertTrue(ScreenUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
		// A null context must count as not small rather than throw.
		assertFalse(ScreenUtils.isSmallScreen(null));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void normalScreenShowsTitle() {
		for (Class<?> page : PagesTest.PAGES) {
			SherlockActivity activity = PagesTest.open(page);
			assertFalse(ScreenUtils.isSmallScreen(activity));
			assertTrue(shows(activity.getSupportActionBar(), ActionBar.DISPLAY_SHOW_TITLE));
		}
		assertFalse(ScreenUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void themeStringWinsAndUnknownThemeKeepsBackground() {
		SherlockActivity activity = PagesTest.open(Custompage186165.class);
		assertEquals("classic", new ThemeHelper().getTheme(activity, "other"));
		ActionBar actionBar = activity.getSupportActionBar();
		Drawable background = background(activity);
		// An unknown colour resolves to id 0 and must leave the very same drawable in place;
		// isHome true must clear the up arrow.
		ActionBarHelper.applyTheme(actionBar, true, "nosuchcolour");
		assertSame(background, background(activity));
		assertFalse(shows(actionBar, ActionBar.DISPLAY_HOME_AS_UP));
		// Only has to return, since updateStyle skips a null bar.
		ActionBarHelper.updateStyle(null, ActionBarHelper.STYLE_FULL);
	}
}
