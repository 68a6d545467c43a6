/*
 * Adds nothing of its own: downloads go through PageDownloadListener unchanged.
 */
package com.mivorio.dev372300.app379353;

/**
 * Custompage186166's download listener.
 */
public class DownloadListenerTwo extends PageDownloadListener {

	public DownloadListenerTwo(Custompage186166 activity) {
		super(activity);
	}
}
