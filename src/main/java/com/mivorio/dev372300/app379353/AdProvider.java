/*
 * Abstract ad source that keeps no state of its own: each subclass supplies its priority and
 * readiness, builds its view from an inflater, and answers show and isViewShown with a boolean.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One source of ads. AdManager makes the ready provider with the highest priority the active one.
 */
public abstract class AdProvider {
    protected abstract int getPriority();

    protected abstract boolean isReady();

    public abstract boolean show(Activity activity, ViewGroup root, Direction direction);

    protected abstract boolean isViewShown(View view);

    public abstract View createView(LayoutInflater inflater);
}
