/*
 * Hosts a WebView page inside an action-bar activity and calls ad hooks at each lifecycle step.
 * onCreate applies the theme and action-bar style, sets up the WebView with its numbered chrome,
 * view and download handlers, and then decides what to load. The resume and pause steps keep the
 * WebView and cookie syncing in step with the activity. The options menu offers a reload and a
 * refresh-item spinner, and the back key goes back through page history before it falls through to
 * the activity.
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

public class Custompage186166 extends SherlockActivity {

	WebView webView;
	/**
	 * Holds -1 until onCreate asks ActionBarHelper for a style; onStart then applies the same
	 * value again on each start.
	 */
	int actionBarStyle = -1;
	private int touchBoxId = -1;
	boolean touchBoxEnabled = false;
	/**
	 * If set, the refresh item shows its spinner right after the menu is created.
	 */
	boolean progressOnCreate = false;
	
	private static ThemeHelper themeHelper = new ThemeHelper();

	/**
	 * Assigned in onCreateOptionsMenu; before that the progress methods are no-ops.
	 */
	private MenuItem refreshItem;
	
	/*
	 *  ACTIVITY LIFECYCLE CALLBACKS
	 */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage186166);

		if (actionBarStyle == -1) { actionBarStyle = ActionBarHelper.getActionBarStyle(this); }
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			String theme = themeHelper.getTheme(this, "classic");
			ActionBarHelper.applyTheme(actionBar, false, theme);
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
		}
		
		// Creates the shared sync manager that onResume and onPause later fetch with getInstance.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new ChromeClientTwo(this));
		
		// The flag is declared near the end of the class, but its initialiser has already run by
		// the time onCreate reads it.
		if(geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new ViewClientTwo(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For a package named "x.y" this gives "/data/data/x.y/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() +"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// Only API levels 8 and above, those past ECLAIR_MR1, get the plugin setting.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) { 
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// These four settings share zoomEnabled, so changing that one flag turns zoom and wide
		// viewport on or off together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListenerTwo(this));
		
		String navigationPage = "";
		Intent intent = this.getIntent();
		
		if(intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev372300.app379353.NAVIGATION_PAGE");			
		}
		
		if (navigationPage != null && !navigationPage.equals("")) {
			navigationPage = "file:///android_asset/Custompage186166" + navigationPage;
			webView.loadUrl(navigationPage);	      
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage186166_webview_content));

		}
		AdController.showAdDirected(this, (LinearLayout)findViewById(R.id.contentLayout), Direction.NONE);
		
		StartupHelper.init(this);
	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reflection lets WebView.onResume be called where it exists and skipped where it does
		// not.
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
		// The ad steps run before super.onPause, while the activity is still in the resumed state.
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
		// Saves the back and forward history that onCreate restores on recreation, unless a page
		// extra takes priority.
		webView.saveState(outState);
	}
	
	
	
	@Override
	protected void onDestroy() {
		AdController.onActivityDestroyed(this);
		super.onDestroy();
	}
	
	
	/**
	 * Looks up a public no-argument WebView method by name and runs it, and swallows every
	 * reflective failure; a null webView skips the call.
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
				
		// findItem gives null when neither menu has a refresh entry, which the progress methods
		// allow for.
		refreshItem = menu.findItem(R.id.refresh);
		if (this.progressOnCreate) {
			showProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Defaults to true, so a refresh tap counts as handled even if webView is null.
		boolean handled = true;
		
		switch (item.getItemId()) {
			case R.id.refresh:
				if (this.webView != null) {
					this.webView.reload();
				}
				break;
			
			default:
				// Non-refresh items try ActionBarHelper first and reach super only when it returns
				// false.
				handled = ActionBarHelper.handleMenuItem(this, item);
				if (!handled) {
					handled = super.onOptionsItemSelected(item);
				}
				break;
	    }
		
		return handled;
	}


	
	/**
	 * Swaps the refresh icon for the progress layout; hideProgress puts the icon back by clearing
	 * the action view.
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
			// Id 0 comes from DialogFactory, and any other id goes to the superclass.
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
		// The ad hook runs before the activity's own back handling.
		AdController.onBackPressed(this);
		super.onBackPressed();
	}
	

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
	    // While the WebView can go back, the key only navigates history and is consumed here; once
	    // the history is empty it reaches the default handling and onBackPressed.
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
