/*
 * One sampled touch pointer: coordinates stored as ints, plus pressure, size, pointer count and
 * timestamp.
 */
package unnamed;

public final class TouchPoint {
    public final int index;
    public final int x;
    public final int y;
    public final long timestamp;
    public final float pressure;
    public final float size;
    public final int pointerCount;

    public TouchPoint(int index, float x, float y, float pressure, float size, int pointerCount, long timestamp) {
        this.index = index;
        // The int cast truncates toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
        this.x = (int) x;
        this.y = (int) y;
        this.timestamp = timestamp;
        this.pressure = pressure;
        this.size = size;
        this.pointerCount = pointerCount;
    }
}
