/*
 * Reads the page's geolocationEnabled field at each prompt rather than copying it at construction,
 * and passes retain as false, so WebView asks again next time and a changed flag applies.
 */
package com.mivorio.dev372300.app379353;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage186171's geolocation prompts with the page's own setting.
 */
public class ChromeClientThree extends WebChromeClient {

	private final Custompage186171 activity;

	public ChromeClientThree(Custompage186171 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
