/*
 * Adds nothing of its own: downloads go through PageDownloadListener unchanged.
 */
package com.mivorio.dev372300.app379353;

/**
 * Custompage186165's download listener.
 */
public class DownloadListenerOne extends PageDownloadListener {

	public DownloadListenerOne(Custompage186165 activity) {
		super(activity);
	}
}
