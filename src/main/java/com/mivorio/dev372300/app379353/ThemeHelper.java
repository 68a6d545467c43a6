/*
 * Reads app_theme on every call; a length of 0 returns the caller's default, anything else returns
 * the string itself, e.g. "classic".
 */
package com.mivorio.dev372300.app379353;

import android.content.Context;

/**
 * Names the action bar theme: the string app_theme, or the given default when that is empty.
 */
public class ThemeHelper {

	public String getTheme(Context context, String defaultTheme) {
		String theme = context.getString(R.string.app_theme);
		return theme.length() == 0 ? defaultTheme : theme;
	}
}
