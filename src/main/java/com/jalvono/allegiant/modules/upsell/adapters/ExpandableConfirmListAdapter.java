/*
 * Feeds an expandable list of billing items on a confirmation screen. Each entry in groups is a
 * header row, and its children are found by using that same group object as the key into the
 * children map. Header rows show an HTML title, a price, and an arrow and background that follow
 * the expanded state. Child rows show title, price and item text; an edit-styled child also gets
 * an edit icon. Tapping that icon sends the hosting AncillaryFlowActivity to the matching editing
 * screen and records an analytics event. The context passed in must be that activity, because the
 * constructor casts it.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.text.Html;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.util.List;
import java.util.Map;

public class ExpandableConfirmListAdapter extends BaseExpandableListAdapter {
	
	private Context context;
	private List<BillingItem> groups;
	private Map<BillingItem, List<BillingItem>> children;
	private AncillaryFlowActivity activity;

	public ExpandableConfirmListAdapter(List<BillingItem> groups,
			Map<BillingItem, List<BillingItem>> children, Context context) {
		super();
		this.groups = groups;
		this.children = children;
		this.context = context;
		// The cast throws ClassCastException for any other context; checkWhatToDo needs this
		// activity for navigation, the confirmation number and the tracker.
		this.activity = (AncillaryFlowActivity) context;
	}

	@Override
	public BillingItem getChild(int groupPosition, int childPosition) {
		// The group object is the map key, so every entry of groups must have an equal key in
		// children; a missing key yields null and a NullPointerException here and in
		// getChildrenCount.
		return children.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are plain positions within a group, so the same id repeats across groups.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {		
		final BillingItem child = getChild(groupPosition, childPosition);
		// The list hands back recycled rows, so the layout is inflated only when there is none to
		// reuse.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.row_billing_item, null);
		}		
		TextView title = (TextView) convertView.findViewById(R.id.row_title);
		TextView price = (TextView) convertView.findViewById(R.id.row_price);
		TextView item = (TextView) convertView.findViewById(R.id.row_item);
		ImageView edit = (ImageView) convertView.findViewById(R.id.edit_icon);
		
		title.setText(child.getTitle());
		price.setText(child.getPrice());
		item.setText(child.getItem());

		// Both branches set typeface, underline and icon visibility, because a recycled row may
		// still carry the other style.
		if(child.isEditStyle()){
			title.setTypeface(null, Typeface.BOLD);
			// OR adds only the underline bit to the existing paint flags; the else branch clears
			// just that bit with AND NOT.
			title.setPaintFlags(title.getPaintFlags()  | Paint.UNDERLINE_TEXT_FLAG);
			edit.setVisibility(View.VISIBLE);

			// A new listener is set on every bind, so a recycled icon acts on this row's child and
			// not on the one it showed before.
			edit.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View view) {
					// The finally block runs the exit trace call even if checkWhatToDo throws.
					ClickTracer.enter(view);
					try {
						checkWhatToDo(child);
					} finally {
						TraceEndTracer.exit(1);
					}
				}
			});
		}else{
			// INVISIBLE rather than GONE keeps the icon's space, so plain rows line up with edit
			// rows.
			edit.setVisibility(View.INVISIBLE);
			title.setTypeface(null, Typeface.NORMAL);
			title.setPaintFlags(title.getPaintFlags() & (~ Paint.UNDERLINE_TEXT_FLAG));
		}				
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groups.get(groupPosition)).size();
	}

	@Override
	public BillingItem getGroup(int groupPosition) {

		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		BillingItem group = getGroup(groupPosition);		
		
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.row_billing_group, null);
		}
		
		ImageView arrow = (ImageView) convertView.findViewById(R.id.arrow_icon);
		TextView title = (TextView) convertView.findViewById(R.id.row_title);
		TextView price = (TextView) convertView.findViewById(R.id.row_price);		
		title.setText(Html.fromHtml(group.getTitle()));
		price.setText(group.getPrice());
		// Both states set background and arrow, so a recycled header never keeps the look of its
		// previous expansion state.
		if(isExpanded){			
			convertView.setBackgroundColor(context.getResources().getColor(R.color.allegiant_features_header_highlight));
			arrow.setBackground(context.getResources().getDrawable(R.drawable.dropdown_arrow_up));
		}
		else{			
			convertView.setBackgroundColor(context.getResources().getColor(R.color.allegiant_features_header_normal));
			arrow.setBackground(context.getResources().getDrawable(R.drawable.dropdown_arrow_down));
		}		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}
	
	private void checkWhatToDo(BillingItem item){			
		String label = "";
		// The event is built before the branch; custom dimension 1 carries the confirmation number
		// from the application object.
		HitBuilders.EventBuilder eventTracker = (HitBuilders.EventBuilder) new HitBuilders.EventBuilder()
			.setCategory("Features").setAction("tapped")
			.setCustomDimension( 1, activity.getAllegiantApplication().getConfirmationNumber() );
		
		// The change type is checked first and the title after; the first match wins. A
		// seat-selection item titled exactly "U.S. Federal Excise Tax - Seats" skips the seat map
		// and falls through to the bag title checks. If no branch matches, nothing opens, but the
		// event is still sent with an empty label.
		if(item.getChangeType() == FlightChangeType.ADD_PRIORITY_BOARDING){
			activity.goToPriorityAccess();	
			label = "Edit Priority Access Selections";
		}
		else if(item.getChangeType() == FlightChangeType.ADD_SEAT_SELECTION && (!item.getTitle().equals("U.S. Federal Excise Tax - Seats"))){
			activity.goToSeatMap(false);	
			label = "Edit Seat Selections";
		}				
		else if(item.getTitle().equals(context.getString(R.string.carryon_bag))){				
			Bundle bundles = new Bundle();
			// GROUP 0 tells the bag selection screen to open the carry-on group; the checked-bag
			// branch passes 1.
			bundles.putInt("GROUP", 0);
			activity.goToBagSelections(bundles);
			label = "Edit Carry-on Bag Selections";
	
		}
		else if(item.getTitle().equals(context.getString(R.string.checked_bag))){				
			Bundle bundles = new Bundle();
			bundles.putInt("GROUP", 1);
			activity.goToBagSelections(bundles);
			label = "Edit Checked Bag Selections";
		}
		eventTracker.setLabel(label);
		activity.getAllegiantApplication().getDefaultTracker().send(eventTracker.build());
	}
}
