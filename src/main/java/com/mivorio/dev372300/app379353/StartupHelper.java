/*
 * A static flag makes AdController.init run at most once, however many pages call init.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;

/**
 * Starts AdController's managers once per process, from whichever page opens first.
 */
public final class StartupHelper {

	private static boolean started = false;

	public static void init(Activity activity) {
		if (!started) {
			started = true;
			AdController.init();
		}
	}
}
