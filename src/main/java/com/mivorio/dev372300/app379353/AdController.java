/*
 * A static facade that relays Android activity lifecycle events to four shared components and lets
 * callers show an ad or act on the active popup. Each lifecycle method calls a fixed subset of the
 * components in a fixed order. Pause reaches only popups and event tracking, while stopping
 * reaches only sessions and ads. Showing an ad prepares the ad manager, then asks it for the
 * active provider.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdController {
    private static AdManager adManager = new AdManager();
    private static SessionTracker sessionTracker = new SessionTracker();
    private static PopupManager popupManager = new PopupManager();
    private static EventTracker eventTracker = new EventTracker();

    /**
     * Components are initialised in this order: popups, events, ads, then sessions.
     */
    static void init() {
        popupManager.init();
        eventTracker.init();
        adManager.init();
        sessionTracker.init();
    }

    static void onActivityStarted(Activity activity) {
        sessionTracker.onActivityStarted(activity);
        adManager.onActivityStarted(activity);
        popupManager.onActivityStarted();
        eventTracker.onActivityStarted();
    }

    public static boolean showAd(Activity activity, ViewGroup root) {
        adManager.prepare();
        // Prepare runs again inside showAdDirected, so this path calls it twice.
        return showAdDirected(activity, root, Direction.NONE);
    }

    public static boolean showAdDirected(Activity parentActivity, ViewGroup root, Direction direction) {
        adManager.prepare();
        AdProvider activeAd = getActiveAd();
        // Returns false when the manager has no active provider; otherwise the provider's own
        // result is returned.
        return activeAd != null ? activeAd.show(parentActivity, root, direction) : false;
    }

    static void onActivityPaused() {
        popupManager.onActivityPaused();
        eventTracker.onActivityPaused();
    }

    static void onActivityResumed(Activity activity) {
        sessionTracker.onActivityResumed(activity);
        adManager.onActivityResumed(activity);
        popupManager.onActivityResumed();
        eventTracker.onActivityResumed();
    }

    static void onActivityStopping() {
        sessionTracker.onActivityStopping();
        adManager.onActivityStopping();
    }

    static void onActivityDestroyed(Activity activity) {
        sessionTracker.onActivityDestroyed(activity);
        adManager.onActivityDestroyed(activity);
        popupManager.onActivityDestroyed();
        eventTracker.onActivityDestroyed();
    }

    public static void closePopup() {
        // The active popup comes from a static lookup on PopupManager, not from the popupManager
        // instance.
        Popup popup = PopupManager.getActivePopup();
        if (popup != null) {
            popup.close();
        }
    }

    static void onBackPressed(Activity activity) {
        popupManager.onBackPressed();
        eventTracker.onBackPressed();
    }

    private static AdProvider getActiveAd() {
        return adManager.getActiveAd();
    }

    public static boolean consumeBackPress(Activity activity) {
        Popup popup = PopupManager.getActivePopup();
        // True only when a popup is open and its handleBackPress returns true.
        return popup != null ? popup.handleBackPress(activity) : false;
    }
}
