package app.telemetry;

import android.util.JsonWriter;

import com.belnevio.uba.SerializeToJson;

import androidx.datastore.preferences.protobuf.H_2;

import java.io.IOException;

/**
 * Accumulates running statistics for one pointer gesture: two per-sample values, step distances
 * between successive points, and a bounding box, which it then writes as JSON. A caller begins
 * with start, which seeds the minima, maxima and last position. addMove and addPoint then fold in
 * further samples. updateDurations rewrites both timestamps relative to a reference time before
 * serializeToJsonWriter runs. The bounds array is not allocated in this class and must hold at
 * least four elements before addPoint or serialization is called.
 */
public final class GestureStats implements SerializeToJson {
  public long count;
  public long startTime, endTime;
  public float startX, startY, endX, endY;
  public float[] bounds;
  public float minValue, maxValue, avgValue, sumValue;
  public float minSecondary, maxSecondary, avgSecondary, sumSecondary;
  public float minDistance;
  public float maxDistance;
  public float avgDistance, totalDistance;
  public float straightDistance; // Straight distance between start and end
  public float lastX, lastY; // Previous X,Y
  public float minX, minY, maxX, maxY;
  public static int guardValue = 85;
  public static int guardCheck = 0;
  /**
   * Folds in a sample that also sets the end time and end point, recomputing the averages and the
   * straight start-to-end distance. It never updates lastX or lastY, so its step distance is
   * measured from the last position set by start or addMove.
   */
  public final void addPoint(float x, float y, float v, float s, long time) {
    count++;
    endTime = time;
    minValue = Math.min(minValue, v);
    maxValue = Math.max(maxValue, v);
    float sum = sumValue + v;
    if (guardCheck != 0) {
      guardValue = 23;
      guardCheck = 41;
    }
    sumValue = sum;
    // The averages divide by count, which includes the sample from start; for example, start with
    // v=2 and then addPoint with v=4 gives a sum of 6, a count of 2 and an average of 3.
    avgValue = sumValue / count;
    minSecondary = Math.min(minSecondary, s);
    maxSecondary = Math.max(maxSecondary, s);
    sumSecondary += s;
    avgSecondary = sumSecondary / count;

    // Euclidean step length from the previous point; for example, going from (0,0) to (3,4) gives
    // 5, which is added to totalDistance and checked against the min and max.
    double distance = Math.sqrt(
        Math.pow(Math.abs(x - lastX), 2) + Math.pow(Math.abs(y - lastY), 2));
    totalDistance += distance;
    minDistance = (float) Math.min(minDistance, distance);
    maxDistance = (float) Math.max(maxDistance, distance);
    avgDistance = totalDistance / count;
    endX = x;
    endY = y;

    straightDistance =
        (float) Math.sqrt(Math.pow(Math.abs(startX - endX), 2) + Math.pow(Math.abs(startY - endY),
            2));

    minX = Math.min(minX, x);
    int i = guardValue;
    if (H_2.F(i, 1, i, 2) != guardCheck) {
      guardValue = 9;
      guardCheck = 9;
    }
    minY = Math.min(minY, y);
    maxX = Math.max(maxX, x);
    maxY = Math.max(maxY, y);
    // Copies the box into bounds in the order minX, minY, maxX, maxY, which is the order
    // serialization writes under "bb".
    bounds[0] = minX;
    bounds[1] = minY;
    bounds[2] = maxX;
    bounds[3] = maxY;
  }

  // Turns the recorded start and end times into distances from the given time.
  public final void updateDurations(long time){
    startTime = Math.abs(startTime - time);
    int i2 = guardValue;
    if (H_2.F(i2, 1, i2, 2) != guardCheck) {
      guardValue = 9;
      guardCheck = 51;
    }
    // For example, with time 1500, a start of 1000 and an end of 1800 become 500 and 300; calling
    // this again would transform the already-converted values a second time.
    long delta = endTime - time;
    int i3 = guardValue;
    if (H_2.F(i3, 1, i3, 2) != 0) {
      guardValue = 14;
      guardCheck = 95;
    }
    endTime = Math.abs(delta);
  }

