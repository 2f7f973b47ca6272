/*
 * recordEvent appends each input to a list under the shared lock and schedules one flush per
 * batch; flush swaps the list out, turns the batch into InputStats and hands one AppEvent to
 * EventManager. A new batch starts after each flush, so its first event schedules the next flush.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.FlushTask;

/**
 * Collects text input of watched views and, {@link FlushTask#delaySeconds} after the first input
 * of a batch, records the batch as one text-input event with {@link InputStats}.
 */
public final class EventBatcher {
    public static EventBatcher instance;
    public static final Object lock = new Object();
    public ArrayList<Object[]> events;
    public ScheduledExecutorService scheduler;
    public FlushTask flushTask;

    /**
     * events, scheduler and flushTask must be assigned before the first call, as none of them is
     * created here.
     */
    public final void recordEvent(long time, String viewId, CharSequence value, int start, int count,
                                  EnumSet<ModifierKey> modifiers) {
        synchronized (lock) {
            // Checked before adding, so only a batch's first event schedules a flush; e.g. three
            // inputs within the delay give one flush.
            if (events.isEmpty()) {
                scheduler.schedule(flushTask, flushTask.delaySeconds, TimeUnit.SECONDS);
            }
            // Keeps the changed span, clamped to the text end: value "hello", start 3, count 5
            // gives end min(5, 8) = 5 and input "lo"; a null value gives "".
            String input = value == null ? "" : value.subSequence(start, Math.min(value.length(), start + count)).toString();
            events.add(new Object[] {time, viewId, input, modifiers});
        }
    }

    public final void flush() {
        ArrayList<Object[]> batch;
        synchronized (lock) {
            // Swapping under the lock lets recording continue into a fresh list while this batch
            // is processed outside it.
            batch = events;
            events = new ArrayList<>();
        }
        if (batch.isEmpty()) {
            return;
        }
        EventManager manager = EventManager.getInstance();
        // The batch was already swapped out, so with no manager or a disabled one it is dropped.
        if (manager == null || manager.disabled) {
            return;
        }
        InputStats stats = new InputStats();
        for (Object[] event : batch) {
            @SuppressWarnings("unchecked")
            EnumSet<ModifierKey> modifiers = (EnumSet<ModifierKey>) event[3];
            stats.record((String) event[1], (String) event[2], modifiers);
        }
        AppEvent event = new AppEvent();
        event.setCreatedMillis(System.currentTimeMillis());
        event.setSessionId(manager.sessionId);
        event.setDeviceId(manager.ubaSessionId);
        event.setType(EventType.TEXT_INPUT);
        // The event time is that of the batch's first input, while the created time is now.
        event.setTimeMillis((Long) batch.get(0)[0]);
        event.payload = stats;
        manager.addEvent(event);
    }
}
