/*
 * Gathers autofilled view ids through record and writes them, with the first fill's time, as the
 * JSON object {t, v}.
 */
package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import java.io.IOException;
import java.util.Vector;

/**
 * Views the system autofilled: the time of the first one and the view ids.
 */
public final class AutofillPayload extends Payload {
    public long time;
    public final Vector<String> viewIds = new Vector<>();

    public final void record(String viewId) {
        // Time is set only while the list is still empty, so it keeps the first fill, e.g. fills
        // at 1000 and 2500 give t 1000.
        if (viewIds.isEmpty()) {
            time = System.currentTimeMillis();
        }
        viewIds.add(viewId);
    }

    @Override
    public final void serializeToJsonWriter(JsonWriter w) throws IOException {
        w.beginObject();
        w.name("t").value(time);
        w.name("v");
        w.beginArray();
        // Iterates a copy, so a record call on another thread during writing cannot disturb the
        // loop.
        for (String id : new Vector<>(viewIds)) {
            w.value(id);
        }
        w.endArray();
        w.endObject();
    }
}
