// Stand-in for the androidx databinding adapters library (databinding-adapters is served by no registry here).
package androidx.databinding.adapters;

import android.view.View;

/** View attributes bound together: android:onClick / onClickListener with android:clickable, paddingTop. */
public class ViewBindingAdapter {
    /** android:onClick with android:clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** android:onClickListener with android:clickable. */
    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** android:paddingTop given as a dimension in pixels. */
    public static void setPaddingTop(View view, float paddingFloat) {
        final int padding = pixelsToDimensionPixelSize(paddingFloat);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Rounds like Resources.getDimensionPixelSize: to nearest, but a non-zero size never becomes 0. */
    public static int pixelsToDimensionPixelSize(float pixels) {
        final int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
