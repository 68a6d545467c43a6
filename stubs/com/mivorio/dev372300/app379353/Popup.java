package com.mivorio.dev372300.app379353;

import android.app.Activity;

/**
 * Stand-in for the ad service's popup: what AdController asks of an open one.
 */
abstract class Popup {
    abstract void close();

    abstract boolean handleBackPress(Activity activity);
}
