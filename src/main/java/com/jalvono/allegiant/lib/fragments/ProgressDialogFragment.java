/*
 * A DialogFragment that shows an indeterminate progress dialog whose title, message and
 * cancellable flag are carried in its argument Bundle. The static factories build that Bundle, and
 * the resource-id factory resolves ids to strings first. onCreateDialog reads the Bundle back each
 * time the framework creates the dialog, so the settings survive the fragment being recreated.
 */
package com.jalvono.allegiant.lib.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment
{
    private static final String BUNDLE_EXTRA_TITLE = "title";
    private static final String BUNDLE_EXTRA_MSG = "msg";
    private static final String BUNDLE_EXTRA_CANCELLABLE = "cancellable";

    /**
     * Constructs a new progress dialog using string resource ids for the title and
     * message.
     */
    public static ProgressDialogFragment newInstance(Context context, int title, int msg, boolean cancellable) {
        // Ids of zero or below become null, so no title or message key is stored for them.
        return newInstance(title > 0 ? context.getString(title) : null, 
                msg > 0 ? context.getString(msg) : null, cancellable);
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog;

        dialog = new ProgressDialog(getActivity());
       
        Bundle args = getArguments();
        // Without arguments the dialog keeps its defaults. A missing title or message key reads as
        // null, and a missing flag reads as false.
        if (args != null) {
            dialog.setTitle(args.getString(BUNDLE_EXTRA_TITLE));
            dialog.setMessage(args.getString(BUNDLE_EXTRA_MSG));
            boolean cancellable = args.getBoolean(BUNDLE_EXTRA_CANCELLABLE);
            dialog.setCancelable(cancellable);
            // DialogFragment applies its own cancelable flag to the dialog it shows, so the
            // fragment flag is set to match the dialog's.
            setCancelable(cancellable);
        }
        dialog.setIndeterminate(true);
        return dialog;
    }
    
    /**
     * Constructs a new progress dialog using strings for the title and
     * message.
     */
    public static ProgressDialogFragment newInstance(CharSequence title, CharSequence msg, boolean cancellable) {
        Bundle b = new Bundle();
        // Null or empty text is left out of the Bundle, so onCreateDialog later reads null for it.
        if (title != null && !TextUtils.isEmpty(title)) {
            b.putString(BUNDLE_EXTRA_TITLE, title.toString());
        }
        if (msg != null && !TextUtils.isEmpty(msg)) {
            b.putString(BUNDLE_EXTRA_MSG, msg.toString());
        }
        b.putBoolean(BUNDLE_EXTRA_CANCELLABLE, cancellable);
        ProgressDialogFragment pdf = new ProgressDialogFragment();
        pdf.setArguments(b);
        return pdf;
    }
}
