/*
 * Keeps a process-wide flag that is true between the owner's onStart and onStop callbacks and
 * false otherwise, readable from any thread through the static getter; the other callbacks only
 * delegate to the default behaviour and leave the flag alone.
 */
package com.jalvono.allegiant;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tracks whether the application is in the foreground.
 */
public class AppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Volatile so a write made by a lifecycle callback is seen by readers on other threads; reads
     * false until the first onStart.
     */
    private static volatile boolean isInForeground = false;

    public static boolean isAppInForeground() {
        return isInForeground;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Started means visible, so a paused but visible screen still counts as foreground here.
        isInForeground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        isInForeground = false;
    }
}
