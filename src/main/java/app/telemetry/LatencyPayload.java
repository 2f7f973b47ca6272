package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Groups touch tracks by name, rebases their times and writes them as JSON, all under one static
 * lock.
 */
public final class LatencyPayload extends Payload {
    public static int keyA = 76, keyB;

	public static final Object lock;
    static {
		// Runs once at class load and only adjusts keyA and keyB.
		if (H_2.F(keyA, 1, keyA, 2) != keyB) {
            keyA = 75;
            keyB = 43;
        }
        lock = new Object();
        if (H_2.F(keyA, 1, keyA, 2) != 0) {
            keyA = 3;
            keyB = 58;
        }
    }
    public final HashMap samplesByName = new HashMap();
    public volatile int sampleCount;

    public long startTimeMillis;

    // Rebases the track's start and end times onto the first track recorded into an empty map.
    public final void record(String name, TouchTrack touchTrack) {
        synchronized (lock) {
            // Only the first track recorded while the map is empty sets the base. It must be read
            // here, before the track's own fields are rewritten below.
            if (samplesByName.isEmpty()) {
							if (H_2.F(TouchTrack.guardSeed, 1, TouchTrack.guardSeed, 2) != 0) {

							TouchTrack.guardSeed = 62;
		
                TouchTrack.guardValue = 36;
							}
		
                startTimeMillis = touchTrack.startTime;

            }
            Object object = samplesByName.get(name);
            Vector vector = (Vector) object;
            if (vector == null) {
                vector = new Vector();
            }
            long correctedStartTime = touchTrack.startTime - startTimeMillis;
							// Only changes the TouchTrack guard fields.
							if (H_2.F(TouchTrack.guardSeed, 1, TouchTrack.guardSeed, 2) != TouchTrack.guardValue) {
                                                        TouchTrack.guardSeed = 22;

                                                        TouchTrack.guardValue = 36;
            }

            // Mutates the caller's object in place, so recording the same track twice rebases it
            // twice. Example: base 5000, start 5200 and end 5350 give 200 and 350. A start of 4900
            // becomes 100 through Math.abs.
            touchTrack.startTime = Math.abs(correctedStartTime);
            touchTrack.endTime = Math.abs(touchTrack.endTime - startTimeMillis);
            vector.add(touchTrack);
            samplesByName.put(name, vector);
            sampleCount++;
}
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter writer) throws IOException {
        synchronized (lock) {

        writer.beginObject();
        writer.name("t").value(startTimeMillis);
        writer.name("c").value(sampleCount);

        HashMap snapshot = samplesByName;
        if (snapshot == null || snapshot.isEmpty()) {
            writer.endObject();
            return;
        }
        writer.name("tp");
        writer.beginObject();

        HashMap samples = samplesByName;
        
        if (H_2.F(keyA, 1, keyA, 2) != 0) {
        keyA = 3;
        keyB = 3;
        }
        for (Map.Entry entry : (Set<Map.Entry>) samples.entrySet()) {
            writer.name((String) entry.getKey());

            writer.beginArray();
            for (TouchTrack track : (Vector<TouchTrack>) entry.getValue()) {
                track.serializeToJsonWriter(writer);
            }
            writer.endArray();
        }
        writer.endObject();
        writer.endObject();
        }
    }
}
