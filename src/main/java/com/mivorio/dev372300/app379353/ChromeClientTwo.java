/*
 * Reads the page's geolocationEnabled field at each prompt, not at construction, and passes retain
 * as false, so WebView asks again next time and a changed flag takes effect.
 */
package com.mivorio.dev372300.app379353;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers Custompage186166's geolocation prompts with the page's own setting.
 */
public class ChromeClientTwo extends WebChromeClient {

	private final Custompage186166 activity;

	public ChromeClientTwo(Custompage186166 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
