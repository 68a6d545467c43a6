package com.mivorio.dev372300.app379353;

/**
 * Stand-in for the ad service's popup manager: it opens no popup, so none is ever active.
 */
final class PopupManager {
    static Popup getActivePopup() {
        return null;
    }

    void init() {
    }

    void onActivityStarted() {
    }

    void onActivityPaused() {
    }

    void onActivityResumed() {
    }

    void onActivityDestroyed() {
    }

    void onBackPressed() {
    }
}
