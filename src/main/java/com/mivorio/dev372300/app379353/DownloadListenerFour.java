/*
 * Adds nothing of its own: downloads go through PageDownloadListener unchanged.
 */
package com.mivorio.dev372300.app379353;

/**
 * Custompage186172's download listener.
 */
public class DownloadListenerFour extends PageDownloadListener {

	public DownloadListenerFour(Custompage186172 activity) {
		super(activity);
	}
}
