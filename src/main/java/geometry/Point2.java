/*
 * Holds two coordinates of any type, fixed at construction.
 */
package geometry;

/**
 * A pair of coordinates.
 */
public final class Point2 {
    public final Object x;
    public final Object y;

    public Point2(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
