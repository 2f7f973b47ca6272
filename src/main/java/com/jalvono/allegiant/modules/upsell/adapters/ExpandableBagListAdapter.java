/*
 * Drives an expandable list where each group is a bag category and each child row is a bag line
 * with minus and plus controls. A click changes that row's BagItem new quantity, updates the
 * activity's modify-order request, then asks the fragment to reload and the list to redraw. The
 * rules passed to the constructor mark carry-on or checked bags as restricted and give their
 * count, which blocks the minus control at that count and grays its icon. When a same-flight flag
 * is set, a click also changes every item in the shared carry-on or checked list with the same
 * passenger number. On each bind, the FlightChange entries for every changed item in those lists
 * are rebuilt. The last row of a group shows the group's total and, on second-flight rows, a
 * checkbox that makes the fragment rebuild the list.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;
import android.text.Html;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Rule;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.fragment.BagSelectionFragment;
import com.jalvono.allegiant.modules.upsell.models.BagItem;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;

import java.util.List;
import java.util.Map;

public class ExpandableBagListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "ExpandableBagListAdapter";
    /**
     * Group rows; each one must also be a key in children, or getChild and getChildrenCount throw
     * a NullPointerException.
     */
    private List<BagItem> groups;
    /**
     * Carry-on and checked items across the booking. The click handlers change their new
     * quantities in place, and each bind scans them to rebuild flight changes.
     */
    private List<BagItem> carryOnItems;
    private List<BagItem> checkedBagItems;
    private AncillaryFlowActivity activity;
    private Map<BagItem, List<BagItem>> children;
    private AllegiantApplication application;
    /**
     * True when some rule targets this bag type. The matching count then sets both the level at
     * which minus is refused and the group label text.
     */
    private boolean isCarryOn;
    private boolean isCheckIn;
    private boolean sameFlightCarryOn;
    private boolean sameFlightChecked;
    private int checkInCount = 0;
    private int carryOnCount = 0;
    /**
     * Reassigned on every bind of a last row, so it always points at the most recently bound
     * footer total.
     */
    private TextView totalCostForBag;
    private List<Flight> flightDetailsJsonList;
    private BagSelectionFragment fragment;

    public ExpandableBagListAdapter(AllegiantApplication application, List<BagItem> groups, Map<BagItem, List<BagItem>> children,
                                    BagSelectionFragment fragment, boolean sameFlightCarryOn, boolean sameFlightChecked, List<Flight> flightDetailsJsonList,
                                    List<BagItem> carryOnItems, List<BagItem> checkedBagItems, List<Rule> rules) {
        this.application = application;
        this.groups = groups;
        this.children = children;
        this.fragment = fragment;
        // The fragment must be attached and hosted by AncillaryFlowActivity; otherwise this cast
        // throws, or later activity calls fail.
        this.activity = (AncillaryFlowActivity) fragment.getActivity();
        this.sameFlightCarryOn = sameFlightCarryOn;
        this.sameFlightChecked = sameFlightChecked;
        this.flightDetailsJsonList = flightDetailsJsonList;
        this.carryOnItems = carryOnItems;
        this.checkedBagItems = checkedBagItems;
        // Scans every rule. If two rules share a target, the later one's count wins. For example,
        // [CHECKED with count 2] gives isCheckIn true, checkInCount 2 and isCarryOn false.
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).getTargets().equals("CHECKED")) {
                this.isCheckIn = true;
                checkInCount = rules.get(i).getCount();
            }
            if (rules.get(i).getTargets().equals("CARRY_ON")) {
                this.isCarryOn = true;
                carryOnCount = rules.get(i).getCount();
            }
        }
    }

    @Override
    public BagItem getChild(int groupPosition, int childPosititon) {
        // Looks the group up in the children map, then indexes into its list.
        return this.children.get(this.groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        // Refreshes the fragment on every row bind, including the rebinds that
        // notifyDataSetChanged causes after each click.
        fragment.reloadFragmentViews();

        final BagItem child = getChild(groupPosition, childPosition);

        // Reuses a recycled row when one is given. Inflating with a null parent means the layout
        // root's own layout params are not applied.
        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.expandable_listview_child_bags,
                    null);
        }

        // Any passenger-bound item whose new quantity differs from its original gets a
        // FlightChange priced for the new quantity. This is what restores the changes that the
        // same-flight click paths clear by type. getFlightChange returns null for a last row.
        for (BagItem carryItem : carryOnItems) {
            if (carryItem.getPaxNum() != null) {
                if(carryItem.getQuantity() != carryItem.getNewQuantity()) {
                    FlightChange flightChangeCarryOn = getFlightChange(carryItem);
                    activity.getModifyOrderRequest().addFlightChange(flightChangeCarryOn);
                }
            }
        }

        for (BagItem checkedItem : checkedBagItems) {
            if (checkedItem.getPaxNum() != null) {
                if(checkedItem.getQuantity() != checkedItem.getNewQuantity()) {
                    FlightChange flightChangeChecked = getFlightChange(checkedItem);
                    activity.getModifyOrderRequest().addFlightChange(flightChangeChecked);
                }
            }
        }

        final TextView childTextView = (TextView) view.findViewById(R.id.txtChild);
        final TextView bagCount = (TextView) view.findViewById(R.id.dinesafe_qty);

        final ImageView minusQty = (ImageView) view.findViewById(R.id.dinesafe_minus);
        final ImageView plusQty = (ImageView) view.findViewById(R.id.dinesafe_plus);

        // A decrement is refused when the row sits at the restricted count or at zero. With
        // checkInCount 1 and a checked row at 1, minus does nothing and, because of the early
        // return, the fragment is not reloaded.
        minusQty.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ClickTracer.enter is paired with TraceEndTracer.exit in the finally block, so
                // every exit closes the trace, including the early returns.
                ClickTracer.enter(v);
                try {
                    // Same-flight checked path. It drops every checked-bag change from the request
                    // and decrements each checked item for this passenger, without adding a new
                    // change. The rebuild happens on the next bind, through the loops above. The
                    // child's paxNum must be non-null here.
                    if (child.isCheckedBag() && sameFlightChecked) {
                        if (isCheckIn && child.getNewQuantity() == checkInCount)
                            return;
                        if (child.getNewQuantity() == 0)
                            return;
                        else {
                            for (BagItem item : checkedBagItems) {
                                if (child.getPaxNum().equals(item.getPaxNum())) {
                                    activity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
                                    item.setNewQuantity(item.getNewQuantity() - 1);
                                }
                            }
                            child.setNewQuantity(child.getNewQuantity() - 1);
                            bagCount.setText(child.getNewQuantity() + "");
                        }
                    } else if (child.isCarryOnBag() && sameFlightCarryOn) {
                        if (isCarryOn && child.getNewQuantity() == carryOnCount)
                            return;
                        if (child.getNewQuantity() == 0)
                            return;
                        else {
                            for (BagItem carryItem : carryOnItems) {
                                if (child.getPaxNum().equals(carryItem.getPaxNum())) {
                                    activity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
                                    carryItem.setNewQuantity(carryItem.getNewQuantity() - 1);
                                }
                            }
                            child.setNewQuantity(child.getNewQuantity() - 1);
                            bagCount.setText(child.getNewQuantity() + "");
                        }
                    } else {
                        // Per-flight path. It applies the same refusals as the same-flight paths,
                        // but checks only the restriction that matches this row's bag type.
                        if (isCheckIn && child.isCheckedBag()) {
                            if (child.getNewQuantity() == checkInCount)
                                return;
                        }

                        if (isCarryOn && child.isCarryOnBag()) {
                            if (child.getNewQuantity() == carryOnCount)
                                return;
                        }
                        if (child.getNewQuantity() == 0)
                            return;

                        // The old change is built before decrementing because getFlightChange
                        // prices from the current new quantity. For example, going from 2 to 1
                        // removes the change built for 2, then adds one built for 1.
                        FlightChange flightChangeToBeRemoved = getFlightChange(child);
                        activity.getModifyOrderRequest().removeFlightChange(flightChangeToBeRemoved);
                        child.setNewQuantity(child.getNewQuantity() - 1);
                        bagCount.setText(child.getNewQuantity() + "");

                        FlightChange flightChange = getFlightChange(child);
                        activity.getModifyOrderRequest().addFlightChange(flightChange);
                    }
                    // The fragment reloads first, then the adapter rebinds rows, so totals and
                    // icons reflect the new quantity.
                    fragment.reloadFragmentViews();
                    notifyDataSetChanged();
                } finally {
                    TraceEndTracer.exit(1);
                }
            }
        });

        plusQty.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracer.enter(v);
                try {
                    // Carry-on is capped at 1 and checked bags at 4. The plus control ignores the
                    // restricted counts. At the cap the click changes nothing, but the fragment
                    // still reloads and the list still redraws.
                    if (child.isCarryOnBag() && child.getNewQuantity() < 1) {
                        // As with minus, the same-flight path clears all carry-on changes and
                        // leaves the rebuild to the next bind.
                        if (sameFlightCarryOn) {
                            for (BagItem carryItem : carryOnItems) {
                                if (child.getPaxNum().equals(carryItem.getPaxNum())) {
                                    activity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
                                    carryItem.setNewQuantity(carryItem.getNewQuantity() + 1);
                                }
                            }
                            child.setNewQuantity(child.getNewQuantity() + 1);
                            bagCount.setText(child.getNewQuantity() + "");
                        } else {
                            // Swaps the change built for the old quantity for one built for the
                            // new one, in the same order the minus path uses.
                            FlightChange flightChangeToBeRemoved = getFlightChange(child);
                            activity.getModifyOrderRequest().removeFlightChange(flightChangeToBeRemoved);
                            child.setNewQuantity(child.getNewQuantity() + 1);
                            bagCount.setText(child.getNewQuantity() + "");

                            FlightChange flightChange = getFlightChange(child);
                            activity.getModifyOrderRequest().addFlightChange(flightChange);
                        }
                    } else if (child.isCheckedBag() && child.getNewQuantity() < 4) {
                        if (sameFlightChecked) {
                            for (BagItem checkedItem : checkedBagItems) {
                                if (child.getPaxNum().equals(checkedItem.getPaxNum())) {
                                    activity.getModifyOrderRequest().removeAllFlightChangesByType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
                                    checkedItem.setNewQuantity(checkedItem.getNewQuantity() + 1);
                                }
                            }
                            child.setNewQuantity(child.getNewQuantity() + 1);
                            bagCount.setText(child.getNewQuantity() + "");
                        } else {
                            FlightChange flightChangeToBeRemoved = getFlightChange(child);
                            activity.getModifyOrderRequest().removeFlightChange(flightChangeToBeRemoved);
                            child.setNewQuantity(child.getNewQuantity() + 1);
                            bagCount.setText(child.getNewQuantity() + "");

                            FlightChange flightChange = getFlightChange(child);
                            activity.getModifyOrderRequest().addFlightChange(flightChange);
                        }
                    }
                    fragment.reloadFragmentViews();
                    notifyDataSetChanged();
                } finally {
                    TraceEndTracer.exit(1);
                }
            }
        });

        // The gray minus icon follows the same conditions that make the minus listener return
        // early.
        if (isCarryOn && child.isCarryOnBag() && child.getNewQuantity() == carryOnCount) {
            minusQty.setImageResource(R.drawable.ic_minus_gray);
        } else if (isCheckIn && child.isCheckedBag() && child.getNewQuantity() == checkInCount) {
            minusQty.setImageResource(R.drawable.ic_minus_gray);
        } else {
            if (child.getNewQuantity() == 0) {
                minusQty.setImageResource(R.drawable.ic_minus_gray);
            } else {
                minusQty.setImageResource(R.drawable.ic_minus);
            }
        }

        // The plus icon is enabled only below the caps the plus listener enforces: under 1 for
        // carry-on, under 4 for checked.
        if (child.isCarryOnBag() && child.getNewQuantity() < 1) {
            plusQty.setImageResource(R.drawable.ic_plus);
        } else if(child.isCheckedBag() && child.getNewQuantity() < 4) {
            plusQty.setImageResource(R.drawable.ic_plus);
        } else {
            plusQty.setImageResource(R.drawable.ic_plus_gray);
        }

        bagCount.setText(child.getNewQuantity() + "");

        // Style rows act as headers. They have no quantity controls and a gray background, and
        // their title is shown without Html formatting.
        if (child.isStyle()) {
            minusQty.setVisibility(View.GONE);
            plusQty.setVisibility(View.GONE);
            bagCount.setVisibility(View.GONE);
            childTextView.setText(child.getTitle());
            view.setBackgroundColor(view.getResources().getColor(R.color.AlleColorColorLightGray));
        } else {
            minusQty.setVisibility(View.VISIBLE);
            plusQty.setVisibility(View.VISIBLE);
            bagCount.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.WHITE);
            childTextView.setText(Html.fromHtml(child.getTitle()));
        }

        // The last child of a group also carries the group footer: the total cost and, on
        // second-flight rows, the roundtrip checkbox.
        if (child.isLast()) {
            View deviderView = view.findViewById(R.id.divider);
            View bottomView = view.findViewById(R.id.total_bottom_view);
            bottomView.setVisibility(View.VISIBLE);

            BagItem bagItem = getGroup(groupPosition);

            totalCostForBag = (TextView) view.findViewById(R.id.total_cost);
            if (child.isCarryOnBag()) {
                // The total comes from BillingUtils for the activity's order and the row's change
                // type, prefixed with "$". A row of neither type keeps whatever text the recycled
                // view had.
                totalCostForBag.setText("$" + BillingUtils.getTotalOrderForFlightChange(activity, FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT));
            } else if (child.isCheckedBag()) {
                totalCostForBag.setText("$" + BillingUtils.getTotalOrderForFlightChange(activity, FlightChangeType.ADD_PREPAID_BAG_SEGMENT));
            }

            // The divider view is treated as a CheckBox, so the layout must place a CheckBox at
            // that id.
            CheckBox time = (CheckBox) deviderView;
            // Clearing the listener first stops restoring isCheked on a recycled view from firing
            // the previous row's rebuild callback.
            time.setOnCheckedChangeListener(null);
            if (child.isCheked()) {
                time.setChecked(true);
            } else {
                time.setChecked(false);
            }

            // Toggling asks the fragment to rebuild the carry-on adapter for this group, then
            // sends an analytics event labelled by the new state, with the confirmation number as
            // custom dimension 1.
            if (child.isCarryOnBag() && child.isSecondFlight()) {
                deviderView.setVisibility(View.VISIBLE);
                time.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        fragment.reCreateCarryOnBagAdapter(bagItem, isChecked);

                        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory("Features")
                            .setAction("tapped")
                            .setLabel(isChecked ? "Carry-on - roundtrip selections"
                                : "Carry-on - per-flight")
                            .setCustomDimension(1, application.getConfirmationNumber())
                            .build()
                        );
                    }
                });
            } else if (child.isCarryOnBag() && !child.isSecondFlight()) {
                // First-flight rows hide the checkbox, and its listener stays cleared from above.
                deviderView.setVisibility(View.GONE);
            } else if (child.isCheckedBag() && child.isSecondFlight()) {
                deviderView.setVisibility(View.VISIBLE);
                time.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        fragment.reCreateCheckedBagAdapter(bagItem, isChecked);

                        application.getDefaultTracker().send(new HitBuilders.EventBuilder()
                            .setCategory("Features")
                            .setAction("tapped")
                            .setLabel(isChecked ? "Checked bags - roundtrip selections"
                                : "Checked bags - per-flight")
                            .setCustomDimension(1, application.getConfirmationNumber())
                            .build()
                        );
                    }
                });
            } else if (child.isCheckedBag() && !child.isSecondFlight()) {
                deviderView.setVisibility(View.GONE);
            }
        } else {
            // Non-last rows hide the footer, because a recycled view may have had it visible.
            View bottomView = view.findViewById(R.id.total_bottom_view);
            bottomView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Builds an add-segment change for a non-last carry-on or checked row. The price component is
     * looked up from the flight details for the traveler, journey and the bag's current new
     * quantity. The quantity comes from that component, and the original quantity from the bag. If
     * no price component is found, the change carries only its type. Last rows and rows of neither
     * type get null.
     */
    private FlightChange getFlightChange(BagItem bag) {
        FlightChange flightChange;
        if (bag.isCarryOnBag() && !bag.isLast()) {
            Traveler traveler = TravelerUtils.getTraveler(bag.getTravelId(), flightDetailsJsonList);
            flightChange = new FlightChange();
            flightChange.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);

            PriceComponent priceComponent = BillingUtils.getCarryOnBagsPrices(flightDetailsJsonList,
              traveler, bag.getJourneyId(), bag.getNewQuantity());

            if (priceComponent != null) {
                flightChange.setTravelerId(bag.getTravelId());
                flightChange.setPaxNum(traveler.getPaxNum());
                flightChange.setOriginalQuantity(bag.getQuantity());
                flightChange.setQuantity(String.valueOf(priceComponent.getQuantity()));
                flightChange.setQuotedPriceValue(priceComponent.getCost());
                flightChange.setQuotedPriceCode(priceComponent.getCode());
                flightChange.setFlightNumber(bag.getFlightNumber());
            }

            return flightChange;
        } else if (bag.isCheckedBag() && !bag.isLast()) {
            Traveler traveler = TravelerUtils.getTraveler(bag.getTravelId(), flightDetailsJsonList);
            flightChange = new FlightChange();
            flightChange.setChangeType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);

            PriceComponent priceComponent = BillingUtils.getCheckedBagsPrices(flightDetailsJsonList,
              traveler, bag.getJourneyId(), bag.getNewQuantity());

            if (priceComponent != null) {
                flightChange.setTravelerId(bag.getTravelId());
                flightChange.setPaxNum(traveler.getPaxNum());
                flightChange.setOriginalQuantity(bag.getQuantity());
                flightChange.setQuantity(String.valueOf(priceComponent.getQuantity()));
                flightChange.setQuotedPriceValue(priceComponent.getCost());
                flightChange.setQuotedPriceCode(priceComponent.getCode());
                flightChange.setFlightNumber(bag.getFlightNumber());
            }

            return flightChange;
        }

        return null;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Number of rows in the group's child list, using the same map lookup as getChild.
        return this.children.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public BagItem getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Binds the group header: title, restriction label and expand arrow.
        BagItem bagItem = getGroup(groupPosition);

        if (view == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalInflater.inflate(R.layout.bag_items, null);
        }

        ImageView arrowImageView = (ImageView) view.findViewById(R.id.arrow);
        TextView quantityValue = (TextView) view.findViewById(R.id.value);
        TextView qtyLabel = (TextView) view.findViewById(R.id.qtyLabel);

        quantityValue.setText(bagItem.getTitle());
        quantityValue.setText(bagItem.getTitle());
        // Restricted groups show the count. A count of 1 uses the singular string, so carryOnCount
        // 2 gives the plural string with "2". Unrestricted groups use INVISIBLE rather than GONE,
        // so the label keeps its space.
        if (this.isCarryOn && bagItem.isCarryOnBag()) {
            qtyLabel.setVisibility(View.VISIBLE);
            if (carryOnCount == 1) {
                qtyLabel.setText(this.activity.getString(R.string.restrict_number_of_bags_text_singular, carryOnCount + ""));
            } else {
                qtyLabel.setText(activity.getString(R.string.restrict_number_of_bags_text, carryOnCount + ""));
            }
        } else if (this.isCheckIn && bagItem.isCheckedBag()) {
            if (checkInCount == 1) {
                qtyLabel.setText(this.activity.getString(R.string.restrict_number_of_bags_text_singular, checkInCount + ""));
            } else {
                qtyLabel.setText(this.activity.getString(R.string.restrict_number_of_bags_text, checkInCount + ""));
            }
            qtyLabel.setVisibility(View.VISIBLE);
        } else {
            qtyLabel.setVisibility(View.INVISIBLE);
        }

        // Padding is the same in both states; only the chevron changes with expansion.
        if (isExpanded) {
            view.setPadding(0, 40, 0, 0);
            arrowImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_chevron_up));
        } else {
            view.setPadding(0, 40, 0, 0);
            arrowImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.ic_chevron_down));
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
