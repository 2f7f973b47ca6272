package tasks;

import app.telemetry.EventBatcher;

/**
 * Flushes an {@link EventBatcher}; the batcher runs it {@code delaySeconds} after the first input
 * of a batch.
 */
public final class FlushTask implements Runnable {
    public final EventBatcher batcher;
    public final int delaySeconds;

    public FlushTask(EventBatcher batcher, int delaySeconds) {
        this.batcher = batcher;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        batcher.flush();
    }
}
