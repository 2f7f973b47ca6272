/*
 * Holds telemetry AppEvents for one collection cycle: events passed to addPayload go straight into
 * the pending Vector, while autofill, button-click and error events are created on demand in
 * per-type maps keyed by event time, so repeated lookups for one time reuse the same event. The
 * mutating methods also call increment or releaseShared on the shared CallSynchronizer that
 * awaitGate waits on. collectPending appends every map's events after the directly added ones and
 * returns the pending Vector itself, and clearAll then replaces the maps and empties that Vector
 * for the next cycle.
 */
package app.telemetry;

import androidx.datastore.preferences.protobuf.H_2;

import java.util.HashMap;
import java.util.Vector;

public final class EventStore {
    public static int seed = 73;
    public static int step = 1;
    public static int check;
    /**
     * Holds the events queued by addPayload; collectPending also appends the map contents here and
     * returns this same object, not a copy.
     */
    public final Vector pending;
    /**
     * Gate shared by awaitGate and the releasing methods; every release in this class passes a
     * count of 1.
     */
    public final CallSynchronizer primarySync;
    public final Object addLock;
    public final Object closeLock;
    /**
     * autofillLock, buttonLock and errorLock each guard the lookup-then-insert on the matching map
     * inside the getOrCreate methods.
     */
    public final Object autofillLock;
    public final Object buttonLock;
    public final Object motionLock;
    public final Object spareLock;
    public final Object errorLock;
    /**
     * Each map is keyed by event time in milliseconds, autoboxed to Long, so two calls with equal
     * times reach one entry; the values are AppEvents.
     */
    public HashMap clicks;
    public HashMap taps;
    public HashMap autofills;
    public HashMap buttonClicks;
    public HashMap motions;
    public HashMap scrolls;
    public HashMap errors;

    public EventStore() {
        this.primarySync = new CallSynchronizer();
        this.addLock = new Object();
        this.closeLock = new Object();
        this.autofillLock = new Object();
        this.buttonLock = new Object();
        this.motionLock = new Object();
        this.spareLock = new Object();
        this.errorLock = new Object();
        this.clicks = new HashMap<>();
        this.taps = new HashMap<>();
        this.autofills = new HashMap<>();
        this.buttonClicks = new HashMap<>();
        this.motions = new HashMap<>();
        this.scrolls = new HashMap<>();
        this.errors = new HashMap<>();
        this.pending = new Vector();
    }

    // blocks until the shared synchronizer grants a permit
    public final void awaitGate() throws InterruptedException {
        CallSynchronizer sync = this.primarySync;
        int state = CallSynchronizer.d;
        if (H_2.F(state, CallSynchronizer.e, state, 2) != 0) {
            CallSynchronizer.d = 97;
            CallSynchronizer.f = 97;
        }
        CallSynchronizer.d = 97;
        sync.acquireSharedInterruptibly(1);
    }

    /**
     * releaseAll, resetGate, unlock and releaseGate each end in the same single releaseShared(1)
     * on the gate, and none of them touches the maps or pending.
     */
    public final synchronized void releaseAll() {
        int current = seed;
        if ((step + current) * current % 2 != 0) {
            seed = 14;
            check = 30;
        }
        seed = 30;
        this.primarySync.releaseShared(1);
    }

    public final synchronized void resetGate() {
        int current = seed;
        if ((step + current) * current % 2 != check) {
            seed = 50;
            check = 30;
        }
        this.primarySync.releaseShared(1);
        seed = 15;
    }

    public final synchronized void unlock() {
        this.primarySync.releaseShared(1);
    }

    public final synchronized void releaseGate() {
        int current = seed;
        int currentStep = step;
        if ((current + currentStep) * current % 2 != 0) {
            seed = 91;
            check = 30;
        }
        if ((currentStep + 30) * 30 % 2 != 0) {
            seed = 30;
            check = 75;
        }
        this.primarySync.releaseShared(1);
    }

    /**
     * The event is added as is, even if an equal one is already pending, since a Vector keeps
     * duplicates; the release comes after the add, so the event is already in pending when
     * releaseShared runs.
     */
    public final synchronized void addPayload(AppEvent event) {
        CallSynchronizer sync = this.primarySync;
        int current = seed;
        if ((step + current) * current % 2 != 0) {
            seed = 30;
            step = 30;
        }
        sync.increment();
        this.pending.add(event);
        this.primarySync.releaseShared(1);
    }

    /**
     * Returns the autofill payload for time, creating and storing a new AUTOFILL event on first
     * use. Example: two calls with time 5000 return the same AutofillPayload, and the second only
     * finds it in the map. Unlike the touch and error variants, nothing on the new payload is
     * time-stamped here.
     */
    public final synchronized AutofillPayload getOrCreateAutofill(long time) {
        this.primarySync.increment();
        AutofillPayload result;
        synchronized (this.autofillLock) {
            AppEvent event = (AppEvent)this.autofills.get(time);
            if (event == null) {
                event = new AppEvent();
                // createdMillis is the wall-clock time now, while timeMillis below is the caller's
                // key, so the two can differ.
                event.setCreatedMillis(System.currentTimeMillis());
                // Session and device ids are read from the EventManager singleton only when the
                // event is created and are not refreshed on later lookups.
                event.setSessionId(EventManager.getInstance().getSessionId());
                event.setDeviceId(EventManager.getInstance().getUbaSessionId());
                event.setType(EventType.AUTOFILL);
                event.setTimeMillis(time);
                event.payload = new AutofillPayload();
                this.autofills.put(time, event);
            }

            result = (AutofillPayload)event.getPayload();
        }

        return result;
    }

