/*
 * Shows redemption instructions taken from an intent extra in a web page. onCreate creates the
 * Gson instance and a RedeemInstructionsParam filled from the extra, and updateData refills it
 * from the same extra. loadData serialises it on every call, so it depends on onCreate having run.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.RedeemInstructionsFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.RedeemInstructionsJSInterface;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.RedeemInstructionsParam;

public class RedeemInstructionsFragment extends AbstractWebviewFragment<RedeemInstructionsFragmentActivity> {
	protected Gson gson;
	private RedeemInstructionsParam redeemInstructions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gson = new Gson();
		redeemInstructions = new RedeemInstructionsParam();
		// getStringExtra returns null when the extra is absent, which leaves the instructions
		// null.
		redeemInstructions.setRedeemInstructions(getActivity().getIntent().getStringExtra(
				"com.jalvono.allegiant.extra.redeemInstructions"));
	}

	@Override
	public String loadData() {

		// The param is serialised fresh on each call, so a change made by updateData appears on
		// the next load.
		return gson.toJson(redeemInstructions);
	}

	@Override
	public void updateData() {
		redeemInstructions.setRedeemInstructions(getActivity().getIntent().getStringExtra(
				"com.jalvono.allegiant.extra.redeemInstructions"));
	}

	@Override
	public Uri getContentUri() {
		return null;
	}

	@Override
	public String getFilename() {
		return "deals/redeemInstructions.html";
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<RedeemInstructionsFragmentActivity> getJSInterface() {
		return new RedeemInstructionsJSInterface(getActivity(), this);
	}

}
