/*
 * Robolectric tests that run all four pages through the same scenarios. Each page is built from a
 * launcher intent, optionally with the NAVIGATION_PAGE extra, and its WebView is inspected through
 * its shadow. The helpers open pages, fetch that shadow by R.id.webView1 and form asset URLs under
 * the page's own asset folder. ActionBarTest reuses PAGES and open. Every test loops over PAGES,
 * so a failure stops at the first page that breaks.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each page as the launcher starts it: content, navigation, recreate, back, menus, downloads, geolocation, ads. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	/**
	 * Every page class under test; ActionBarTest iterates over it as well, so a page added here is
	 * covered by both test classes.
	 */
	static final Class<?>[] PAGES = {Custompage186165.class, Custompage186166.class, Custompage186171.class, Custompage186172.class};
	/**
	 * Extra key that carries the asset path a page should load instead of /index.html.
	 */
	static final String NAVIGATION_PAGE = "com.mivorio.dev372300.app379353.NAVIGATION_PAGE";

	/**
	 * Builds the activity but does not start it. A null navigationPage leaves the extra out, while
	 * an empty string is still put, which the fallback test relies on. The unchecked cast lets one
	 * helper serve every page class.
	 */
	@SuppressWarnings("unchecked")
	static ActivityController<SherlockActivity> controller(Class<?> page, String navigationPage) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		if (navigationPage != null) {
			intent.putExtra(NAVIGATION_PAGE, navigationPage);
		}
		return Robolectric.buildActivity((Class<SherlockActivity>) page, intent);
	}

	/**
	 * setup runs create, start, postCreate, resume and visible, so the page has asked for its
	 * first URL by the time this returns.
	 */
	static SherlockActivity open(Class<?> page) {
		return controller(page, null).setup().get();
	}

	static ShadowWebView web(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
	}

	static String asset(Class<?> page, String path) {
		return "file:///android_asset/" + page.getSimpleName() + path;
	}

	@Test
	public void eachPageLoadsItsOwnShippedContent() throws Exception {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			assertEquals(asset(page, "/index.html"), web(activity).getLastLoadedUrl());
			assertNotNull(activity.getSupportActionBar());
			// Opening the asset proves the file is shipped, not only that its URL was requested;
			// open throws when the asset is absent.
			activity.getAssets().open(page.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void navigationExtraLoadsSubPageAndEmptyExtraFallsBack() {
		for (Class<?> page : PAGES) {
			// A non-empty extra is appended to the page's asset folder; an empty one must behave
			// like no extra and load /index.html.
			assertEquals(asset(page, "/sub/page.html"), web(controller(page, "/sub/page.html").setup().get()).getLastLoadedUrl());
			assertEquals(asset(page, "/index.html"), web(controller(page, "").setup().get()).getLastLoadedUrl());
		}
	}

	@Test
	public void recreateRestoresSavedStateInsteadOfDefault() {
		for (Class<?> page : PAGES) {
			ActivityController<SherlockActivity> controller = controller(page, null).setup();
			// After recreate the last loaded URL must be the pushed entry, not index.html, which
			// holds only if the page restores its saved WebView state instead of loading its
			// default.
			web(controller.get()).pushEntryToHistory(asset(page, "/sub/page.html"));
			controller.recreate();
			assertEquals(asset(page, "/sub/page.html"), web(controller.get()).getLastLoadedUrl());
		}
	}

	@Test
	public void backKeyWalksHistoryThenClosesPage() {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			// With history available, back must call goBack once, report the key as handled and
			// keep the page open.
			web(activity).setCanGoBack(true);
			assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertEquals(1, web(activity).getGoBackInvocations());
			assertFalse(activity.isFinishing());
			web(activity).setCanGoBack(false);
			// Down and up are both sent because the framework's own back handling finishes the
			// page on the up event once the page leaves the key unconsumed; the goBack count
			// staying at 1 shows history was not used again.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertEquals(1, web(activity).getGoBackInvocations());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			WebView webView = (WebView) activity.findViewById(R.id.webView1);
			// The load starts before the menu exists, so onCreateOptionsMenu must already put the
			// progress view on the refresh item.
			web(activity).getWebViewClient().onPageStarted(webView, asset(page, "/index.html"), null);
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			MenuItem refresh = menu.findItem(R.id.refresh);
			assertEquals("Refresh", refresh.getTitle());
			assertNotNull(refresh.getActionView());
			// Finishing removes the action view and a new start restores it on the same item, so
			// the clients update the menu item that is already built.
			web(activity).getWebViewClient().onPageFinished(webView, asset(page, "/index.html"));
			assertNull(refresh.getActionView());
			web(activity).getWebViewClient().onPageStarted(webView, asset(page, "/index.html"), null);
			assertNotNull(refresh.getActionView());
			// Selecting refresh must be consumed and reload the WebView exactly once.
			assertTrue(activity.onOptionsItemSelected(refresh));
			assertEquals(1, web(activity).getReloadInvocations());
		}
	}

	@Test
	public void defaultMenuShowsAboutClosesOnHomeAndIgnoresOthers() {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			// About must be consumed and show an alert whose message is about_message.
			assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.about)));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.about_message), shadowOf(dialog).getMessage());
			// An item id that no handler knows must return false and leave the page open.
			assertFalse(activity.onOptionsItemSelected(menu.add(0, 4711, 0, "other")));
			assertFalse(activity.isFinishing());
			// A RoboMenuItem stands for the home button, because the inflated menu has no item
			// with that id; selecting it must finish the page.
			assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			// The started intent must be ACTION_VIEW with the URL as its data and the MIME type as
			// its type.
			web(activity).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent", "", "application/pdf", 10);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("https://example.org/a.pdf"), started.getData());
			assertEquals("application/pdf", started.getType());
		}
	}

	@Test
	public void geolocationPromptIsAnsweredWithThePageFlag() throws Exception {
		for (Class<?> page : PAGES) {
			SherlockActivity activity = open(page);
			// The flag is set by reflection on the page's own class, so each page must declare
			// geolocationEnabled itself. Setting it after setup checks that the client reads the
			// flag at prompt time.
			page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
			Bundle answer = new Bundle();
			// The callback runs synchronously, so the Bundle holds the answer by the time the
			// asserts run.
			web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", (origin, allow, retain) -> {
				answer.putString("origin", origin);
				answer.putBoolean("allow", allow);
			});
			assertEquals("https://example.org", answer.getString("origin"));
			assertTrue(answer.getBoolean("allow"));
		}
	}

	@Test
	public void adsShowNothingAndLifecycleRunsThroughAdController() {
		for (Class<?> page : PAGES) {
			ActivityController<SherlockActivity> controller = controller(page, null).setup();
			ViewGroup content = (ViewGroup) controller.get().findViewById(R.id.contentLayout);
			// Both show calls must return false and add nothing, so contentLayout keeps its single
			// child.
			assertFalse(AdController.showAd(controller.get(), content));
			// StartupHelper's flag lets this run AdController.init at most once, even when a page
			// has already triggered it.
			StartupHelper.init(controller.get());
			assertFalse(AdController.showAdDirected(controller.get(), content, Direction.UP));
			assertFalse(AdController.consumeBackPress(controller.get()));
			assertEquals(1, content.getChildCount());
			// With no popup to consume it, back must still finish the page, and the full pause,
			// stop and destroy sequence must complete without error.
			controller.get().onBackPressed();
			controller.pause().stop().destroy();
			assertTrue(controller.get().isFinishing());
		}
	}
}
