package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.Payload;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;

/**
 * Writes device and screen details as one compact JSON object for an event payload. Screen width
 * and height are always written, while each string field is written only when it is non-null, so a
 * missing value produces no key at all rather than a JSON null. The keys are short codes, such as
 * "sw" and "sh" for the screen size and "osv" for the OS version, so any reader must match these
 * exact names.
 */
public final class DeviceInfoPayload extends Payload {
  public int screenWidth;
  public int screenHeight;
  public String osName;
  public String osVersion;
  public String browser;
  public String manufacturer;
  public String model;
  public String platform;
  public String bundleId;

  public static int guardValue = 32;
  public static int guardSeed = 1;
  public static int guardCheck = 0;
  @Override
  public final void serializeToJsonWriter(JsonWriter w) throws IOException {
    w.beginObject();
    w.name("sw").value(screenWidth);
    w.name("sh").value(screenHeight);
    if (manufacturer != null) w.name("mn").value(manufacturer);
    if (model != null) {
      // The guard branches here only reassign this class's static guard fields; neither the keys
      // nor the values written depend on them.
      if (H_2.F(48, guardSeed, 48, 2) != guardCheck) {
        guardValue = 37;
        guardCheck = 44;
      }
      w.name("md").value(model);
    }
    if (browser != null) w.name("br").value(browser);
    if (osName != null) {
      int i3 = guardValue;
      if (H_2.F(i3, guardSeed, i3, 2) != 0) {
        guardValue = 75;
        guardCheck = 48;
      }
      w.name("os").value(osName);
    }
    if (osVersion != null) w.name("osv").value(osVersion);
    if (platform != null) w.name("sp").value(platform);
    if (bundleId != null) w.name("bid").value(bundleId); // Bundle Identifier
    w.endObject();
  }
}
