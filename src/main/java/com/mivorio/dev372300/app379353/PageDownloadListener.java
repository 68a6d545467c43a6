/*
 * Downloads reported by the WebView leave the app: the system picks an app for the URL and MIME
 * type, and the page's activity starts it.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from a page to the system as a view intent.
 */
public class PageDownloadListener implements DownloadListener {

	private final Activity activity;

	public PageDownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Both are set in one call because setData alone clears the type and setType alone clears
		// the data.
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
