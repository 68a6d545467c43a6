/*
 * An ad provider that never displays anything. It has priority 0 and is never ready. Both show and
 * isViewShown return false, so showAdDirected returns false when this provider is the active one.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpAdProvider extends AdProvider {
    @Override
    protected final int getPriority() {
        return 0;
    }

    @Override
    protected final boolean isReady() {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup root, Direction direction) {
        return false;
    }

    @Override
    protected final boolean isViewShown(View view) {
        return false;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        return null;
    }
}