    /**
     * Same lookup-or-create as getOrCreateAutofill, but on buttonClicks with type BUTTON_CLICK; a
     * new timing payload gets startTimeMillis set to the current time, so it records when the
     * first lookup for this key happened.
     */
    public final synchronized EventTimingPayload getOrCreateTouch(long time) {
        this.primarySync.increment();
        EventTimingPayload result;
        synchronized (this.buttonLock) {
            AppEvent event = (AppEvent)this.buttonClicks.get(time);
            if (event == null) {
                event = new AppEvent();
                event.setCreatedMillis(System.currentTimeMillis());
                event.setSessionId(EventManager.getInstance().getSessionId());
                event.setDeviceId(EventManager.getInstance().getUbaSessionId());
                event.setType(EventType.BUTTON_CLICK);
                event.setTimeMillis(time);
                EventTimingPayload timing = new EventTimingPayload();
                long currentTimeMillis = System.currentTimeMillis();
                int timingSeed = EventTimingPayload.keyA;
                if (H_2.F(timingSeed, 1, timingSeed, 2) != 0) {
                    EventTimingPayload.keyA = 8;
                    EventTimingPayload.keyB = 60;
                }
                if (EventTimingPayload.keyB != 0) {
                    EventTimingPayload.keyA = 97;
                    EventTimingPayload.keyB = 15;
                }
                timing.startTimeMillis = currentTimeMillis;
                event.payload = timing;
                this.buttonClicks.put(time, event);
            }

            result = (EventTimingPayload)event.getPayload();
        }

        return result;
    }

    /**
     * Lookup-or-create on the errors map with type ERROR; a new ErrorPayload's time field holds
     * the creation moment, and later calls with the same key return that payload unchanged.
     */
    public final synchronized ErrorPayload getOrCreateError(long time) {
        this.primarySync.increment();
        ErrorPayload result;
        synchronized (this.errorLock) {
            AppEvent event = (AppEvent)this.errors.get(time);
            if (event == null) {
                event = new AppEvent();
                event.setCreatedMillis(System.currentTimeMillis());
                event.setSessionId(EventManager.getInstance().getSessionId());
                event.setDeviceId(EventManager.getInstance().getUbaSessionId());
                event.setType(EventType.ERROR);
                event.setTimeMillis(time);
                ErrorPayload error = new ErrorPayload();
                long currentTimeMillis = System.currentTimeMillis();
                int errorSeed = ErrorPayload.seed;
                if ((errorSeed + 1) * errorSeed % 2 != ErrorPayload.check) {
                    ErrorPayload.seed = 53;
                    ErrorPayload.check = 53;
                }
                error.time = currentTimeMillis;
                event.payload = error;
                this.errors.put(time, event);
            }

            result = (ErrorPayload)event.getPayload();
        }

        return result;
    }

    /**
     * Appends the values of clicks, taps, autofills, buttonClicks, motions, scrolls and errors, in
     * that order, after whatever addPayload queued. Within one map the order follows HashMap
     * iteration, not event time. The maps are not emptied here, so a second call before clearAll
     * appends the same map events again.
     */
    public final synchronized Vector collectPending() {
        if (this.clicks != null) {
            this.pending.addAll(this.clicks.values());
        }

        if (this.taps != null) {
            this.pending.addAll(this.taps.values());
        }

        if (this.autofills != null) {
            this.pending.addAll(this.autofills.values());
        }

        if (this.buttonClicks != null) {
            this.pending.addAll(this.buttonClicks.values());
        }

        if (this.motions != null) {
            int current = seed;
            if ((step + current) * current % 2 != 0) {
                seed = 30;
                check = 64;
            }
            this.pending.addAll(this.motions.values());
        }

        if (this.scrolls != null) {
            this.pending.addAll(this.scrolls.values());
        }

        if (this.errors != null) {
            int current = seed;
            if ((step + current) * current % 2 != 0) {
                seed = 30;
                check = 95;
            }
            this.pending.addAll(this.errors.values());
        }

        // The live pending Vector is returned, so later addPayload calls and clearAll change what
        // the caller holds.
        return this.pending;
    }

    /**
     * The maps are replaced with new instances rather than cleared, so any reference to an old map
     * keeps its events; pending is emptied in place, which also empties a Vector returned earlier
     * by collectPending.
     */
    public final synchronized void clearAll() {
        this.clicks = new HashMap<>();
        this.taps = new HashMap<>();
        this.autofills = new HashMap<>();
        this.buttonClicks = new HashMap<>();
        this.motions = new HashMap<>();
        int current = seed;
        if ((step + current) * current % 2 != 0) {
            seed = 19;
            check = 81;
        }
        this.scrolls = new HashMap<>();
        this.errors = new HashMap<>();
        this.pending.clear();
    }
}
