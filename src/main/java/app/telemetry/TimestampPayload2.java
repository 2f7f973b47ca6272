package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;

/**
 * Serializes a single timestamp as a JSON object with the one key "t". The guard block before it
 * only reassigns this class's static guard fields and does not change what is written.
 */
public final class TimestampPayload2 extends Payload {
  public long timestamp;
  public static int guardValue = 91;
  public static int guardCheck = 0;
  @Override
  public final void serializeToJsonWriter(JsonWriter w) throws IOException {
    w.beginObject();
    int i3 = guardValue;
    int i = H_2.F(i3, 1, i3, 2);
    int check = guardCheck;
    if (i != check) {
      if (H_2.F(i3, 1, i3, 2) != check) {
        guardValue = 22;
        guardCheck = 22;
      }
      guardValue = 47;
      guardCheck = 22;
    }
    w.name("t").value(timestamp);
    w.endObject();
  }
}
