/*
 * Static helpers the pages call to style their action bar and answer the shared menu items.
 * handleMenuItem returns true only when it consumed the item, so callers can fall back to their
 * own handling otherwise.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar look and the menu items every page shares.
 */
public final class ActionBarHelper {

	public static final int STYLE_FULL = 0;
	public static final int STYLE_COMPACT = 1;

	/**
	 * Small screens get STYLE_COMPACT, which applyStyle turns into a hidden title; every other
	 * screen keeps the title.
	 */
	public static int getActionBarStyle(Activity activity) {
		return ScreenUtils.isSmallScreen(activity) ? STYLE_COMPACT : STYLE_FULL;
	}

	/**
	 * Sets the background to the colour resource named by the theme, if there is one, and shows
	 * the up arrow everywhere but on the home page.
	 */
	public static void applyTheme(ActionBar actionBar, boolean isHome, String theme) {
		Context context = actionBar.getThemedContext();
		// getIdentifier gives 0 for an unknown name such as "nosuchcolour", so the bar then keeps
		// its old background.
		int color = context.getResources().getIdentifier(theme, "color", context.getPackageName());
		if (color != 0) {
			actionBar.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(color)));
		}
		actionBar.setDisplayHomeAsUpEnabled(!isHome);
	}

	public static void applyStyle(ActionBar actionBar, int style) {
		actionBar.setDisplayShowTitleEnabled(style != STYLE_COMPACT);
	}

	public static void updateStyle(ActionBar actionBar, int style) {
		if (actionBar != null) {
			applyStyle(actionBar, style);
		}
	}

	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
			case R.id.about:
				activity.showDialog(0);
				return true;

			// Home is the up arrow that applyTheme shows off the home page; it closes this page
			// rather than navigating to a parent.
			case android.R.id.home:
				activity.finish();
				return true;

			default:
				return false;
		}
	}
}
