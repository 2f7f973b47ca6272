package pool;

/**
 * A pool of up to {@code capacity} reusable objects.
 */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
