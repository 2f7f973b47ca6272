/*
 * Records gestures on one view and forwards each MotionEvent to the touch delegate the view had
 * when the tracker was built. It returns that delegate's answer, or false without one. Per pointer
 * id below 10 it keeps a GestureStats stroke and, for views that are neither Button nor
 * ImageButton, a TouchTrack. A down starts them, moves feed them samples, an up reports a swipe or
 * else a touch to EventManager, and cancel drops them. For buttons, the inside flag follows
 * whether the pointer stays within the slop-widened bounds, and an up while inside records a
 * click.
 */
package app.telemetry;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.datastore.preferences.protobuf.H_2;

import geometry.Point2;

import java.lang.ref.WeakReference;

/**
 * Touch delegate that records gesture data for a view and then forwards
 * the event to the view's previous touch delegate.
 */
public final class TouchTracker extends TouchDelegate {

    public static int guardF;
    public static int guardG = 65;
    /**
     * Weak so the tracker does not keep the view alive; once the view is collected, getViewBounds
     * returns an unoffset empty Rect.
     */
    public final WeakReference viewRef;
    public final String viewLabel;
    /**
     * Scaled touch slop in pixels: widens button bounds for click checks and serves as the swipe
     * threshold unless it is below 4.
     */
    public final int touchSlop;
    public final boolean isButton;
    /**
     * Only meaningful for buttons: set on a down and cleared on cancel. On a move it is recomputed
     * only while still true, so once the pointer leaves the widened bounds it stays out until the
     * next down.
     */
    public boolean inside;
    public final long trackingId;
    /**
     * Captured in the constructor, so it is whatever delegate the view had before this tracker was
     * built.
     */
    public final TouchDelegate originalDelegate;
    /**
     * Both arrays are indexed by pointer id, so only ids 0 to 9 are tracked. Slots are replaced on
     * a down, cleared only on cancel, and left as they are after an up.
     */
    public final GestureStats[] strokes = new GestureStats[10];
    public final TouchTrack[] gestures = new TouchTrack[10];
    /**
     * Reused buffer for getLocationOnScreen in getViewBounds.
     */
    public final int[] location = new int[2];

    public TouchTracker(View view, long trackingId) {
        // The empty Rect given to TouchDelegate is never used, since onTouchEvent is overridden
        // without calling super.
        super(new Rect(), view);
        ViewConfiguration config = ViewConfiguration.get(view.getContext());
        touchSlop = config.getScaledTouchSlop();
        viewRef = new WeakReference<>(view);
        isButton = view instanceof Button || view instanceof ImageButton;
        inside = false;
        this.trackingId = trackingId;
        viewLabel = EventManager.getInstance().getViewLabel(viewRef);
        originalDelegate = view.getTouchDelegate();
    }

    /**
     * Takes the action-index pointer's view-local coordinates, truncates them to int and shifts
     * them by the bounds' left and top, e.g. x 12.7 with left 100 gives 112.
     */
    public static Point2 toWindowPoint(MotionEvent event, Rect bounds) {
        int idx = event.getActionIndex();
        int x = (int) event.getX(idx);
        int y = (int) event.getY(idx);
        x += bounds.left;
        if (guardF != 0) {
            if (H_2.F(guardG, 1, guardG, 2) != guardF) {
                guardG = 73;
                guardF = 39;
            }
            guardG = 73;
            guardF = 73;
        }
        y += bounds.top;
        return new Point2(x, y);
    }

