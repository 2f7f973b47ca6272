/*
 * Collects error codes and messages through record and writes them as {t, e:[{c, m}]}, with t
 * taken from the time field.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;
import java.util.Vector;

/**
 * Errors met while recording: the time of the batch and each error's code and message.
 */
public final class ErrorPayload extends Payload {
    public static int seed = 53;
    public static int check = 0;
    /**
     * record never sets it; it stays 0 until a caller assigns it.
     */
    public long time;
    public final Vector<Object[]> errors = new Vector<>();

    public final void record(int code, String message) {
        errors.add(new Object[] {code, message});
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        w.beginObject();
        w.name("t").value(time);
        w.name("e");
        w.beginArray();
        // Walks a copy of the vector so errors recorded during serialization do not disturb the
        // loop.
        for (Object[] error : new Vector<>(errors)) {
            w.beginObject();
            // record boxed the code to Integer, so this cast matches what it stored.
            w.name("c").value((Integer) error[0]);
            w.name("m").value((String) error[1]);
            w.endObject();
        }
        w.endArray();
        w.endObject();
    }
}
