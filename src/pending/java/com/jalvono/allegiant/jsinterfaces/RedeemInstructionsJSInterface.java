/*
 * Binds the shared JavaScript interface base to the redeem instructions activity type and keeps
 * the fragment passed in at construction. It declares only a constructor and the fields that
 * constructor sets.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;

import com.jalvono.allegiant.RedeemInstructionsFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.fragment.RedeemInstructionsFragment;

public class RedeemInstructionsJSInterface extends AbstractJSInterface<RedeemInstructionsFragmentActivity> {
	
	protected static final String LOG_TAG = RedeemInstructionsJSInterface.class.getSimpleName();
	
	private RedeemInstructionsFragment redeemInstructionsFragment;
	
	public RedeemInstructionsJSInterface(Context context, RedeemInstructionsFragment redeemInstructionsFragment) {
		
		super(context);
		this.redeemInstructionsFragment = redeemInstructionsFragment;
		
	}
	
}
