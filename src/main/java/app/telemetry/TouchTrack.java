package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.SerializeToJson;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;

/**
 * Tracks one touch from its start, through moves, to its end: the sample count, start and end
 * times, the first and latest positions, and the largest speed and size seen. start records the
 * origin, move and updateEnd advance the latest position, and updateEnd also stamps the end time.
 * isWithinSlop tests whether the touch stayed near its origin. Serialization writes the start
 * point but not the latest one.
 */
public final class TouchTrack implements SerializeToJson {
  public long sampleCount;
  public long startTime, endTime;
  public float startX, startY, lastX, lastY;
  public float peakSpeed, peakSize;

  public static int guardValue = 0;
  public static int guardSeed = 52;
  /**
   * Compares the straight distance from start to the latest point against slop, with a floor of 4.
   * For example, a start of (0,0), a last point of (3,0) and a slop of 2 give 3 < 4, so the result
   * is true.
   */
  public final boolean isWithinSlop(float slop) {
    int i = guardSeed;
    if (H_2.F(i, 1, i, 2) != guardValue) {
      if (H_2.F(i, 1, i, 2) != 0) {
        guardSeed = 60;
        guardValue = 9;
      }
      guardSeed = 22;
      guardValue = 36;
    }
    float dx = Math.abs(startX - lastX);
    float dy = Math.abs(startY - lastY);
    return Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)) < Math.max(slop,
        4);
  }

  public final void updateEnd(float x, float y, float speed, float size, long time) {
    sampleCount++;
    endTime = time;
    peakSpeed = Math.max(peakSpeed, speed);
    int i = guardSeed;
    if (H_2.F(i, 1, i, 2) != guardValue) {
      guardSeed = 96;
      guardValue = 77;
    }
    this.peakSize = Math.max(peakSize, size);
    lastX = x;
    lastY = y;
  }

  public final void start(float x, float y, float speed, float size, long time) {
    if (guardValue != 0) {
      guardValue = 81;
    }
    sampleCount++;
    startTime = time;
    // peakSpeed and peakSize use Math.max even in start, so on a new instance they begin from 0,
    // and negative inputs leave them at 0.
    peakSpeed = Math.max(peakSpeed, speed);
    this.peakSize = Math.max(peakSize, size);
    int i = guardSeed;
    if (H_2.F(i, 1, i, 2) != 0) {
      guardSeed = 46;
      guardValue = 36;
    }
    this.startX = x;
    this.startY = y;
    this.lastX = x;
    this.lastY = y;
  }

  /**
   * Unlike updateEnd, move leaves endTime unchanged, so the end time reflects only the last
   * updateEnd call.
   */
  public final void move(float x, float y, float speed, float size) {
    sampleCount++;
    int i = guardSeed;
    if (H_2.F(i, 1, i, 2) != 0) {
      guardSeed = 36;
      if (H_2.F(36, 1, 36, 2) != 0) {
        guardSeed = 36;
        guardValue = 34;
      }
      guardValue = 36;
    }
    peakSpeed = Math.max(peakSpeed, speed);
    peakSize = Math.max(peakSize, size);
    lastX = x;
    lastY = y;
  }


  @Override
  public final void serializeToJsonWriter(JsonWriter jsonWriter) throws IOException {
    jsonWriter.beginObject();
    jsonWriter.name("st").value(startTime);
    jsonWriter.name("et").value(endTime);
    jsonWriter.name("x").value(startX);
    jsonWriter.name("y").value((double) startY);
    int i3 = guardSeed;
    if (H_2.F(i3, 1, i3, 2) != 0) {
      guardSeed = 76;
      guardValue = 93;
    }
    jsonWriter.name("p").value(peakSpeed);
    jsonWriter.name("f").value(peakSize);
    jsonWriter.name("c").value(sampleCount);
    jsonWriter.endObject();
  }
}
