/*
 * Shows web content in a WebView within an action-bar activity and notifies an ad controller at
 * each lifecycle step. onCreate themes the action bar, attaches the chrome, view and download
 * handlers, applies the WebView settings and then picks a source to load. Resume and pause forward
 * to the WebView and turn cookie syncing on and off. A refresh menu item reloads the page and can
 * show a spinner, and the back key steps through page history before it reaches the activity.
 */
package com.mivorio.dev372300.app379353;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage186171 extends SherlockActivity {

	WebView webView;
	/**
	 * -1 marks an unresolved style; onCreate fills it in from ActionBarHelper if it is still -1,
	 * and onStart reapplies it.
	 */
	int actionBarStyle = -1;
	private int touchBoxId = -1;
	boolean touchBoxEnabled = false;
	/**
	 * A true value makes onCreateOptionsMenu show the spinner right after it builds the menu.
	 */
	boolean progressOnCreate = false;
	
	private static ThemeHelper themeHelper = new ThemeHelper();

	/**
	 * Null until the menu exists, so calls to show or hide progress made before then have no
	 * effect.
	 */
	private MenuItem refreshItem;
	
	/*
	 *  ACTIVITY LIFECYCLE CALLBACKS
	 */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage186171);

		if (actionBarStyle == -1) { actionBarStyle = ActionBarHelper.getActionBarStyle(this); }
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			String theme = themeHelper.getTheme(this, "classic");
			ActionBarHelper.applyTheme(actionBar, false, theme);
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
		}
		
		// The instance made here is the one that getInstance returns in onResume and onPause, so
		// this call has to come before those run.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new ChromeClientThree(this));
		
		// Because field initialisers run before onCreate, the value declared at the end of the
		// class governs this branch.
		if(geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new ViewClientThree(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Package "p.q" would give "/data/data/p.q/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() +"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// The plugin state is set only when the API level exceeds ECLAIR_MR1, meaning 8 or higher.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) { 
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// zoomEnabled drives built-in controls, zoom support, overview mode and wide viewport
		// together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListenerThree(this));
		
		String navigationPage = "";
		Intent intent = this.getIntent();
		
		if(intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev372300.app379353.NAVIGATION_PAGE");			
		}
		
		if (navigationPage != null && !navigationPage.equals("")) {
			navigationPage = "file:///android_asset/Custompage186171" + navigationPage;
			webView.loadUrl(navigationPage);	      
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage186171_webview_content));

		}
		AdController.showAdDirected(this, (LinearLayout)findViewById(R.id.contentLayout), Direction.NONE);
		
		StartupHelper.init(this);
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Called by name so that WebView.onResume runs only on API levels where the method exists.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
		AdController.onActivityResumed(this);
	}
	
	
	
	@Override
	protected void onStart() {
		super.onStart();
		AdController.onActivityStarted(this);
		ActionBarHelper.updateStyle(getSupportActionBar(), actionBarStyle);
	}
	
	
	
	@Override
	protected void onPause() {
		// The popup is closed and the pause reported before the activity itself pauses.
		AdController.closePopup();
		AdController.onActivityPaused();
		
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}



	@Override
	protected void onStop() {
		super.onStop();
		AdController.onActivityStopping();	
	}

	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The stored history feeds restoreState in onCreate when the activity is recreated without
		// a page extra.
		webView.saveState(outState);
	}
	
	
	
	@Override
	protected void onDestroy() {
		AdController.onActivityDestroyed(this);
		super.onDestroy();
	}
	
	
	/**
	 * Resolves a public no-argument WebView method by name and invokes it, ignoring every
	 * reflective failure; it does nothing while webView is null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (this.webView != null) {
			try {
				java.lang.reflect.Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}			
		}
	}
	
	
	
	/*
	 *  MENU LOGIC
	 */
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
				
		// Null when neither menu resource defines a refresh item.
		refreshItem = menu.findItem(R.id.refresh);
		if (this.progressOnCreate) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A refresh tap is reported as handled even when there is no WebView to reload.
		boolean handled = true;
		
		switch (item.getItemId()) {
			case R.id.refresh:
				if (this.webView != null) {
					this.webView.reload();
				}
				break;
			
			default:
				// ActionBarHelper gets first claim on other items, and super is asked only when it
				// declines.
				handled = ActionBarHelper.handleMenuItem(this, item);
				if (!handled) {
					handled = super.onOptionsItemSelected(item);
				}
				break;
	    }
		
		return handled;
	}


	
	/**
	 * Puts the indeterminate progress layout in place of the refresh icon until hideProgress
	 * clears it.
	 */
	protected final void showProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}



	protected final void hideProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(null);
		}
	}
	
	
	
	/*
	 *  DIALOG FUNCTIONS
	 */
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		switch (id) {
			// Only id 0 is built locally, through DialogFactory.
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;
			
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		
		return dialog;
	}
	

	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	
	
	/*
	 *  BACK KEY HANDLING
	 */
	@Override
	public void onBackPressed() {
		// The ad controller is told about the back press before the default handling runs.
		AdController.onBackPressed(this);
		super.onBackPressed();
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	    // Back moves through WebView history while there is any and the key is consumed here; only
	    // with an empty history does it fall to the default handling and onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) 
	    { 
	        webView.goBack(); 
	        return true; 
	    } 
	    return super.onKeyDown(keyCode, event); 
	} 
	
	
	boolean geolocationEnabled = false;

    private boolean zoomEnabled = true;
}