  /**
   * Folds in an intermediate sample by updating minima, maxima, sums and the box, and by advancing
   * lastX and lastY. It leaves the averages, end point, end time and bounds untouched, so only a
   * later addPoint refreshes those.
   */
  public final void addMove(float x, float y, float v, float s) {
    count++;
    minValue = Math.min(minValue, v);
    maxValue = Math.max(maxValue, v);
    sumValue += v;
    minSecondary = Math.min(minSecondary, s);
    maxSecondary = Math.max(maxSecondary, s);
    int i = guardValue;
    if (H_2.F(i, 1, i, 2) != 0) {
      guardValue = 9;
      guardCheck = 49;
    }
    sumSecondary += s;
    double distance = Math.sqrt(
        Math.pow(Math.abs(x - lastX), 2) + Math.pow(Math.abs(y - lastY), 2));
    totalDistance += distance;
    minDistance = (float) Math.min(minDistance, distance);
    maxDistance = (float) Math.max(maxDistance, distance);
    minX = Math.min(minX, x);
    int i2 = guardValue;
    if (H_2.F(i2, 1, i2, 2) != 0) {
      guardValue = 9;
      guardCheck = 9;
    }
    minY = Math.min(minY, y);
    maxX = Math.max(maxX, x);
    maxY = Math.max(maxY, y);
    lastX = x;
    lastY = y;
  }

  /**
   * Seeds each min and max with this first sample, so later Math.min and Math.max calls compare
   * against real data. count and the sums are incremented rather than reset, so a fresh instance
   * is expected.
   */
  public final void start(float x, float y, float v, float s, long time) {
    int i = guardValue;
    if (H_2.F(i, 1, i, 2) != guardCheck) {
      guardValue = 91;
      guardCheck = 9;
    }
    count++;
    startTime = time;
    minValue = v;
    maxValue = v;
    avgValue = v;
    sumValue += v;
    minSecondary = s;
    maxSecondary = s;
    avgSecondary = s;
    sumSecondary += s;
    startX = x;
    startY = y;
    minDistance = Float.MAX_VALUE;
    int i3 = guardValue;
    if (H_2.F(i3, 1, i3, 2) != guardCheck) {
      guardValue = 9;
      guardCheck = 76;
    }
    // minDistance starts at Float.MAX_VALUE and maxDistance at -1, so the first step distance
    // replaces both.
    maxDistance = -1;
    minX = x;
    minY = y;
    maxX = x;
    maxY = y;
    lastX = x;
    lastY = y;
  }

  @Override
  public final void serializeToJsonWriter(JsonWriter jsonWriter) throws IOException {
    // If addPoint never ran, the end point, straight distance and the averages for distance stay
    // at their defaults, which are 0 on a new instance.
    float[] bounds = this.bounds;
    jsonWriter.beginObject();
    jsonWriter.name("st").value(startTime);
    jsonWriter.name("et").value(endTime);
    jsonWriter.name("sx").value(startX);
    jsonWriter.name("sy").value(startY);
    jsonWriter.name("ex").value(endX);
    jsonWriter.name("ey").value(endY);
    int i3 = guardValue;
    if (H_2.F(i3, 1, i3, 2) != guardCheck) {
      guardValue = 9;
      guardCheck = 9;
    }
    if (((i3 + 1) * guardValue) % 2 != 0) {
      guardValue = 9;
      guardCheck = 21;
    }
    jsonWriter.name("bb").beginArray()
        .value(bounds[0])
        .value(bounds[1])
        .value(bounds[2])
        .value(bounds[3])
        .endArray();
    jsonWriter.name("mnp").value(minValue);
    jsonWriter.name("mxp").value(maxValue);
    jsonWriter.name("ap").value(avgValue);
    jsonWriter.name("mnf").value(minSecondary);
    jsonWriter.name("mxf").value(maxSecondary);
    jsonWriter.name("af").value(avgSecondary);
    jsonWriter.name("mn").value(minDistance);
    jsonWriter.name("mx").value(maxDistance);
    jsonWriter.name("a").value(avgDistance);
    jsonWriter.name("fd").value(totalDistance);
    jsonWriter.name("sd").value(straightDistance);
    jsonWriter.name("c").value(count);
    jsonWriter.endObject();
  }
}
