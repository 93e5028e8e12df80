/*
 * Skips the opening animation, then runs an ActionRunnable with this activity on the main thread
 * 500 ms later.
 */
package com.valrabex.circletosearch;

import tasks.ActionRunnable;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import compat.ActivityHelper;

/**
 * Activity that suppresses its open transition and runs its trigger action after a short delay.
 */
public final class TileTriggerActivity extends Activity {

    public static final int ZERO;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Version 34 and later use the two ActivityHelper window calls instead.
        if (Build.VERSION.SDK_INT >= 34) {
            ActivityHelper.prepareWindow(this);
            ActivityHelper.configureWindow(this);
        } else {
            // Zero for both animations means none plays.
            this.overridePendingTransition(ZERO, ZERO);
        }

        // onCreate returns before the action runs.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ActionRunnable(7, this), 500L);
    }

    static {
        ZERO = 0;
    }
}
