/*
 * Static view helpers that use the Application's context and display metrics.
 */
package com.android.base.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.base.application.BaseApp;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** The view with the id under root, or null (a platform type, as findViewById gives). */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }

    public static View inflate(int layoutId, ViewGroup parent) {
        // Inflates with the Application context, so no activity theme applies. With a non-null
        // parent the view is attached to it and the parent is returned.
        return LayoutInflater.from(BaseApp.instance()).inflate(layoutId, parent);
    }

    public static void removeFromParent(View view) {
        // A null view, or one without a ViewGroup parent, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp(int dp) {
        // Rounds dp times density: 10 dp at density 2.75 gives 27.5, rounded to 28 px.
        return Math.round(dp * BaseApp.instance().getResources().getDisplayMetrics().density);
    }

    public static int px2dp(int px) {
        // The inverse: 28 px at density 2.75 gives about 10.18, rounded to 10 dp.
        return Math.round(px / BaseApp.instance().getResources().getDisplayMetrics().density);
    }

    public static int screenWidth() {
        return BaseApp.instance().getResources().getDisplayMetrics().widthPixels;
    }
}
