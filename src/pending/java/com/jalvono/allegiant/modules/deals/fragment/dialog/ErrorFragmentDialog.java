/*
 * Shows an error alert with a fixed title, an OK button and an optional message, and can pass the
 * OK click on to the host activity. newInstance stores the message and a flag in the arguments
 * bundle, and onCreateDialog reads them back, so both survive recreation of the fragment.
 */
package com.jalvono.allegiant.modules.deals.fragment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.jalvono.allegiant.R;

public class ErrorFragmentDialog extends DialogFragment {

	public interface ErrorFragmentDialogListener {
		public void onErrorFragmentClickOk ();
	}

	private static final String BUNDLE_EXTRA_MSG = "msg";
	private static final String BUNDLE_EXTRA_USE_LISTENER = "useListener";

	private ErrorFragmentDialogListener listener;
	private boolean callListenerOnDialogPositiveClick;

	public static ErrorFragmentDialog newInstance (CharSequence msg, boolean useListener) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(BUNDLE_EXTRA_USE_LISTENER, useListener);
		// A null or empty message is not stored, so onCreateDialog later passes null to
		// setMessage.
		if (!TextUtils.isEmpty(msg)) {
			bundle.putString(BUNDLE_EXTRA_MSG, msg.toString());
		}
		ErrorFragmentDialog frag = new ErrorFragmentDialog();
		frag.setArguments(bundle);
		return frag;
	}

	public void onAttach (Activity activity) {
		super.onAttach(activity);
		try {
			// The cast happens on every attach, so the host must implement the interface even when
			// useListener is false.
			listener = (ErrorFragmentDialogListener) activity;   
		} catch (ClassCastException e) {
			throw new ClassCastException(getActivity().toString()
					+ " must implement ErrorFragmentDialogListener");
		}
	}

	protected DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener () {
		@Override
		public void onClick (DialogInterface dialog, int which) {
			// The flag is set in onCreateDialog, before any click is possible. When it is false,
			// OK only dismisses the dialog.
			if (callListenerOnDialogPositiveClick) {
				listener.onErrorFragmentClickOk();
			}
		}
	};

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.error_dialog_title)
				.setPositiveButton(R.string.error_dialog_ok, positiveListener);

		Bundle bundle = getArguments();
		if (bundle != null) {
			dialogBuilder.setMessage(bundle.getString(BUNDLE_EXTRA_MSG));
			// A missing key defaults to false.
			callListenerOnDialogPositiveClick = bundle.getBoolean(BUNDLE_EXTRA_USE_LISTENER, false);
		}

		return dialogBuilder.create();
	}

}