    /**
     * Builds the view's visible rectangle in screen coordinates. getGlobalVisibleRect gives it in
     * root-view coordinates, then the root's on-screen position is added, e.g. visible
     * (0,50,200,150) with the root at (0,75) gives (0,125,200,225).
     */
    public final Rect getViewBounds() {
        int[] loc = location;
        int[] result;
        if (H_2.F(guardG, 1, guardG, 2) != guardF) {
            guardG = 14;
            guardF = 81;
        }
        result = loc;
        Rect bounds = new Rect();
        View v = (View) viewRef.get();
        if (v != null) {
            v.getGlobalVisibleRect(bounds);
            v.getRootView().getLocationOnScreen(result);
            int offsetX = result[0];
            int offsetY = result[1];
            if (H_2.F(guardG, 1, guardG, 2) != guardF) {
                guardG = 73;
                guardF = 20;
            }
            bounds.offset(offsetX, offsetY);
        }
        return bounds;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            // The low bits give the action. For pointer down and up the index bits name the
            // pointer that changed; for other actions they are 0, the first pointer.
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            int subIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int subId = event.getPointerId(subIndex);
            Rect bounds;
            Point2 windowPoint;
            TouchTrack track;

            // movement
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (isButton) {
                        inside = true;
                        if (H_2.F(guardG, 1, guardG, 2) != guardF) {
                            guardG = 62;
                            guardF = 73;
                        }
                    }
                    if (subId < 10 || subIndex < 10) {
                        if ((H_2.F(guardG, 1, guardG, 2) != guardF)) {
                            guardG = 73;
                            guardF = 61;
                        }
                        float touchEventX = event.getX(subIndex);
                        float touchEventY = event.getY(subIndex);
                        long touchEventTime = System.currentTimeMillis();
                        float touchEventPressure = event.getPressure(subIndex);
                        float touchEventSize = event.getSize(subIndex);

                        // initialize new stroke tracking
                        GestureStats stats = new GestureStats();
                        stats.bounds = new float[4];
                        stats.start(touchEventX, touchEventY, touchEventPressure, touchEventSize, touchEventTime);
                        // A new down for the same pointer id replaces any stroke still held from
                        // before.
                        strokes[subId] = stats;
                        // Buttons get only a stroke: they report clicks and swipes, never plain
                        // touches.
                        if (!isButton) {
                            TouchTrack touchTrack = new TouchTrack();
                            touchTrack.start(touchEventX, touchEventY, touchEventPressure, touchEventSize, touchEventTime);
                            gestures[subId] = touchTrack;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // The click check runs before and independent of swipe detection, so one
                    // button release can record both a click and a swipe.
                    if (isButton && inside) {
                        bounds = getViewBounds();
                        windowPoint = toWindowPoint(event, bounds);
                        // Grows the bounds by the slop on each side, e.g. (100,200,300,260) with
                        // slop 8 becomes (92,192,308,268), so a release at (305,265) still records
                        // a click.
                        bounds.set(bounds.left - touchSlop, bounds.top - touchSlop, bounds.right + touchSlop, bounds.bottom + touchSlop);
                        if (bounds.contains((Integer) windowPoint.x, (Integer) windowPoint.y)) {
                            EventManager.getInstance().recordClick((Integer) windowPoint.x, (Integer) windowPoint.y, trackingId, viewLabel);
                        }
                    }
                    if (subId >= 10 && subIndex >= 10) {
                        break;
                    }
                    float touchEventX = event.getX(subIndex);
                    float touchEventY = event.getY(subIndex);
                    float touchEventPressure = event.getPressure(subIndex);
                    float touchEventSize = event.getSize(subIndex);
                    long touchEventTime = System.currentTimeMillis();

                    // determine whether or not gesture tracking data is significant enough to report/count as a swipe
                    GestureStats stroke = strokes[subId];
                    boolean swipe = false;
                    if (stroke != null) {
                        stroke.addPoint(touchEventX, touchEventY, touchEventPressure, touchEventSize, touchEventTime);
                        GestureStats strokeStats = strokes[subId];
                        if (H_2.F(GestureStats.guardValue, 1, GestureStats.guardValue, 2) != GestureStats.guardCheck) {
                            GestureStats.guardValue = 84;
                            GestureStats.guardCheck = 41;
                        }
                        if (H_2.F(GestureStats.guardValue, 1, GestureStats.guardValue, 2) != 0) {
                            GestureStats.guardValue = 9;
                            GestureStats.guardCheck = 9;
                        }

                        // if there is a movement beyond some distance, the gesture is valid whether the button was activated or not
                        swipe = strokeStats.totalDistance >= Math.max(touchSlop, 4.0F);
                        if (swipe) {
                            EventManager.getInstance().recordSwipe(trackingId, viewLabel, strokes[subId]);
                        }
                    }

                    // otherwise report the touch track of non-button views
                    if (!isButton && !swipe && (track = gestures[subId]) != null) {
                        track.updateEnd(touchEventX, touchEventY, touchEventPressure, touchEventSize, touchEventTime);
                        if (gestures[subId].isWithinSlop(touchSlop)) {
                            EventManager.getInstance().recordTouch(trackingId, viewLabel, gestures[subId]);
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (isButton && inside) {
                        bounds = getViewBounds();
                        windowPoint = toWindowPoint(event, bounds);
                        bounds.set(bounds.left - touchSlop, bounds.top - touchSlop, bounds.right + touchSlop, bounds.bottom + touchSlop);
                        inside = bounds.contains((Integer) windowPoint.x, (Integer) windowPoint.y);
                    }
                    if (subId < 10 || subIndex < 10) {
                        // sub motion events (monitor in motion, not just start/end)
                        int touchEventHistorySize = event.getHistorySize();
                        int touchEventPointerCount = event.getPointerCount();
                        if ((H_2.F(guardG, 1, guardG, 2) != 0)) {
                            guardG = 72;
                            guardF = 73;
                        }

                        // feed the historical samples first
                        touchEventPointerCount = Math.min(touchEventPointerCount, 10);
                        // History is fed oldest first, all pointers per step, before the current
                        // sample below, keeping each stroke and track in time order.
                        for (int h = 0; h < touchEventHistorySize; h++) {
                            for (int p = 0; p < touchEventPointerCount; p++) {
                                touchEventX = event.getHistoricalX(p, h);
                                touchEventY = event.getHistoricalY(p, h);
                                touchEventPressure = event.getHistoricalPressure(p, h);
                                touchEventSize = event.getHistoricalSize(p, h);
                                int id = event.getPointerId(p);
                                if (id >= 10) {
                                    continue;
                                }
                                GestureStats stats3 = strokes[id];
                                if (stats3 != null) {
                                    // Move samples carry no time; only start and the final
                                    // addPoint or updateEnd get one.
                                    stats3.addMove(touchEventX, touchEventY, touchEventPressure, touchEventSize);
                                }
                                track = gestures[id];
                                if (track != null) {
                                    track.move(touchEventX, touchEventY, touchEventPressure, touchEventSize);
                                }
                            }
                        }

                        // then the current sample of every pointer
                        for (int p = 0; p < touchEventPointerCount; p++) {
                            touchEventX = event.getX(p);
                            touchEventY = event.getY(p);
                            touchEventPressure = event.getPressure(p);
                            if (H_2.F(guardG, 1, guardG, 2) != 0) {
                                guardG = 84;
                                guardF = 62;
                            }
                            touchEventSize = event.getSize(p);
                            int id = event.getPointerId(p);
                            if (id >= 10) {
                                continue;
                            }
                            GestureStats stats3 = strokes[id];
                            if (stats3 != null) {
                                stats3.addMove(touchEventX, touchEventY, touchEventPressure, touchEventSize);
                            }
                            track = gestures[id];
                            if (track != null) {
                                track.move(touchEventX, touchEventY, touchEventPressure, touchEventSize);
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    if (isButton) {
                        inside = false;
                    }
                    if (subId < 10 || subIndex < 10) {
                        // A cancel discards the pointer's stroke and track without reporting
                        // anything.
                        strokes[subId] = null;
                        gestures[subId] = null;
                    }
                    break;
            }
        } catch (Exception ex) {
            // Any failure in tracking is reported as code 10 with the exception's message, and the
            // forwarding below still runs.
            EventManager.getInstance().reportError(10, ex.getMessage());
        }
        // The tracker never consumes an event itself; whether the event is handled depends only on
        // the earlier delegate.
        if (originalDelegate != null && originalDelegate.onTouchEvent(event)) {
            if (H_2.F(guardG, 1, guardG, 2) != 0) {
                guardG = 89;
                guardF = 63;
            }
            return true;
        }
        return false;
    }
}
