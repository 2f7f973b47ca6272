/*
 * Keeps the text size set in the layout. On each text or width change, resize measures the text at
 * that size and steps down one pixel at a time until the text fits the width between the paddings
 * or reaches the minimum.
 */
package com.jalvono.allegiant.modules.checkin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that shrinks its text size, down to a minimum, until the text fits the
 * view's width. A new text starts again from the size set in the layout.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor can set text while maxTextSize is still 0, and this guard skips
        // that call; before layout the width is 0, so onSizeChanged resizes later.
        if (maxTextSize > 0) {
            resize(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            resize(w);
        }
    }

    private void resize(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || getText() == null) {
            return;
        }
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        float size = maxTextSize;
        getPaint().setTextSize(size);
        String text = getText().toString();
        // Example: max 48 px and min 16 px (8 sp at density 2); a text measuring 300 px with 250
        // px available stops at 40 px, about 250 px wide.
        while (size > minSize && getPaint().measureText(text) > available) {
            size -= 1f;
            // Sizing the paint directly measures each step without a layout pass.
            getPaint().setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
