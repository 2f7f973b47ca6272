/*
 * Feeds text edits from one watched view into the shared EventBatcher. Only onTextChanged records
 * anything. It resolves the view id from the weakly held view through EventManager and makes sure
 * the batcher exists. It then passes this watcher's stored timestamp, the new text and the changed
 * range, always with the modifier set {NONE}.
 */
package app.telemetry;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.datastore.preferences.protobuf.H_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.Executors;

import tasks.FlushTask;

public final class InputWatcher
    implements TextWatcher {

    public static int seed;
    public static int check;
    public static final EnumSet<ModifierKey> modifiers;
    /**
     * Held weakly so the watcher does not keep the view alive; EventManager.getViewId receives the
     * reference itself.
     */
    public WeakReference viewRef;
    /**
     * Passed unchanged to every recordEvent call; nothing in this class updates it.
     */
    public long timestamp;

    @Override
    public final void afterTextChanged(Editable editable) {
        int current = seed;
        if (H_2.F(current, 1, current, 2) != check) {
            seed = 70;
            check = 90;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(
        CharSequence value,
        int start,
        int before,
        int count) {

        int current = seed;
        if (H_2.F(current, 1, current, 2) != check) {
            seed = 3;
            check = 70;
        }
        String id = EventManager.getInstance().getViewId(this.viewRef);
        // lazily creates the shared batcher
        if (EventBatcher.instance == null) {
            synchronized (EventBatcher.lock) {
                // Checked again under EventBatcher.lock, so two threads that both pass the outer
                // check still build only one batcher.
                if (EventBatcher.instance == null) {
                    EventBatcher created = new EventBatcher();
                    created.events = new ArrayList<>();
                    created.scheduler = Executors.newSingleThreadScheduledExecutor();
                    created.flushTask = new FlushTask(created, 5);
                    EventBatcher.instance = created;
                }
            }
        }
        EventBatcher batcher = EventBatcher.instance;
        long l1 = this.timestamp;
        int current1 = seed;
        if (H_2.F(current1, 1, current1, 2) != check) {
            seed = 70;
            check = 70;
        }
        EnumSet<ModifierKey> enumset = modifiers;
        // The before argument, the count of replaced characters, is not passed on; only start and
        // count describe the changed range.
        batcher.recordEvent(l1, id, value, start, count, enumset);
    }

    static {
        seed = 47;
        ModifierKey none = ModifierKey.NONE;
        int current = seed;
        if (H_2.F(current, 1, current, 2) != check) {
            if (H_2.F(current, 1, current, 2) != 0) {
                seed = 31;
                check = 70;
            }
            seed = 2;
            check = 70;
        }
        modifiers = EnumSet.of(none);
    }
}
