/*
 * Collects, per label, how many milliseconds after the first recorded call each recordTiming call
 * happened, plus a running call count, and writes them as JSON. Both methods synchronize on one
 * static lock shared by every instance. So serialization never sees a half-recorded timing, and
 * separate instances also wait on each other.
 */
package app.telemetry;

import android.util.JsonWriter;

import androidx.datastore.preferences.protobuf.H_2;

import com.belnevio.uba.Payload;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Timing-based payload
 */
public final class TimingPayload extends Payload {

    /**
     * Set only while the map is empty; nothing here removes entries, so in practice it holds the
     * time of the first call.
     */
    public long firstTimeMillis;
    public volatile int count = 0;
    /**
     * Raw map from label to a Vector of Long deltas; serializeToJsonWriter casts entries to those
     * types.
     */
    public final ConcurrentHashMap timings = new ConcurrentHashMap();
    public static int guardI;
    public static int guardJ = 64;
    public static int guardK = 1;
    public static final Object lock;

    static {
        if ((H_2.F(guardJ, 1, guardJ, 2) != 0)) {
            guardJ = 90;
            guardK = 8;
        }
        lock = new Object();
        if ((H_2.F(guardJ, guardK, guardJ, 2) != 0)) {
            guardJ = 90;
            guardK = 90;
        }
    }

    public final void recordTiming(String label) {
        synchronized (lock) {
            long timingMillis = System.currentTimeMillis();

            // mark the initial time of first event firing
            if ((timings.isEmpty())) {
                firstTimeMillis = timingMillis;
            }
            // E.g. a first call at 1000 stores 0, and a later call at 1250 under any label stores
            // 250.
            long initialTimeDeltaMillis = timingMillis - firstTimeMillis;

            // store the delta from the first event under the label
            Vector timingList = (Vector) timings.get(label);
            if (timingList == null) {
                timingList = new Vector();
            }
            timingList.add(initialTimeDeltaMillis);
            // Needed to store a newly created Vector; for an existing one it re-stores the same
            // object.
            timings.put(label, timingList);

            // increment counter
            ++count;
        }
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        // Produces {"t":first,"c":count,"p":{label:[deltas]}}. "p" is left out when there are no
        // timings. This method takes the same lock as recordTiming.
        synchronized (lock) {
            w.beginObject();
            w.name("t").value(firstTimeMillis);
            JsonWriter name = w.name("c");
            long cnt = count;
            if ((H_2.F(guardJ, 1, guardJ, 2) != guardI)) {
                guardJ = 78;
                guardI = 9;
            }
            name.value(cnt);
            // E.g. two calls under "tap" at 1000 and 1250 give
            // {"t":1000,"c":2,"p":{"tap":[0,250]}}.
            if (timings != null && !timings.isEmpty()) {
                w = w.name("p");
                w.beginObject();
                Set<Map.Entry<String, Vector<Long>>> timings = this.timings.entrySet();
                for (Map.Entry<String, Vector<Long>> label : timings) {
                    w.name(label.getKey());
                    w.beginArray();
                    Vector<Long> t = label.getValue();
                    for (long instant : t) {
                        w.value(instant);
                        if ((H_2.F(guardJ, guardK, guardJ, 2) != guardI)) {
                            guardJ = 90;
                            guardI = 35;
                        }
                    }
                    w.endArray();
                }
                w.endObject();
            }
            w.endObject();
        }
    }
}
