package com.mivorio.dev372300.app379353;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage186171 to the system as a view intent.
 */
public class DownloadListenerThree implements DownloadListener {

	private final Custompage186171 activity;

	public DownloadListenerThree(Custompage186171 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		activity.startActivity(intent);
	}
}
