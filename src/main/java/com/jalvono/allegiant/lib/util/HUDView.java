/*
 * A view group that draws one fixed line of text, in black 24-pixel anti-aliased type, near its
 * bottom-right corner, and consumes every touch it receives.
 */
package com.jalvono.allegiant.lib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class HUDView extends ViewGroup {
    private Paint paint = new Paint();

    private String infoText;

    public HUDView(Context context, String infoText) {
        super(context);

        paint.setAntiAlias(true);
        paint.setTextSize(24);
        paint.setARGB(255, 0, 0, 0);

        this.infoText = infoText;
        // ViewGroup skips onDraw by default; clearing this flag makes onDraw run.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text starts 300 px left of the right edge, with its baseline 25 px above the bottom,
        // so text wider than 300 px runs past the edge.
        canvas.drawText(infoText, getWidth() - 300, getHeight() - 25, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true marks every touch as handled.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
