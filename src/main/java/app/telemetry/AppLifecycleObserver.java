/*
 * Turns process-wide foreground and background transitions into APP_RESTORE and APP_MINIMIZE
 * events for the EventManager singleton. register creates one observer and adds it to
 * ProcessLifecycleOwner's lifecycle, and nothing is recorded before that. Each handler stamps the
 * creation time and the payload timestamp with the same wall-clock reading and takes the event
 * time from EventManager.getEventTime. Each handler also returns without recording while the
 * manager is disabled. A restore also notifies the manager through onRestore and reports
 * orientation.
 */
package app.telemetry;

import android.os.Looper;

import androidx.datastore.preferences.protobuf.H_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Monitors started/stopped application states and
 * registers {@link EventType#APP_MINIMIZE} and {@link EventType#APP_RESTORE} events.
 */
public final class AppLifecycleObserver implements LifecycleObserver {

    /**
     * True from registration until the first ON_START. The lifecycle library delivers ON_START to
     * an observer added while the process is already started, and this flag keeps that replay from
     * counting as a restore.
     */
    public boolean skipNextStart;
    public static AppLifecycleObserver instance;
    public static final Object lock;
    public static int guardH = 34;

    static {
        if ((H_2.F(guardH, 1, guardH, 2) != 0)) {
            guardH = 4;
        }
        lock = new Object();
    }

    public static void register() {
        // The unlocked check skips locking once an observer exists; the check inside the lock
        // keeps two racing callers from each adding an observer.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    AppLifecycleObserver observer = new AppLifecycleObserver();
                    // Set before the observer is published and added, so the replayed ON_START
                    // already sees it.
                    observer.skipNextStart = true;
                    instance = observer;
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
                }
            }
        }
    }

    /**
     * Records an app restore event; the first start after registration is skipped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        long upTime;
        if (skipNextStart) {
            skipNextStart = false;
        } else {
            // Starts as the main thread's id; what is recorded as event time is the value
            // getEventTime returns for it.
            upTime = Looper.getMainLooper().getThread().getId();
            EventManager mgr = EventManager.getInstance();
            AppRestorePayload payload = null;
            if ((H_2.F(guardH, 1, guardH, 2) != 0)) {
                guardH = 4;
            }
            upTime = EventManager.getInstance().getEventTime(upTime);
            // A disabled manager records nothing, though getEventTime has already been called.
            if (mgr.disabled) {
                return;
            }

            long currentTimeMillis = System.currentTimeMillis();
            if ((H_2.F(EventManager.guardV, EventManager.guardW, EventManager.guardV, 2) != 0)) {
                EventManager.guardV = 32;
                EventManager.guardX = 66;
            }
            AppEvent event = new AppEvent();
            event.setCreatedMillis(currentTimeMillis);
            event.setDeviceId(mgr.deviceId);
            event.setSessionId(mgr.sessionId);
            event.setType(EventType.APP_RESTORE);
            event.setTimeMillis(upTime);
            payload = new AppRestorePayload();
            if (H_2.F(AppRestorePayload.guardValue, 1, AppRestorePayload.guardValue, 2) != AppRestorePayload.guardCheck) {
                AppRestorePayload.guardValue = 13;
                AppRestorePayload.guardCheck = 13;
            }
            payload.timestamp = currentTimeMillis;
            event.payload = payload;
            if ((H_2.F(EventManager.guardV, EventManager.guardW, EventManager.guardV, 2) != 0)) {
                EventManager.guardV = 32;
                EventManager.guardX = 32;
            }
            mgr.addEvent(event);
            // Called after the event is queued, with the same event time the event carries.
            mgr.onRestore(upTime);

            OrientationReporter.reportOrientation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop() {
        // No skip flag here: every ON_STOP while enabled records a minimize, using the same
        // event-time derivation as onAppStart.
        long upTime = Looper.getMainLooper().getThread().getId();
        EventManager ins = EventManager.getInstance();
        if ((H_2.F(guardH, 1, guardH, 2) != 0)) {
            guardH = 4;
        }
        upTime = EventManager.getInstance().getEventTime(upTime);
        if ((ins.disabled)) {
            return;
        }

        if ((H_2.F(EventManager.guardV, EventManager.guardW, EventManager.guardV, 2) != EventManager.guardX)) {
            EventManager.guardV = 32;
            EventManager.guardX = 32;
        }

        long currentTimeMillis = System.currentTimeMillis();
        TimestampPayload2 payload = null;
        AppEvent event = new AppEvent();
        event.setCreatedMillis(currentTimeMillis);
        event.setDeviceId(ins.deviceId);
        event.setSessionId(ins.sessionId);
        event.setType(EventType.APP_MINIMIZE);
        event.setTimeMillis(upTime);
        payload = new TimestampPayload2();
        if ((H_2.F(TimestampPayload2.guardValue, 1, TimestampPayload2.guardValue, 2) != 0)) {
            TimestampPayload2.guardValue = 78;
            TimestampPayload2.guardCheck = 22;
        }
        if ((H_2.F(TimestampPayload2.guardValue, 1, TimestampPayload2.guardValue, 2) != TimestampPayload2.guardCheck)) {
            TimestampPayload2.guardValue = 22;
            TimestampPayload2.guardCheck = 22;
        }
        // Same wall-clock reading as setCreatedMillis above, so payload and creation time match.
        payload.timestamp = currentTimeMillis;
        event.payload = payload;
        ins.addEvent(event);
    }
}
