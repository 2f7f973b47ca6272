/*
 * Groups swipe statistics by view label and writes them as one JSON object. `record` appends each
 * `GestureStats` to the list for its label, creating the list the first time that label appears.
 * The first stats recorded into an empty payload set the start time. `serializeToJsonWriter`
 * writes that time under "t" and an object mapping each label to its stats array under "b". Both
 * methods lock the payload, so a write never sees a list mid-change.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Swipes per view label, each with its {@link GestureStats}.
 */
public final class GesturePayload extends Payload {
    public final ConcurrentHashMap<String, Vector<GestureStats>> gesturesByName = new ConcurrentHashMap<>();
    public long startTimeMillis;

    public final synchronized void record(String name, GestureStats stats) {
        if (gesturesByName.isEmpty()) {
            startTimeMillis = stats.startTime;
        }
        Vector<GestureStats> gestures = gesturesByName.get(name);
        if (gestures == null) {
            gestures = new Vector<>();
            gesturesByName.put(name, gestures);
        }
        gestures.add(stats);
    }

    @Override
    public final synchronized void serializeToJsonWriter(JsonWriter w) throws IOException {
        w.beginObject();
        w.name("t").value(startTimeMillis);
        w.name("b");
        w.beginObject();
        // Labels come out in the map's own iteration order, not in the order they were recorded.
        for (Map.Entry<String, Vector<GestureStats>> entry : gesturesByName.entrySet()) {
            w.name(entry.getKey());
            w.beginArray();
            for (GestureStats stats : entry.getValue()) {
                stats.serializeToJsonWriter(w);
            }
            w.endArray();
        }
        w.endObject();
        w.endObject();
    }
}
