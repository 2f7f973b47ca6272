/*
 * Records interaction events in one-second buckets of the shared EventStore and uploads them on a
 * timer. The constructor starts two fixed-rate SensorTask jobs on one scheduler thread: kind 0
 * every 300 seconds after a 300-second wait, and kind 1 every 30 seconds, which onRestore
 * restarts. recordClick, recordTouch and recordSwipe return early while disabled is set. upload
 * reads the URL from assets, serializes the pending events and clears the store under the store
 * lock, then sends the JSON after releasing it.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.Resources;
import android.util.JsonWriter;
import android.view.View;
import android.widget.TextView;

import com.belnevio.sse.ext.BioExtKt;
import com.belnevio.uba.DataAbstraction;
import com.belnevio.uba.Uba;
import com.belnevio.uba.UbaUrlNotSetException;

import java.io.InputStream;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Properties;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The UBA engine: records the user's interaction events (touches, clicks, swipes, text input,
 * motion, app lifecycle, errors) in an {@link EventStore} and uploads them as UBA payloads to the
 * log URL of the SDK's settings (assets/inmobile.properties).
 */
public final class EventManager implements Uba {
    /**
     * The constructor does not set it; getInstance returns whatever a caller stored here, null
     * until then.
     */
    public static EventManager instance;
    public static final Object lock = new Object();

    /** State of the opaque guard checks of the telemetry classes. */
    public static int seed = 32;
    public static int step = 1;
    public static int check = 0;
    public static int guardV = 56;
    public static int guardW = 1;
    public static int guardX = 0;

    /** Seconds between two motion samples and between two scheduled uploads. */
    private static final long MOTION_PERIOD_SECONDS = 30;
    /**
     * Used as both the first delay and the period of the kind 0 job, so its first run comes 300
     * seconds after construction.
     */
    private static final long UPLOAD_PERIOD_SECONDS = 300;

    public final Context context;
    public final EventStore store = new EventStore();
    public final String sessionId;
    public final String ubaSessionId;
    /**
     * The same value as ubaSessionId; newEvent writes ubaSessionId as each event's device id.
     */
    public final String deviceId;
    /**
     * Volatile so a flag set on one thread is seen by recorders on other threads without a lock.
     */
    public volatile boolean disabled;

    /**
     * One thread runs both scheduled jobs, so their runs never overlap.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> motionTask;

    public EventManager(Context context) {
        // Keeps the application context when there is one, so the manager does not hold an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sessionId = UUID.randomUUID().toString();
        this.ubaSessionId = UUID.randomUUID().toString();
        this.deviceId = ubaSessionId;
        AppLifecycleObserver.register();
        scheduler.scheduleAtFixedRate(new SensorTask(this, 0), UPLOAD_PERIOD_SECONDS, UPLOAD_PERIOD_SECONDS, TimeUnit.SECONDS);
        // Starts the kind 1 job right away, as if the app were restored at construction.
        onRestore(System.currentTimeMillis());
    }

    public static EventManager getInstance() {
        return instance;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getUbaSessionId() {
        return ubaSessionId;
    }

    /** The time an event on the given thread is recorded under. */
    public final long getEventTime(long threadId) {
        // threadId is not used; every event gets the current wall-clock time.
        return System.currentTimeMillis();
    }

    /** The view's resource name, or its id in hex when it has no name, or "" when it is gone. */
    public final String getViewId(WeakReference viewRef) {
        View view = viewRef == null ? null : (View) viewRef.get();
        if (view == null) {
            return "";
        }
        int id = view.getId();
        if (id == View.NO_ID) {
            // With no id the class's simple name is used, e.g. "Button", since there is nothing to
            // look up.
            return view.getClass().getSimpleName();
        }
        try {
            // Looks the id up in the view's resources; an id they lack, e.g. 0x7f0a0012, falls
            // back to hex "7f0a0012".
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toHexString(id);
        }
    }

