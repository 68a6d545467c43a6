package com.mivorio.dev372300.app379353;

import android.app.Activity;

/**
 * Stand-in for the analytics service's session tracker: it takes the lifecycle calls and does
 * nothing.
 */
final class SessionTracker {
    void init() {
    }

    void onActivityStarted(Activity activity) {
    }

    void onActivityResumed(Activity activity) {
    }

    void onActivityStopping() {
    }

    void onActivityDestroyed(Activity activity) {
    }
}
