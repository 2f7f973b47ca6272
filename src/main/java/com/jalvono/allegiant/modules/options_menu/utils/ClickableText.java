/*
 * Base for text spans that react to taps: subclasses supply onClick, while this class styles the
 * span as underlined text in a fixed colour resource.
 */
package com.jalvono.allegiant.modules.options_menu.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.jalvono.allegiant.R;

public abstract class ClickableText extends ClickableSpan {
    /**
     * Held only to resolve the colour resource whenever the span is drawn.
     */
    private Context context;

    @Override
    public abstract void onClick(View view);

    public ClickableText(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Applied whenever the span is painted, so the colour and underline replace those of the
        // surrounding text for the span's range.
        textPaint.setColor(this.context.getResources().getColor(R.color.clickable_text_0039));
        textPaint.setUnderlineText(true);
    }
}
