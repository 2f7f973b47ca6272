package app.telemetry;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * The gate of an {@link EventStore}: {@link #increment()} closes it once more, each
 * {@code releaseShared(1)} opens it once, and {@code acquireSharedInterruptibly(1)} waits until
 * every close has been matched by an open.
 */
public final class CallSynchronizer extends AbstractQueuedSynchronizer {
    public static int d = 97;
    public static int e = 1;
    public static int f;

    public final void increment() {
        int state;
        do {
            state = getState();
        } while (!compareAndSetState(state, state + 1));
    }

    @Override
    protected int tryAcquireShared(int arg) {
        return getState() == 0 ? 1 : -1;
    }

    @Override
    protected boolean tryReleaseShared(int arg) {
        while (true) {
            int state = getState();
            if (state == 0) {
                return false;
            }
            int next = state - 1;
            if (compareAndSetState(state, next)) {
                return next == 0;
            }
        }
    }
}
