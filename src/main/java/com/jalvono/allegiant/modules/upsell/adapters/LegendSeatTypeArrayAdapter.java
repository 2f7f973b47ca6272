/*
 * Shows legend entries as rows, each with a seat icon and a description. It inflates through the
 * dialog activity's layout inflater. It uses a ViewHolder stored as the row's tag, so recycled
 * rows skip repeated findViewById lookups.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.dialog.LegendDialogActivity;
import com.jalvono.allegiant.modules.upsell.models.Legend;

import java.util.List;

public class LegendSeatTypeArrayAdapter extends ArrayAdapter<Legend> {

	private LegendDialogActivity activity;
	private List<Legend> legendList;
	
	public LegendSeatTypeArrayAdapter(LegendDialogActivity activity,List<Legend> legendList) {
		// The activity's getContext() result and the row layout go to ArrayAdapter; getView is
		// overridden, so the base class uses them for counting and item access, not for building
		// rows.
		super(activity.getContext(), R.layout.row_legend, legendList);
		
		this.activity=activity;
		this.legendList = legendList;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {	
		
		ViewHolder viewHolder;
		
		if (convertView == null) {			
			LayoutInflater inflater = activity.getLayoutInflater();
			convertView = inflater.inflate(R.layout.row_legend, null);
			
			viewHolder = new ViewHolder();
			viewHolder.seatIcon = (ImageView)convertView.findViewById(R.id.seat_legend);
			viewHolder.seatDescription = (TextView)convertView.findViewById(R.id.row_legend);			

			// The holder is stored only when the row is created; recycled rows get it back from
			// the tag.
			convertView.setTag(viewHolder);
		}
		
		Legend legend = legendList.get(position);
		// Reading the tag on both paths lets new and recycled rows share one binding path.
		viewHolder = (ViewHolder) convertView.getTag();
		// getImageView is used as a drawable resource id for the icon.
		viewHolder.seatIcon.setImageResource(legend.getImageView());
		viewHolder.seatDescription.setText(legend.getDescription());
					
		return convertView;
	}
	
	/**
	 * Holds the two child views found once per inflated row.
	 */
	public class ViewHolder{
		ImageView seatIcon;
		TextView seatDescription;
	}
}
