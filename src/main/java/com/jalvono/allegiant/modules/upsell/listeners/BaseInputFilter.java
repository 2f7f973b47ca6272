/*
 * An InputFilter that rebuilds each incoming edit from only the characters that the subclass's
 * isCharAllowed accepts, so each subclass only defines its allowed set. Returning null tells
 * Android to keep the edit unchanged; otherwise the returned text replaces it.
 */
package com.jalvono.allegiant.modules.upsell.listeners;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public abstract class BaseInputFilter implements InputFilter {
    /**
     * Returns given charSequence without the invalidChars, or null when every character is allowed.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder out = new StringBuilder(end - start);
        boolean filterNotRequired = true;

        for (int i = start; i < end; i++) {
            char c = source.charAt(i);

            if (isCharAllowed(c)) {
                out.append(c);
            } else {
                filterNotRequired = false;
            }
        }

        // With NamesInputFilter, "Ann" returns null, while "A1nn" returns "Ann".
        if (filterNotRequired) {
            return null;
        }

        if (source instanceof Spanned) {
            SpannableString ss = new SpannableString(out);
            TextUtils.copySpansFrom((Spanned) source, start, out.length(), null, ss, 0);
            return ss;
        } else {
            return out;
        }   
    }
    public abstract boolean isCharAllowed(char c);
}
