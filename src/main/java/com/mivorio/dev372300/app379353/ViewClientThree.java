/*
 * Keeps the page's progressOnCreate flag true only between a load's start and its finish, and
 * toggles the indicator each time. PagesTest shows that a menu built mid-load already carries the
 * progress view, and that onPageFinished removes it.
 */
package com.mivorio.dev372300.app379353;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Custompage186171's progress in the refresh item while a page loads.
 */
public class ViewClientThree extends WebViewClient {

	private final Custompage186171 activity;

	public ViewClientThree(Custompage186171 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressOnCreate = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressOnCreate = false;
		activity.hideProgress();
	}
}
