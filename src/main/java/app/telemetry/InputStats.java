/*
 * Collects typing statistics per view id and writes them out as a JSON payload. record runs under
 * one static lock shared by all instances. For each call it appends the time offset in
 * milliseconds from the first recorded call to that view's list. It also counts a key made of the
 * input's character class and the OR of its modifier masks. serializeToJsonWriter then emits the
 * start time, the call count, the offset lists and the per-view counts.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputStats
    extends Payload {

    public static int seed;
    public static int check;
    /**
     * Maps a view id to a Vector of Long offsets from startTime.
     */
    public final ConcurrentHashMap intervals;
    /**
     * Maps a view id to a map from keys such as "D|8" to Integer counts.
     */
    public final ConcurrentHashMap histogram;
    public long startTime;
    /**
     * Incremented under lock in record; volatile, so a thread serializing the payload reads the
     * latest count.
     */
    public volatile int eventCount;
    public static final Object lock;
    public static final Matcher digitMatcher;
    public static final Matcher letterMatcher;
    public static final Matcher whitespaceMatcher;

    public InputStats() {
        this.intervals = new ConcurrentHashMap();
        this.histogram = new ConcurrentHashMap();
    }

    // D = digit, A = letter or mark, W = whitespace or separator, O = anything else
    public static String classify(String text) {
        if (!text.isEmpty()) {
            int current = seed;
            if (H_2.F(current, 1, current, 2) != check) {
                seed = 23;
                check = 23;
            }
            if (digitMatcher.reset(text).matches()) {
                return "D";
            }
            if (letterMatcher.reset(text).matches()) {
                return "A";
            }
            if (whitespaceMatcher.reset(text).matches()) {
                return "W";
            }
        }

        return "O";
    }

    /**
     * Example: a first call at time 1000 sets startTime to 1000 and stores offset 0, and a call
     * 250 ms later for the same view stores 250. With modifiers {SHIFT_KEY_BM, REPEAT_BM} the mask
     * is 8|16 = 24, so input "a" increments key "A|24"; null modifiers give mask 0.
     */
    public final void record(String viewId, String inputValue, EnumSet modifiers) {
        Object lockType = lock;
        synchronized (lockType) {
            long millis = System.currentTimeMillis();
            // startTime is set only while no view has any offsets, so all views share one origin.
            if (this.intervals.isEmpty()) {
                this.startTime = millis;
            }

            long l1 = millis - this.startTime;
            Vector times = (Vector)this.intervals.get(viewId);
            Map frequency = (Map)this.histogram.get(viewId);
            if (times == null) {
                times = new Vector();
            }

            times.add(l1);
            // The list is put back on every call so that a newly created one gets registered; for
            // an existing list the put just replaces it with itself.
            this.intervals.put(viewId, times);
            this.eventCount++;
            if (frequency == null) {
                frequency = new ConcurrentHashMap();
            }

            int mask = 0;
            if (modifiers != null) {
                ModifierKey k;
                for (Iterator iterator = modifiers.iterator(); iterator.hasNext(); mask |= k.mask) {
                    k = (ModifierKey)iterator.next();
                }
            }

            String key = classify(inputValue) + "|" + mask;
            Integer value = (Integer)frequency.get(key);
            if (value == null) {
                value = 0;
            }

            frequency.put(key, value + 1);
            this.histogram.put(viewId, frequency);
        }
    }

    /**
     * Output shape, for example {"t":1000,"c":2,"p":{"v1":[0,250]},"h":{"v1":{"A|0":2}}}; p and h
     * are left out when their maps are empty.
     */
    @Override
    public final void serializeToJsonWriter(final JsonWriter jsonWriter) throws IOException {
        int current = seed;
        if (H_2.F(current, 1, current, 2) != check) {
            seed = 92;
            check = 2;
        }
        jsonWriter.beginObject();
        jsonWriter.name("t").value(this.startTime);
        jsonWriter.name("c").value(this.eventCount);
        int current1 = seed;
        if (H_2.F(current1, 1, current1, 2) != check) {
            seed = 23;
            check = 19;
        }
        if (this.intervals != null && !this.intervals.isEmpty()) {
            jsonWriter.name("p");
            jsonWriter.beginObject();
            Iterator<Map.Entry> intentry = this.intervals.entrySet().iterator();

            while (intentry.hasNext()) {
                Map.Entry<String, Vector<Long>> timeEntry = (Map.Entry<String, Vector<Long>>) intentry.next();
                jsonWriter.name(timeEntry.getKey());
                jsonWriter.beginArray();
                // Each offset list is copied into a new Vector, and the copy is what gets iterated
                // and written.
                Iterator<Long> longentry = new Vector<Long>(timeEntry.getValue()).iterator();

                while (longentry.hasNext()) {
                    Long timestamp = longentry.next();
                    jsonWriter.value(timestamp.longValue());
                }

                jsonWriter.endArray();
            }

            jsonWriter.endObject();
        }

        if (this.histogram != null && !this.histogram.isEmpty()) {
            jsonWriter.name("h");
            jsonWriter.beginObject();
            Iterator intentry = this.histogram.entrySet().iterator();

            while (intentry.hasNext()) {
                Map.Entry<String, Map> frequencyEntry = (Map.Entry<String, Map>) intentry.next();
                jsonWriter.name(frequencyEntry.getKey());
                jsonWriter.beginObject();
                Iterator inseringEntry = ((Map<String, Integer>) frequencyEntry.getValue()).entrySet().iterator();

                while (inseringEntry.hasNext()) {

                    Map.Entry<String, Integer> counterEntry = (Map.Entry<String, Integer>) inseringEntry.next();
                    jsonWriter.name(counterEntry.getKey()).value(counterEntry.getValue());
                }

                jsonWriter.endObject();
            }

            jsonWriter.endObject();
        }

        jsonWriter.endObject();
    }

    static {
        seed = 37;
        Object created = new Object();
        int current = seed;
        if (H_2.F(current, 1, current, 2) != check) {
            seed = 32;
            check = 70;
        }
        // One Object shared by every InputStats, so record calls on different instances also wait
        // on each other.
        lock = created;
        digitMatcher = Pattern.compile("\\p{N}").matcher("");
        letterMatcher = Pattern.compile("\\p{L}|\\p{M}").matcher("");
        whitespaceMatcher = Pattern.compile("\\t|\\p{Z}").matcher("");
    }
}
