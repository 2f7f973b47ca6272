/*
 * Lists priority-boarding rows for travelers and keeps the activity's modify-order request in step
 * with their switches. sameFlightChecked picks the list used for counting, items and binding:
 * priorityBoardingItemsForSame when set, otherwise priorityBoardingItems. A switch's checked state
 * is read from the request's ADD_PRIORITY_BOARDING_SEGMENT changes. Toggling either adds or
 * removes one change for that traveler and flight, or, in same-flight mode, flips the
 * new-selection flag on every item of that passenger. getView then rebuilds changes from those
 * flags. Style items render as headers, and the last item renders the summary with the total cost
 * and a same-flight checkbox that asks the fragment to recreate the adapter.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.text.Html;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Rule;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.fragment.PriorityBoardingFragment;
import com.jalvono.allegiant.modules.upsell.models.PriorityBoardingItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.util.ArrayList;
import java.util.List;

public class PriorityBoardingListAdapter extends BaseAdapter {
	private boolean isPriorityBoarding = false;
	private PriorityBoardingFragment fragment;
	private AncillaryFlowActivity activity;
	private ArrayList<Traveler> travelers;	
	private LayoutInflater inflater;
	List<PriorityBoardingItem> priorityBoardingItems;
	List<PriorityBoardingItem> priorityBoardingItemsForSame;
	private boolean sameFlightChecked;
	private TextView totalCost;
	
	public PriorityBoardingListAdapter(PriorityBoardingFragment fragment, ArrayList<Traveler> travelers, List<PriorityBoardingItem> priorityBoardingItems, List<PriorityBoardingItem> priorityBoardingItemsForSame, boolean sameFlightChecked, List<Rule> rules) {
		this.fragment = fragment;
		this.activity = (AncillaryFlowActivity) fragment.getActivity();
		this.travelers = travelers;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.priorityBoardingItems = priorityBoardingItems;
		this.sameFlightChecked = sameFlightChecked;
		this.priorityBoardingItemsForSame = priorityBoardingItemsForSame;
		 
		// isPriorityBoarding becomes true if any rule targets "PRIORITY_BOARDING"; it only selects
		// which status string purchased rows show. rules and each target must be non-null.
		for (int i = 0; i < rules.size(); i++) {
			if(rules.get(i).getTargets().equals("PRIORITY_BOARDING"))
				this.isPriorityBoarding  = true;
			}
	}
	
	private boolean areAllAlreadyPurchased(List<PriorityBoardingItem> listItems, PriorityBoardingItem itemToSearch){
		// Starts true and turns false when any item with the same passenger number is not
		// purchased. With no matching item, or a null passenger number on the items, the result
		// stays true. Example: passenger 2 bought on the first flight only gives false.
		boolean allPurchased = true;
		
		for (PriorityBoardingItem priorityItem : listItems) {
			if(priorityItem.getPaxNum()!=null && priorityItem.getPaxNum().equals(itemToSearch.getPaxNum()))
			{
				if(!priorityItem.isPriorityBoarding()){
					allPurchased = false;
				}
			}
		}
		return allPurchased;
	}
	
	private boolean areAnyAlreadyPurchased(List<PriorityBoardingItem> listItems, PriorityBoardingItem itemToSearch){
		// Returns on the first item with the same passenger number that is already purchased;
		// items with a null passenger number never match.
		for (PriorityBoardingItem priorityItem : listItems) {
			if(priorityItem.getPaxNum()!=null && priorityItem.getPaxNum().equals(itemToSearch.getPaxNum()))
			{
				if(priorityItem.isPriorityBoarding()){
					return true;
				}
			}
		}
		return false;
	}
		
	@Override
	public int getCount() {
		// Must pick the same list as getItem and getView, or positions would index the wrong list.
		int cantidad = 0;
		if(sameFlightChecked)
			cantidad = priorityBoardingItemsForSame.size();
		else
			cantidad = priorityBoardingItems.size();
		return cantidad;
	}

	@Override
	public Object getItem(int position) {
		Object item = null;
		if(sameFlightChecked)
			item =  priorityBoardingItemsForSame.get(position);
		else
			item = priorityBoardingItems.get(position); 
				
		return item;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {			
			convertView = inflater.inflate(R.layout.row_additional_service, parent, false);
		}

		// The fragment's views are refreshed on every row bind, not once per list pass.
		fragment.reloadFragmentViews();
		
		//Re calculate flight chanes when are checked
		for (PriorityBoardingItem priorityBoardingItem : priorityBoardingItems) {
		// Walks the per-flight list on every bind and adds a change for each item that is newly
		// selected but not yet purchased. In same-flight mode the switch handler clears all
		// changes of this type and only sets flags, so this loop puts the request back together on
		// the rebind that notifyDataSetChanged starts.
		if(priorityBoardingItem.getPaxNum()!=null && priorityBoardingItem.isNewPriorityBoarding() && !priorityBoardingItem.isPriorityBoarding() && priorityBoardingItem.isNewPriorityBoarding()){
				FlightChange flightChange =  getFlightChange(priorityBoardingItem);
				activity.getModifyOrderRequest().addFlightChange(flightChange);
			}
		}
			
		PriorityBoardingItem item;
		if(sameFlightChecked)
			item = priorityBoardingItemsForSame.get(position);
		else
			item = priorityBoardingItems.get(position);
		
		TextView title = (TextView) convertView.findViewById(R.id.service_title);
		TextView divider = (TextView) convertView.findViewById(R.id.row_divider_service);
		SwitchCompat switchCompat = (SwitchCompat) convertView.findViewById(R.id.service_switch);
		TextView status = (TextView) convertView.findViewById(R.id.service_status);
		
		// The listener is cleared before setChecked, so setting the switch in code does not fire a
		// handler left from the row's previous item and change the request.
		switchCompat.setOnCheckedChangeListener(null);
		// Checked state comes from the request, not from the item's flags.
		boolean checked = isAlreadyOnFlightChange(item);
		switchCompat.setChecked(checked);
		switchCompat.setEnabled(true);
		switchCompat.setTag(position);
		
		if(isPriorityBoarding){
			status.setText(activity.getString(R.string.asc_purchased_item_status));
		}else{
			status.setText(activity.getString(R.string.item_status));
		}
		
		
		//Lógica de switchs
		if(!item.isStyle() || !item.isLast())
		{
			//Si no ha sido comprado 
			if(!item.isPriorityBoarding() && !item.isNewPriorityBoarding()){									
				// Never bought and not newly chosen: the switch is shown and the status text
				// hidden.
				status.setVisibility(View.INVISIBLE);
				switchCompat.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);
			}
			//Si ha sido comprado
			else{
				// In same-flight mode one switch stands for a passenger on all flights. If every
				// flight is bought, only the status shows. If some are bought, the switch is
				// locked on. Example: bought on the outbound only gives areAll false and areAny
				// true, so the switch is shown checked and disabled.
				if (sameFlightChecked) {
				if(areAllAlreadyPurchased(priorityBoardingItems, item)){
					status.setVisibility(View.VISIBLE);
					switchCompat.setVisibility(View.GONE);
					divider.setVisibility(View.GONE);
				}else
				{
					if(areAnyAlreadyPurchased(priorityBoardingItems, item))
					{
						status.setVisibility(View.INVISIBLE);
						switchCompat.setVisibility(View.VISIBLE);
						switchCompat.setChecked(true);
						switchCompat.setEnabled(false);
						divider.setVisibility(View.GONE);						
					}else{
						status.setVisibility(View.INVISIBLE);
						switchCompat.setVisibility(View.VISIBLE);
						divider.setVisibility(View.VISIBLE);
					}
				}
				}								
				else {
					// In per-flight mode a bought item shows the status; an item that is only
					// newly chosen keeps its switch.
					if(item.isPriorityBoarding()){
						status.setVisibility(View.VISIBLE);
						switchCompat.setVisibility(View.GONE);
						divider.setVisibility(View.GONE);
					}else{
						status.setVisibility(View.INVISIBLE);
						switchCompat.setVisibility(View.VISIBLE);
						divider.setVisibility(View.VISIBLE);
					}
				}
				}
			}
		
		// Runs after the visibility logic, so header rows always hide switch, divider and status,
		// whatever was set above. Header titles are plain text, while other titles are parsed as
		// HTML.
		if(item.isStyle()){
			title.setText(item.getTitle());
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.allegiant_features_header_divider));
			switchCompat.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			status.setVisibility(View.GONE);
		}else{
			convertView.setBackgroundColor(Color.WHITE);
			title.setText(Html.fromHtml(item.getTitle()));
		}
		
		//Lógica y visualización para el resumen
		//Si el item para resumen (último item del listado)
		if(item.isLast()) 
		{
			CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.same_flight_checkbox);
			TextView sameFlight = (TextView) convertView.findViewById(R.id.same_flight);
			
			// The summary row shows the same-flight text, hides the per-row summary container, and
			// keeps a reference to the total view.
			sameFlight.setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.summary_container).setVisibility(View.GONE);
			totalCost = (TextView) convertView.findViewById(R.id.price_total_order);
			// The total for ADD_PRIORITY_BOARDING_SEGMENT changes is formatted with a leading
			// dollar sign.
			totalCost.setText(String.format("$%s", BillingUtils.getTotalOrderForFlightChange(activity,FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT)));
			
			// The listener is cleared before the checkbox is set, so restoring the item's state
			// does not recreate the adapter.
			checkBox.setOnCheckedChangeListener(null);
			if(item.isCheked()){
				checkBox.setChecked(true);
			}else{
				checkBox.setChecked(false);
			}
			
			//Escuchamos el click de la casilla
			if(item.isSecondFlight()){
				// Only a second-flight summary row reacts; a change hands the new state to the
				// fragment, which builds a new adapter.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						PriorityBoardingListAdapter.this.fragment.reCreateAdapter(isChecked);
					}
				});
			}
			// The checkbox stays visible only on a second-flight summary when the fragment's
			// areEquals finds the two lists equal.
			if(!fragment.areEquals(priorityBoardingItems, priorityBoardingItemsForSame) || !item.isSecondFlight()){
				checkBox.setVisibility(View.GONE);
			}
			
		}
		//Si no es el último item
		else 
		{
			// Rows other than the last hide the same-flight text and show the summary container.
			convertView.findViewById(R.id.same_flight).setVisibility(View.GONE);
			convertView.findViewById(R.id.summary_container).setVisibility(View.VISIBLE);		
		}

		// The listener captures this row's item, so it must be set after the programmatic
		// setChecked calls above.
		switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {									
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Traveler traveler = TravelerUtils.getTraveler(item.getTravelId(), activity.getFlights());
				
				// A traveler who already has priority is ignored: neither the request nor the item
				// flags change, though the switch itself still moves.
				if(traveler.isPriority()){
					return;
				}																
				//Para el caso en que todos los switches tengan que estar activos o no al mismo tiempo
				if(sameFlightChecked)
				{
					// Each item of this passenger clears every ADD_PRIORITY_BOARDING_SEGMENT
					// change, for all travelers, and takes the new flag. The other travelers'
					// flags stay set, so the loop in getView adds their changes again on the
					// rebind.
					for (PriorityBoardingItem sItem : priorityBoardingItems) {
						if(sItem.getPaxNum()!=null && sItem.getPaxNum().equals(item.getPaxNum())){
							//Removemos los changes existentes
							activity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
							if(isChecked){sItem.setNewPriorityBoarding(true);
							}else{sItem.setNewPriorityBoarding(false);}
						}
					}					
				}
				//Para el caso de cuando cada switch trabaja independiente
				else
				{
					// The change is built fresh in both cases; on uncheck a new object with the
					// same fields goes to removeFlightChange.
					FlightChange flightChange = new FlightChange();
					flightChange.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
					
					// Quantity, cost and price code come from the traveler's priority-access price
					// component.
					PriceComponent priceComponent = BillingUtils.getPriorityAccessPrices(activity.getFlights(), traveler.getId());
					
					flightChange.setTravelerId(traveler.getId());
					flightChange.setPaxNum(traveler.getPaxNum());
					flightChange.setQuantity(String.valueOf(priceComponent.getQuantity()));
					flightChange.setQuotedPriceValue(priceComponent.getCost());
					flightChange.setQuotedPriceCode(priceComponent.getCode());
					flightChange.setFlightNumber(item.getFlightNumber());
					
					if(isChecked){
						activity.getModifyOrderRequest().addFlightChange(flightChange);
						item.setNewPriorityBoarding(true);
					}else{
						activity.getModifyOrderRequest().removeFlightChange(flightChange);
						item.setNewPriorityBoarding(false);
					}										
				}
				// Rebinding all rows updates switches, statuses and the summary total from the
				// changed request.
				notifyDataSetChanged();
				fragment.reloadFragmentViews();
			}
		});
		
		return convertView;
	}
	
	private FlightChange getFlightChange(PriorityBoardingItem item) {
		// Returns null for items not newly chosen and for the summary item; the loop in getView
		// checks the first case but not the second.
		if(!item.isNewPriorityBoarding() || item.isLast()){return null;}
		
		Traveler traveler = TravelerUtils.getTraveler(item.getTravelId(), activity.getFlights());
		FlightChange flightChange = new FlightChange();
		flightChange.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
		
		PriceComponent priceComponent = BillingUtils.getPriorityAccessPrices(activity.getFlights(), traveler.getId());
		
		flightChange.setTravelerId(traveler.getId());
		flightChange.setPaxNum(traveler.getPaxNum());
		flightChange.setQuantity(String.valueOf(priceComponent.getQuantity()));
		flightChange.setQuotedPriceValue(priceComponent.getCost());
		flightChange.setQuotedPriceCode(priceComponent.getCode());
		flightChange.setFlightNumber(item.getFlightNumber());
		
		return flightChange;
	}

	//is checked
	private boolean isAlreadyOnFlightChange(PriorityBoardingItem priorityBoardingItem) {
		// Header and summary items are never checked. Otherwise a row counts as checked when the
		// request has a segment change for this traveler. In same-flight mode any flight matches;
		// otherwise flight numbers are compared through String.valueOf, so 123 and "123" are
		// equal.
		if(priorityBoardingItem.isStyle()){return false;}
		if(priorityBoardingItem.isLast()){return false;}
		
		for (FlightChange flightChange : activity.getModifyOrderRequest().getFlightChanges()) {
			if(flightChange.getTravelerId().equals(priorityBoardingItem.getTravelId()) && flightChange.getChangeType().equals(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT)
					&& (sameFlightChecked || String.valueOf(flightChange.getFlightNumber()).equals(String.valueOf(priorityBoardingItem.getFlightNumber()))))
				return true;
		}
		
		return false;
	}

}
