/*
 * Shows the deal filter button and opens DealFilterActivity from it, but only when network
 * connectivity is available and at least one geozone exists; otherwise it shows the matching alert
 * with an OK button. On each resume the button text is reloaded from DealFilterUtil, so it
 * reflects whatever the util holds when the screen returns.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.activity.DealFilterActivity;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.util.DialogUtil;
import com.jalvono.allegiant.util.NetworkConnectivityUtil;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class DealFilterFragment extends RoboFragment {
	@InjectView(R.id.button_deal_filter) Button filterButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.filter_fragment, container, false); 
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The button field comes from the layout inflated in onCreateView, so the listener is
		// attached here rather than earlier.
		filterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NetworkConnectivityUtil.isNetworkConnectivityAvailable(
						DealFilterFragment.this.getActivity(),
						0)) {

					// Example: with zero zones the no-geozones alert shows and the filter screen
					// does not open.
					if(DealFilterUtil.getZonesCount() == 0){
						DialogUtil.showAlert(getActivity(), R.string.no_geozones_message, R.string.generic_OK);
					}
					else{
						Intent filterIntent = new Intent(
								DealFilterFragment.this.getActivity(), DealFilterActivity.class);
						startActivity(filterIntent);
					}
				}
				else{
					DialogUtil.showAlert(getActivity(), R.string.no_connectivity_message, R.string.generic_OK);
				}
			}
		});
	}

    @Override
    public void onResume() {
    	super.onResume();	
    	// Runs on every resume, not only the first, so the label is refreshed after returning from
    	// the filter screen.
    	filterButton.setText(DealFilterUtil.retrieveFilterText());
     	
    }
}
