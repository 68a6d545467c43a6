package com.mivorio.dev372300.app379353;

/**
 * Stand-in for the analytics service's event tracker: it takes the lifecycle calls and does
 * nothing.
 */
final class EventTracker {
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
