/*
 * Decides whether a screen counts as small from its display height in pixels.
 */
package com.mivorio.dev372300.app379353;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    // True only when the display height is known and at most 500 pixels.
    public static boolean isSmallScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (context != null) {
            // An Activity reads the metrics of its window's default display, while any other
            // context uses its resources' metrics.
            if (context instanceof Activity) {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            } else {
                Resources resources = context.getResources();
                if (resources != null) {
                    displayMetrics = resources.getDisplayMetrics();
                }
            }
        }
        // For example, a height of 480 gives true and 800 gives false. A non-Activity context
        // whose resources are null keeps the new metrics, whose height is 0, so it counts as
        // small.
        if (context == null || displayMetrics == null || displayMetrics.heightPixels > 500) {
            return false;
        }
        return true;
    }
}
