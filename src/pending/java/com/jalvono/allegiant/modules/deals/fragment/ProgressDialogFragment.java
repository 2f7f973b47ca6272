/*
 * Builds an indeterminate progress dialog whose title, message and cancel flag travel in the
 * fragment's argument bundle, so they survive recreation of the fragment. The resource-id factory
 * resolves the ids to strings and delegates to the text factory, which stores only non-empty text.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

public class ProgressDialogFragment extends DialogFragment {

	private static final String BUNDLE_EXTRA_TITLE = "title";
	private static final String BUNDLE_EXTRA_MSG = "msg";
	private static final String BUNDLE_EXTRA_CANCELLABLE = "cancellable";

	public static ProgressDialogFragment newInstance(Context context, int titleResId, int msgResId, boolean cancellable) {
		String title = null;
		String msg = null;
		// Ids of zero or below count as absent and leave the text null.
		if (titleResId > 0) {
			title = context.getString(titleResId);
		}
		if (msgResId > 0) {
			msg = context.getString(msgResId);
		}

		return newInstance(title, msg, cancellable);
	}

	public static ProgressDialogFragment newInstance(CharSequence title, CharSequence msg, boolean cancellable) {
		Bundle bundle = new Bundle();
		// Null or empty text is not stored, so onCreateDialog reads null for that key and sets a
		// null title or message.
		if (!TextUtils.isEmpty(title)) {
			bundle.putString(BUNDLE_EXTRA_TITLE, title.toString());
		}
		if (!TextUtils.isEmpty(msg)) {
			bundle.putString(BUNDLE_EXTRA_MSG, msg.toString());
		}
		bundle.putBoolean(BUNDLE_EXTRA_CANCELLABLE, cancellable);
		ProgressDialogFragment frag = new ProgressDialogFragment();
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		Bundle bundle = getArguments();
		if (bundle != null) {
			dialog.setTitle(bundle.getString(BUNDLE_EXTRA_TITLE));
			dialog.setMessage(bundle.getString(BUNDLE_EXTRA_MSG));
			boolean cancellable = bundle.getBoolean(BUNDLE_EXTRA_CANCELLABLE);
			dialog.setCancelable(cancellable);
			// The flag is set on both the dialog and the fragment, because DialogFragment applies
			// its own cancelable setting to the dialog it shows.
			setCancelable(cancellable);
		}
		dialog.setIndeterminate(true);
		return dialog;
	}

}
