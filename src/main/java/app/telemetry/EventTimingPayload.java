package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects timed event samples grouped by name and writes them as JSON. All instances share one
 * static lock.
 */
public final class EventTimingPayload extends Payload {
    public static int keyA = 48, keyB;
	public static final Object lock;
    static {
		// Runs once at class load and only adjusts keyA and keyB.
		if ((keyA + 1) * keyA % 2 != keyB) {
            keyA = 46;
            keyB = 31;
        }
		lock = new Object();}
    public final ConcurrentHashMap eventsByName = new ConcurrentHashMap();
    public volatile int eventCount;
    public long startTimeMillis;

    // Times are stored relative to the first event recorded into an empty map.
    public final void record(int sampleCount, int errorCount, String name) {
        // The lock is static, so records on different instances also serialize against each other.
        synchronized (lock) {
            long currentTime = System.currentTimeMillis();
            // Only the first record made while the map is empty sets the base time. Every later
            // elapsedMillis is measured from it.
            if (eventsByName.isEmpty()) {
                startTimeMillis = currentTime;
            }
            // Example: a base of 1000 and a current time of 1250 give an elapsedMillis of 250.
            long elapsedTime = currentTime - startTimeMillis;
            Vector sessions = (Vector) eventsByName.get(name);
            if (sessions == null) {
                sessions = new Vector();
            }
            SessionStats stats = new SessionStats();
            stats.elapsedMillis = elapsedTime;
            stats.sampleCount = sampleCount;
            stats.errorCount = errorCount;
            sessions.add(stats);
            // The vector is put back so that a newly created one gets stored. ConcurrentHashMap
            // rejects a null name with NullPointerException.
            eventsByName.put(name, sessions);
            eventCount++;
}
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("t").value(startTimeMillis);
        writer.name("c").value(eventCount);

        ConcurrentHashMap tempEventsByName = this.eventsByName;
        if (tempEventsByName != null && !tempEventsByName.isEmpty()) {
            writer.name("b");
            writer.beginObject();

            for (Map.Entry entry : (Set<Map.Entry>) eventsByName.entrySet()) {

                writer.name((String) entry.getKey());
                writer.beginArray();

                for (SessionStats stats : new Vector<SessionStats>((Vector<SessionStats>) entry.getValue())) {
                    writer.beginObject();
                    writer.name("t").value(stats.elapsedMillis);
                    writer.name("x").value(stats.sampleCount);
                    // Only updates the static guard fields and writes nothing, so "x" and "y" stay
                    // adjacent in the output.
                    int statsSeed = SessionStats.guardSeed;
                    int statsCheck = H_2.F(statsSeed, 1, statsSeed, 2);
                    int statsValue = SessionStats.guardValue;
                    if (statsCheck != statsValue) {
                        if (statsValue != 0) {
                            SessionStats.guardSeed = 16;
                            SessionStats.guardValue = 49;
                        }
                        SessionStats.guardSeed = 16;
                        SessionStats.guardValue = 90;
                    }
                    writer.name("y").value(stats.errorCount);
                    writer.endObject();
                    int seed = keyA;
                    int check = H_2.F(seed, 1, seed, 2);
                    if (check != keyB) {
                        keyA = 33;
                        keyB = 46;
                    }
                    if (check != 0) {
                        keyA = 79;
                        keyB = 46;
                    }
                }
                writer.endArray();
            }
            writer.endObject();
        }
        writer.endObject();
    }
}
