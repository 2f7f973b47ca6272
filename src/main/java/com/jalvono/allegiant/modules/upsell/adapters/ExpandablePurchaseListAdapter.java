/*
 * Feeds the same groups-and-children structure of billing items as the confirmation list, but
 * read-only. Child rows use the purchased-item layout, with no edit icon or click handling. A
 * child's isStyle flag only switches its title between bold underlined and plain. Header rows show
 * an HTML title and price, and change background color and arrow with expansion. Each group in
 * groups must have an equal key in children, or child lookups hit a null list.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.text.Html;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;

import java.util.List;
import java.util.Map;

public class ExpandablePurchaseListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<BillingItem> groups;
	private Map<BillingItem, List<BillingItem>> children;

	public ExpandablePurchaseListAdapter(List<BillingItem> groups,
			Map<BillingItem, List<BillingItem>> children, Context context) {
		super();
		this.groups = groups;
		this.children = children;
		this.context = context;
	}

	@Override
	public BillingItem getChild(int groupPosition, int childPosition) {
		// Uses the group object as the map key; if that key is missing, this returns null and the
		// next get throws NullPointerException.
		return children.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are positions inside a group, so they repeat across groups.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		BillingItem child = getChild(groupPosition, childPosition);
		// Inflates only when the list gives no recycled row to reuse.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.row_billing_item_purchased, null);
		}		
		TextView title = (TextView) convertView.findViewById(R.id.row_title);
		TextView price = (TextView) convertView.findViewById(R.id.row_price);
		TextView item = (TextView) convertView.findViewById(R.id.row_item);
		
		title.setText(child.getTitle());
		price.setText(child.getPrice());
		item.setText(child.getItem());

		// Both branches set typeface and underline, because a recycled row may carry the previous
		// child's style. OR sets the underline bit and AND NOT clears only that bit.
		if(child.isStyle()){
			title.setTypeface(null, Typeface.BOLD);
			title.setPaintFlags(title.getPaintFlags()  | Paint.UNDERLINE_TEXT_FLAG);
			
		}else{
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

		// Uses the same group layout as the confirmation adapter, so both lists share header ids
		// and drawables.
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
		// Both states set color and arrow, so a recycled header never shows stale expansion.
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
}
