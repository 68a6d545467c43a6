/*
 * Adds nothing of its own: downloads go through PageDownloadListener unchanged.
 */
package com.mivorio.dev372300.app379353;

/**
 * Custompage186171's download listener.
 */
public class DownloadListenerThree extends PageDownloadListener {

	public DownloadListenerThree(Custompage186171 activity) {
		super(activity);
	}
}
