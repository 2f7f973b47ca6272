package com.jalvono.allegiant;

import androidx.datastore.preferences.protobuf.T_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tracks whether the application is in the foreground.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * volatile, so readers on other threads see the latest value written by onStart or onStop.
     */
    private static volatile boolean isInForeground = false;

    public static boolean isAppInForeground() {
        return isInForeground;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        T_2.d(owner);

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        T_2.e(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        T_2.f(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        T_2.g(owner);
    }

    /**
     * Foreground runs from onStart to onStop, not onResume to onPause, so a started but paused
     * owner still counts as foreground.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        isInForeground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isInForeground = false;
    }
}
