/*
 * Builds a new about dialog on each call from app_name and about_message; the OK button has a null
 * listener, so pressing it only dismisses the dialog.
 */
package com.mivorio.dev372300.app379353;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds dialog 0 of the pages: the about box.
 */
public final class DialogFactory {

	public static Dialog createDialog(Context context) {
		return new AlertDialog.Builder(context)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
