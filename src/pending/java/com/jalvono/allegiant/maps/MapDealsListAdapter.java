/*
 * Adapter that renders deals as list rows showing the title and address fields. The list is
 * supplied through setDeals, and a missing list counts as empty. Rows are inflated only when no
 * recycled view is offered, and each text view is filled only if the row layout has it.
 */
package com.jalvono.allegiant.maps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.Deal;

import java.util.List;

public class MapDealsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Deal> mDeals;

    public MapDealsListAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView draws nothing instead of failing.
        return (null != mDeals ? mDeals.size() : 0);
    }

    @Override
    public Object getItem(int position) {
		return (null != mDeals ? mDeals.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the deal id; click handlers must read the Deal itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewGroup p = parent;
		if (v == null) {
			// attachToRoot is false because the ListView adds the returned row itself.
			v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_deals_list_item, p, false);
		}
		// Needs a non-null list, which holds whenever getCount has reported rows.
		Deal deal = mDeals.get(position);
        String Title = deal.getTitle();
        // The address is dereferenced below without a null check, so every deal needs one.
        Address address = deal.getLocationAddress();
        TextView TitleTextView = (TextView) v.findViewById(R.id.deal_name);
        if (null != TitleTextView) {
        	TitleTextView.setText(Title);
        }
        TextView StreetTextView = (TextView) v.findViewById(R.id.deal_street);
		if (null != StreetTextView) {
			StreetTextView.setText(address.getStreet());
		}
	    TextView CityTextView = (TextView) v.findViewById(R.id.deal_city);
		if (null != CityTextView) {
			CityTextView.setText(address.getCity());
		}
	    TextView CountryTextView = (TextView) v.findViewById(R.id.deal_country);
		if (null != CountryTextView) {
			CountryTextView.setText(address.getCountry());
		}
	    TextView ZipCodeTextView = (TextView) v.findViewById(R.id.deal_zipcode);
		if (null != ZipCodeTextView) {
			ZipCodeTextView.setText(address.getZipCode());
		}
		return v;
    }

    public void setDeals(List<Deal> Deals) {
        // Stores the reference without notifying observers, so it must be called before
        // setAdapter, as MapDealsActivity does, or followed by notifyDataSetChanged.
        mDeals = Deals;
    }
}
