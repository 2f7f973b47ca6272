/*
 * Displays the static page deals/cvv_info.html with no JavaScript bridge, content URI, base data
 * or loaded data: every hook returns null and updateData does nothing, so nothing in the page
 * talks back to the activity.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;

import com.jalvono.allegiant.CvvInfoFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;

public class CvvInfoFragment extends AbstractWebviewFragment<CvvInfoFragmentActivity>{

	@Override
	public AbstractJSInterface<CvvInfoFragmentActivity> getJSInterface() {
		return null;
	}

	@Override
	public String loadData() {
		//not used, only a static webpage
		return null;
	}

	@Override
	public void updateData() {
		//not used, only a static webpage
	}

	@Override
	public String getFilename() {
		return "deals/cvv_info.html";
	}

	@Override
	public Uri getContentUri() {
		return null;
	}

	@Override
	public String getBaseData() {
		return null;
	}


}
