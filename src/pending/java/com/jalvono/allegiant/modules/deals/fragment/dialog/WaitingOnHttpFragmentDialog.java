/*
 * Shows a full-screen, translucent dialog fragment with a title that the user cannot cancel.
 * newInstance places the title in the arguments bundle, onCreateView copies it into the layout's
 * title view, and setTitle can replace it later. After the activity has been created, the fragment
 * calls the host back through a listener interface that the host must implement.
 */
package com.jalvono.allegiant.modules.deals.fragment.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public class WaitingOnHttpFragmentDialog extends DialogFragment {

	public interface OnFragmentDialogListener {
		public void onFragmentActivityCreated ();
	}

	private static final String BUNDLE_EXTRA_MSG = "msg";

	static String mTitle;

	private OnFragmentDialogListener listener;

	public static WaitingOnHttpFragmentDialog newInstance (CharSequence msg) {
		Bundle bundle = new Bundle();
		// The title is also held in a static field shared by all instances, but onCreateView reads it
		// from this instance's arguments bundle.
		mTitle = msg != null ? msg.toString() : null;
		if (!TextUtils.isEmpty(msg)) {
			bundle.putString(BUNDLE_EXTRA_MSG, msg.toString());
		}
		WaitingOnHttpFragmentDialog frag = new WaitingOnHttpFragmentDialog();
		frag.setArguments(bundle);
		return frag;
	}

	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NORMAL is combined with the platform's translucent theme without a title bar.
		int style = DialogFragment.STYLE_NORMAL, theme = android.R.style.Theme_Translucent_NoTitleBar;
		setStyle(style, theme);
		// The back key and outside taps do not dismiss it; the code must dismiss it explicitly.
		setCancelable(false);
	}
	
	public void onAttach (Activity activity) {
		super.onAttach(activity);
		try {
			listener = (OnFragmentDialogListener) activity;   
		} catch (ClassCastException e) {
			throw new ClassCastException("activity must implement 'OnFragmentDialogListener' interface");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// onAttach runs before onActivityCreated, so listener has already been assigned here.
		listener.onFragmentActivityCreated();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.http_request_dialog_fragment_layout, container, false);
		View tv = v.findViewById(R.id.title);
		Bundle args = getArguments();
        ((TextView)tv).setText(args != null ? args.getString(BUNDLE_EXTRA_MSG) : null);
        return v;
	}

	public void setTitle (CharSequence msg) {
		// getView() returns null before onCreateView and after the view is destroyed, so only call
		// this while the view exists.
		TextView tv =(TextView) getView().findViewById(R.id.title);
		if (tv != null) {
			tv.setText(msg);
		}
	}

}
