/*
 * Watches fragment attachment through FragmentManager lifecycle callbacks and reports each attach
 * to the listener as an interaction event with "fragment_load" as its interaction type. It stores
 * a key made of the package-qualified fragment name plus the current millisecond in seenEvents. A
 * second attach with the same key in the same millisecond is only logged and dropped. After each
 * reported event, keys older than 10 ms are pruned so the set stays small.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class FragmentLoadTracker extends FragmentManager.FragmentLifecycleCallbacks {

    public final EventListener listener;
    /**
     * Keeps insertion order; after each prune it holds only keys from the last 10 ms.
     */
    public final LinkedHashSet<String> seenEvents = new LinkedHashSet<>();

    public FragmentLoadTracker(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String fragmentName = fragment != null ? fragment.getClass().getSimpleName() : null;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        String packageName = applicationContext != null ? applicationContext.getPackageName() : null;
        // A null fragment or context becomes the literal text "null", for example
        // "null.LoginFragment".
        String componentName = packageName + "." + fragmentName;
        String eventKey = componentName + "_" + currentTimeMillis;

        // Filter duplicate events using unique combination of componentName and timestamp
        if (seenEvents.add(eventKey)) {
            if (context != null) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Fragment " + fragmentName + " is Attached");
            }
            EventData event = new InteractionEvent("fragment_load", currentTimeMillis, componentName);

            if (listener != null) {
                listener.onEvent(event);
            }

            final long cutoffTimestamp = currentTimeMillis - 10L; // Keep session events from last 10ms
            CollectionsKt.removeAll(seenEvents, item -> {
                // Extract timestamp from unique string and remove if older than cutoffTimestamp
                String[] keyParts = item.split("_");
                if (keyParts.length > 1) {
                    // The timestamp is read from the last "_" part, so underscores in names do not
                    // matter. Example: at time 1015 the cutoff is 1005, so a key ending "_1000"
                    // goes and "_1007" stays. The key just added is never older than the cutoff,
                    // so it survives. Keys with no "_" are removed.
                    return Long.parseLong(keyParts[keyParts.length - 1]) < cutoffTimestamp;
                }
                return true;
            });
        } else {
            // Log the duplicate
            if (context != null) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Duplicate event filtered: " + componentName + " at " + currentTimeMillis);
            }
        }

    }
}