    /** The view's content description or text, else its id. */
    public final String getViewLabel(WeakReference viewRef) {
        View view = viewRef == null ? null : (View) viewRef.get();
        if (view != null) {
            CharSequence description = view.getContentDescription();
            // Content description wins over text, and an empty one counts as absent.
            if (description != null && description.length() > 0) {
                return description.toString();
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    return text.toString();
                }
            }
        }
        // Reached when the view is gone or has neither label, so the result follows getViewId's
        // rules.
        return getViewId(viewRef);
    }

    private AppEvent newEvent(EventType type, long time) {
        AppEvent event = new AppEvent();
        event.setCreatedMillis(System.currentTimeMillis());
        event.setSessionId(sessionId);
        event.setDeviceId(ubaSessionId);
        event.setType(type);
        event.setTimeMillis(time);
        return event;
    }

    /** Time bucket (one second) the per-view statistics of an event are kept in. */
    private static long bucket(long time) {
        // Drops the milliseconds, e.g. 12345 gives 12000, so all events in the same second share
        // one key.
        return time / 1000L * 1000L;
    }

    public final void recordClick(int x, int y, long trackingId, String viewLabel) {
        if (disabled) {
            return;
        }
        store.getOrCreateTouch(bucket(getEventTime(trackingId))).record(x, y, viewLabel);
    }

    public final void recordTouch(long trackingId, String viewLabel, TouchTrack track) {
        if (disabled) {
            return;
        }
        long time = bucket(getEventTime(trackingId));
        AppEvent event;
        // Lookup and insert are one step under the store lock, so two threads in the same second
        // share one TAP event instead of each adding one.
        synchronized (store) {
            event = (AppEvent) store.taps.get(time);
            if (event == null) {
                event = newEvent(EventType.TAP, time);
                event.payload = new LatencyPayload();
                store.taps.put(time, event);
            }
        }
        ((LatencyPayload) event.getPayload()).record(viewLabel, track);
    }

    public final void recordSwipe(long trackingId, String viewLabel, GestureStats stats) {
        if (disabled) {
            return;
        }
        // Same bucketing and locking as recordTouch, but in the scrolls map with a GesturePayload.
        long time = bucket(getEventTime(trackingId));
        AppEvent event;
        synchronized (store) {
            event = (AppEvent) store.scrolls.get(time);
            if (event == null) {
                event = newEvent(EventType.SWIPE, time);
                event.payload = new GesturePayload();
                store.scrolls.put(time, event);
            }
        }
        ((GesturePayload) event.getPayload()).record(viewLabel, stats);
    }

    public final void reportError(int code, String message) {
        // Unlike the record methods, this does not check disabled and buckets on the current time
        // directly.
        store.getOrCreateError(bucket(System.currentTimeMillis())).record(code, message);
    }

    public final void addEvent(AppEvent event) {
        if (!disabled) {
            store.addPayload(event);
        }
    }

    /** Restarts the periodic motion sampling, e.g. when the app comes back to the foreground. */
    public final synchronized void onRestore(long time) {
        // Cancelling without interrupting lets a sample already running finish before the new
        // schedule begins.
        if (motionTask != null) {
            motionTask.cancel(false);
        }
        // Delay 0, so a sample runs at once and then every 30 seconds; the method is synchronized
        // so two restores cannot leave two schedules running.
        motionTask = scheduler.scheduleAtFixedRate(new SensorTask(this, 1), 0, MOTION_PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    /** The periodic job: uploads what was recorded. */
    public final void runScheduledTask() {
        // Any exception, including a missing upload URL, goes to BioExtKt.bio and is not rethrown.
        try {
            upload();
        } catch (Exception e) {
            BioExtKt.bio(e);
        }
    }

    private String uploadUrl() {
        // The asset is read on each call; a missing file, unreadable properties or a missing
        // logUrl give null.
        try (InputStream in = context.getAssets().open("inmobile.properties")) {
            Properties props = new Properties();
            props.load(in);
            String url = props.getProperty("logUrl");
            // Double quotes are removed, so a value written as "abc" in the file gives abc.
            return url == null ? null : url.replace("\"", "");
        } catch (Exception e) {
            return null;
        }
    }

    /** The recorded events as a JSON array. */
    public final String serializeEvents(Vector events) throws java.io.IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        for (Object item : events) {
            AppEvent event = (AppEvent) item;
            writer.beginObject();
            // Each event becomes {type, t, c, sid, did, p}; type is the type's code, or JSON null
            // when the event has none.
            writer.name("type").value(event.type == null ? null : event.type.code);
            writer.name("t").value(event.timeMillis);
            writer.name("c").value(event.createdMillis);
            writer.name("sid").value(event.sessionId);
            writer.name("did").value(event.deviceId);
            // The p key is left out entirely when there is no payload.
            if (event.payload != null) {
                writer.name("p");
                event.payload.serializeToJsonWriter(writer);
            }
            writer.endObject();
        }
        writer.endArray();
        writer.close();
        return out.toString();
    }

    @Override
    public final void upload() throws UbaUrlNotSetException {
        String url = uploadUrl();
        if (url == null || url.isEmpty()) {
            // Thrown before the store is touched, so nothing is collected or cleared while the URL
            // is missing.
            throw new UbaUrlNotSetException("UBA_URL_NOT_SET", "60003", "The UBA upload URL is not set");
        }
        String json;
        synchronized (store) {
            // Collecting, serializing and clearing happen under one lock, so events added
            // meanwhile wait and are not cleared unsent.
            Vector pending = store.collectPending();
            if (pending.isEmpty()) {
                return;
            }
            try {
                json = serializeEvents(new Vector(pending));
            } catch (java.io.IOException e) {
                BioExtKt.bio(e);
                // On a write failure the store is left as it is, so the events stay for the next
                // try.
                return;
            }
            store.clearAll();
        }
        // Sent after the lock is released, so recording is not held up by the send; the store is
        // already cleared at this point.
        DataAbstraction.sendUbaObject(DataAbstraction.generate(json), url);
    }
}
