/*
 * Lays out a seat map as a RecyclerView grid in which each Seat's getType() value picks both the
 * cell layout and how many grid columns the cell spans. The constructor installs a span lookup on
 * the GridLayoutManager it is given, so that manager must be the one attached to the list. Each
 * SeatViewHolder receives this adapter, the traveler list and the hosting activity. Selection
 * state lives here as selectedPosition, and notifyAdapterDataSetChanged redraws the grid, the
 * traveler list adapter and the fragment together.
 */
package com.jalvono.allegiant.modules.upsell.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.fragment.SeatMapNativeFragment;
import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.modules.upsell.view.SeatViewHolder;

import java.util.List;

public class SeatMapAdapter extends RecyclerView.Adapter {
  public SeatMapNativeFragment fragment;
  private List<Seat> seatList;
  private int mSpanCount;
  private List<Traveler> travelerList;
  private int selectedPosition;
  private SeatTravelerListAdapter travelerListAdapter;

  public SeatMapAdapter(SeatMapNativeFragment fragment, List<Seat> seatList, GridLayoutManager gridLayoutManager, int mSpanCount, List<Traveler> travelerList, int selectedPosition, SeatTravelerListAdapter travelerListAdapter) {
    this.fragment = fragment;
    this.seatList = seatList;
    this.mSpanCount = mSpanCount;
    this.travelerList = travelerList;
    this.selectedPosition = selectedPosition;
    this.travelerListAdapter = travelerListAdapter;
    gridLayoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            // Types 0 and 2 to 6 fill one column, type 1 fills all but one column, and types 7 and
            // 8 fill the whole row; with mSpanCount 7, a type 1 cell covers 6 columns. Any other
            // type throws, just as onCreateViewHolder does.
            switch (getItemViewType(position)) {
              case 0:
                return 1;
              case 1:
                return (SeatMapAdapter.this.mSpanCount - 1);
              case 2:
                return 1;
              case 3:
                return 1;
              case 4:
                return 1;
              case 5:
                return 1;
              case 6:
                return 1;
              case 7:
                return SeatMapAdapter.this.mSpanCount; // spans the whole row
              case 8:
                return SeatMapAdapter.this.mSpanCount;
              default:
                throw new RuntimeException("NO DEFAULT Span size");
            }
          }
        });
  }

  @Override
  public int getItemCount() {
    return seatList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The seat's type is the view type, so it must be one of 0 to 8, the values handled by the
    // span lookup and onCreateViewHolder.
    return seatList.get(position).getType();
  }

  public List<Seat> getSeatList() {
    // Returns the adapter's own list rather than a copy, so edits made through it change what the
    // grid shows after the next notify.
    return seatList;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void notifyAdapterDataSetChanged() {
    // Refreshes all three views in one call so the seat grid, the traveler rows and the fragment's
    // own display stay in step after a seat change.
    this.notifyDataSetChanged();
    travelerListAdapter.notifyDataSetChanged();
    fragment.updateData();
  }

  public void setSelectedPosition(int selectedPosition) {
    // Only stores the value; nothing redraws until a notify call such as
    // notifyAdapterDataSetChanged.
    this.selectedPosition = selectedPosition;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns SeatViewHolder instances.
    onBindViewHolder((SeatViewHolder) holder, position);
  }

  public void onBindViewHolder(final SeatViewHolder holder, int position) {
    holder.bind(seatList.get(position), selectedPosition);
  }

  @Override
  public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An unknown type throws in the default branch, so the initial 0 is never inflated.
    int layout = 0;
    switch (viewType) {
      case 0:
        layout = R.layout.seat_map_adapter_01f9;
        break;
      case 1:
        layout = R.layout.seat_map_adapter_01fd;
        break;
      case 2:
        layout = R.layout.seat_map_adapter_01f5;
        break;
      case 3:
        layout = R.layout.seat_map_adapter_01f6;
        break;
      case 4:
        layout = R.layout.seat_map_adapter_01fc;
        break;
      case 5:
        layout = R.layout.seat_map_adapter_01fb;
        break;
      case 6:
        layout = R.layout.seat_map_adapter_01f2;
        break;
      case 7:
        layout = R.layout.seat_map_adapter_01f8;
        break;
      case 8:
        layout = R.layout.seat_map_adapter_01f1;
        break;
      default:
        throw new RuntimeException("No View found");
    }

    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    // The cast throws ClassCastException if the fragment is hosted by any activity other than
    // AncillaryFlowActivity.
    return new SeatViewHolder((AncillaryFlowActivity) fragment.getActivity(), this, view, travelerList);
  }
}
