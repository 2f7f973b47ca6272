/*
 * Adapts font-loading results to one of two targets, chosen by kind. Kind 0 holds a Chip: a failed
 * load does nothing, and a finished load sets the text again and requests both layout and a
 * redraw. Any other kind holds a LocationHolder: a failure, or a load whose boolean flag is false,
 * marks the holder invalidated and notifies its callback if one is still available.
 */
package app.ui.chips;

import callbacks.RequestBodyComposer;

import app.location.LocationCallback;
import app.location.LocationHolder;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class TypefaceCallbackAdapter extends RequestBodyComposer {
    /**
     * Zero means the target is a Chip; any other value means it is a LocationHolder.
     */
    public final int kind;
    public final Object target;

    public TypefaceCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                LocationHolder holder = (LocationHolder) target;
                holder.invalidated = true;
                // When get() returns null, the holder is still flagged but no one is notified.
                LocationCallback callback = (LocationCallback) holder.callbackRef.get();
                if ( callback != null) {
                    callback.onInvalidated();
                }
                break;
            }
        }
    }

    @Override
    public final void onFontLoaded(Typeface tf, boolean font) {
        switch (kind) {
            default: {

                // A true flag leaves the holder untouched. Only a false flag invalidates it.
                if (!font) {
                    LocationHolder holder = (LocationHolder) target;
                    holder.invalidated = true;
                    LocationCallback callback = (LocationCallback) holder.callbackRef.get();

                    if ( callback != null) {
                        callback.onInvalidated();
                    }
                }
                break;
            }
            case 0: {
                Chip chip = (Chip) target;
                // Uses chip.e.text when chip.e.useOwnText is set; otherwise it sets the chip's
                // current text again.
                chip.setText( chip.e.useOwnText ? chip.e.text : chip.getText());
                // The new typeface can change the text size, so layout is recomputed and the chip
                // is redrawn.
                chip.requestLayout();
                chip.invalidate();
                break;
            }
        }
    }
}
