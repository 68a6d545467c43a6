package com.mivorio.dev372300.app379353;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's ad manager: it holds the app's providers and picks the active
 * one; the lifecycle calls do nothing.
 */
final class AdManager {
    private final List<AdProvider> providers = new ArrayList<>();
    private AdProvider activeAd;

    void init() {
        providers.add(new NoOpAdProvider());
    }

    /**
     * Makes the ready provider with the highest priority the active ad; none ready, no active ad.
     */
    void prepare() {
        activeAd = null;
        for (AdProvider provider : providers) {
            if (provider.isReady() && (activeAd == null || provider.getPriority() > activeAd.getPriority())) {
                activeAd = provider;
            }
        }
    }

    AdProvider getActiveAd() {
        return activeAd;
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
