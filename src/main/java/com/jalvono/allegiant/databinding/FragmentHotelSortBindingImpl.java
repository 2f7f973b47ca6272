/*
 * Drives the hotel sort layout from HotelSortViewModel. A boolean LiveData updateStatus sets the
 * submit button's tint, text colour and enabled state. An integer LiveData sortStatus picks the
 * labels and colours of the popular, price and name options. LiveData observers and setViewModel
 * set bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes only the values
 * they cover, and writes them to the views. Five click listeners are built once in the
 * constructor; each routes through _internalCallbackOnClick by source id to a view-model method,
 * passing strings read from resources.
 */
package com.jalvono.allegiant.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHotelSortBindingImpl extends FragmentHotelSortBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Only the title has an id without an expression. It takes slot 6, after the bound views
		// in slots 0–5.
		sViewsWithIds.put(R.id.hotel_sort_title, 6);
	}

	// views
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * The callbacks wrap this binding with a source id: 93 is id 1 (close), 94 is 2 (popular), 95
	 * is 3 (price), 96 is 4 (name), 97 is 5 (update).
	 */
	@Nullable
	private final View.OnClickListener mCallback94;
	@Nullable
	private final View.OnClickListener mCallback95;
	@Nullable
	private final View.OnClickListener mCallback96;
	@Nullable
	private final View.OnClickListener mCallback97;
	@Nullable
	private final View.OnClickListener mCallback93;

	public FragmentHotelSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 is the size of the bindings array, covering slots 0 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FragmentHotelSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 local slots: 0 observes updateStatus and 1 observes sortStatus.
		super(bindingComponent, root, 2
				, (MaterialTextView) bindings[2]
				, (MaterialTextView) bindings[4]
				, (MaterialTextView) bindings[3]
				, (AppCompatImageView) bindings[1]
				, (MaterialTextView) bindings[6]
				, (MaterialButton) bindings[5]
		);
		this.fragmentHotelSortMostPopular.setTag(null);
		this.fragmentHotelSortName.setTag(null);
		this.fragmentHotelSortPrice.setTag(null);
		this.hotelFilterClose.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.updateFiltersButton.setTag(null);
		setRootTag(root);
		// listeners
		mCallback94 = new OnClickListener(this, 2);
		mCallback95 = new OnClickListener(this, 3);
		mCallback96 = new OnClickListener(this, 4);
		mCallback97 = new OnClickListener(this, 5);
		mCallback93 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x8 is in the 0xf, 0xd, 0xe and 0x8 masks. The first pass therefore computes
			// everything and also attaches the listeners.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// viewModel is the only variable this layout accepts.
		if (BR.viewModel == variableId) {
			setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 2 is in 0xd and 0xe, so both LiveData values are re-read. It is not in 0x8, so
			// the listeners are not reattached; they read mViewModel at click time anyway.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// The slot numbers match the updateLiveDataRegistration calls in executeBindings. Unknown
		// slots return false.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelUpdateStatus((LiveData) object, fieldId);
			case 1 :
				return onChangeViewModelSortStatus((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelUpdateStatus(@Nullable LiveData ViewModelUpdateStatus, int fieldId) {
		// Only BR._all marks the slot dirty; other ids return false without a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSortStatus(@Nullable LiveData ViewModelSortStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are taken and cleared atomically, so a change during the pass schedules
			// another pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HotelSortViewModel viewModel = mViewModel;
		LiveData viewModelUpdateStatus = null;
		boolean viewModelUpdateStatusGetValue = false;
		int updateFiltersButtonTint = 0;
		int updateFiltersButtonTextColor = 0;
		boolean updateFiltersButtonEnabled = false;
		LiveData viewModelSortStatus = null;
		int viewModelSortStatusGetValue = 0;
		boolean viewModelSortStatusGetValueEquals1 = false;
		boolean viewModelSortStatusGetValueEquals2 = false;
		boolean viewModelSortStatusGetValueEquals3 = false;
		boolean viewModelSortStatusGetValueEquals4 = false;
		boolean viewModelSortStatusGetValueEquals5 = false;
		java.lang.String fragmentHotelSortPriceText = null;
		java.lang.String fragmentHotelSortNameText = null;
		int fragmentHotelSortMostPopularTextColor = 0;
		int fragmentHotelSortPriceTextColor = 0;
		int fragmentHotelSortNameTextColor = 0;

		// 0xf covers bits 0–3. 0xd (bits 0, 2, 3) governs updateStatus and 0xe (bits 1, 2, 3)
		// governs sortStatus.
		if ((dirtyFlags & 0xfL) != 0) {

			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) {
					// read viewModel.updateStatus
					viewModelUpdateStatus = viewModel.getUpdateStatus();
				}

				// Moves slot 0's observer to the current LiveData, or drops it when null.
				// safeUnbox then turns a missing LiveData or a null value into false.
				updateLiveDataRegistration(0, viewModelUpdateStatus);

				// read viewModel.updateStatus.getValue()
				viewModelUpdateStatusGetValue = ViewDataBinding.safeUnbox(viewModelUpdateStatus != null ? (Boolean) viewModelUpdateStatus.getValue() : null);
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelUpdateStatusGetValue) {
						dirtyFlags |= 0x280020L;
					}
					else {
						dirtyFlags |= 0x140010L;
					}
				}

				// Example: with updateStatus true the button gets tint fragment_hotel_sort_0424,
				// text colour bundle_utils_0466, and is disabled. With false or null it gets 0027
				// and rooms_list_item_001c and is enabled.
				updateFiltersButtonTint = ViewDataBinding.getColorFromResource(updateFiltersButton, viewModelUpdateStatusGetValue ? R.color.fragment_hotel_sort_0424 : R.color.fragment_hotel_sort_0027);
				updateFiltersButtonTextColor = ViewDataBinding.getColorFromResource(updateFiltersButton, viewModelUpdateStatusGetValue ? R.color.bundle_utils_0466 : R.color.rooms_list_item_001c);
				// read !viewModel.updateStatus.getValue()
				updateFiltersButtonEnabled = !viewModelUpdateStatusGetValue;
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) {
					// read viewModel.sortStatus
					viewModelSortStatus = viewModel.getSortStatus();
				}

				// A missing LiveData or a null value unboxes to 0, which matches none of the
				// statuses 1–5 below.
				updateLiveDataRegistration(1, viewModelSortStatus);

				// read viewModel.sortStatus.getValue()
				viewModelSortStatusGetValue = ViewDataBinding.safeUnbox(viewModelSortStatus != null ? (Integer) viewModelSortStatus.getValue() : null);
				// Each comparison is made once here and reused for both text and colour.
				viewModelSortStatusGetValueEquals3 = viewModelSortStatusGetValue == 3;
				viewModelSortStatusGetValueEquals5 = viewModelSortStatusGetValue == 5;
				viewModelSortStatusGetValueEquals2 = viewModelSortStatusGetValue == 2;
				viewModelSortStatusGetValueEquals4 = viewModelSortStatusGetValue == 4;
				viewModelSortStatusGetValueEquals1 = viewModelSortStatusGetValue == 1;
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelSortStatusGetValueEquals3) {
						dirtyFlags |= 0x20000L;
					}
					else {
						dirtyFlags |= 0x10000L;
					}
				}
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelSortStatusGetValueEquals5) {
						dirtyFlags |= 0x80L;
					}
					else {
						dirtyFlags |= 0x40L;
					}
				}
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelSortStatusGetValueEquals2) {
						dirtyFlags |= 0x800L;
					}
					else {
						dirtyFlags |= 0x400L;
					}
				}
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelSortStatusGetValueEquals4) {
						dirtyFlags |= 0x800000L;
					}
					else {
						dirtyFlags |= 0x400000L;
					}
				}
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelSortStatusGetValueEquals1) {
						dirtyFlags |= 0x200L;
					}
					else {
						dirtyFlags |= 0x100L;
					}
				}

				// Status 3 picks fragment_hotel_sort_05c5 for the price label and anything else
				// picks 05c6. Status 5 picks 04ca for the name label, otherwise 04c5. The popular
				// option gets colour 0022 only for status 1, otherwise 0449.
				fragmentHotelSortPriceText = fragmentHotelSortPrice.getResources().getString(viewModelSortStatusGetValueEquals3 ? R.string.fragment_hotel_sort_05c5 : R.string.fragment_hotel_sort_05c6);
				fragmentHotelSortNameText = fragmentHotelSortName.getResources().getString(viewModelSortStatusGetValueEquals5 ? R.string.fragment_hotel_sort_04ca : R.string.fragment_hotel_sort_04c5);
				fragmentHotelSortMostPopularTextColor = viewModelSortStatusGetValueEquals1 ? ViewDataBinding.getColorFromResource(fragmentHotelSortMostPopular, R.color.bags_and_extras_view_model_0022) : ViewDataBinding.getColorFromResource(fragmentHotelSortMostPopular, R.color.routes_flight_item_0449);
			}
		}
		// Example: status 2 makes priceSortSelected true, so price is coloured 0022 while name and
		// popular get 0449. The price text is 05c6 because status is not 3. With status 0 all
		// three use 0449.
		if ((dirtyFlags & 0xeL) != 0) {
			// price is highlighted for sort status 2 or 3, name for 4 or 5
			boolean priceSortSelected = viewModelSortStatusGetValueEquals3 || viewModelSortStatusGetValueEquals2;
			boolean nameSortSelected = viewModelSortStatusGetValueEquals5 || viewModelSortStatusGetValueEquals4;
			if ((dirtyFlags & 0xeL) != 0) {
				if (priceSortSelected) {
					dirtyFlags |= 0x2000L;
				}
				else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (nameSortSelected) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
			fragmentHotelSortPriceTextColor = priceSortSelected ? ViewDataBinding.getColorFromResource(fragmentHotelSortPrice, R.color.bags_and_extras_view_model_0022) : ViewDataBinding.getColorFromResource(fragmentHotelSortPrice, R.color.routes_flight_item_0449);
			fragmentHotelSortNameTextColor = nameSortSelected ? ViewDataBinding.getColorFromResource(fragmentHotelSortName, R.color.bags_and_extras_view_model_0022) : ViewDataBinding.getColorFromResource(fragmentHotelSortName, R.color.routes_flight_item_0449);
		}

		// Runs only on the invalidateAll bit, so the listeners are attached once per full
		// invalidation.
		if ((dirtyFlags & 0x8L) != 0) {

			this.fragmentHotelSortMostPopular.setOnClickListener(mCallback94);
			this.fragmentHotelSortName.setOnClickListener(mCallback96);
			this.fragmentHotelSortPrice.setOnClickListener(mCallback95);
			this.hotelFilterClose.setOnClickListener(mCallback93);
			this.updateFiltersButton.setOnClickListener(mCallback97);
		}
		// The three sort options are rewritten together whenever sortStatus or the view model
		// changes.
		if ((dirtyFlags & 0xeL) != 0) {

			this.fragmentHotelSortMostPopular.setTextColor(fragmentHotelSortMostPopularTextColor);
			TextViewBindingAdapter.setText(this.fragmentHotelSortName, fragmentHotelSortNameText);
			this.fragmentHotelSortName.setTextColor(fragmentHotelSortNameTextColor);
			TextViewBindingAdapter.setText(this.fragmentHotelSortPrice, fragmentHotelSortPriceText);
			this.fragmentHotelSortPrice.setTextColor(fragmentHotelSortPriceTextColor);
		}
		if ((dirtyFlags & 0xdL) != 0) {

			// setBackgroundTintList needs API 21. On older devices the tint is skipped, but the
			// enabled state and text colour are still applied.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.updateFiltersButton.setBackgroundTintList(ColorStateList.valueOf(updateFiltersButtonTint));
			}
			this.updateFiltersButton.setEnabled(updateFiltersButtonEnabled);
			this.updateFiltersButton.setTextColor(updateFiltersButtonTextColor);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		switch(sourceId) {
			case 2: {
				// localize variables for thread safety
				HotelSortViewModel viewModel = mViewModel;
				if (viewModel != null) {
					viewModel.onPopularSortClick(this.fragmentHotelSortMostPopular.getResources().getString(R.string.fragment_hotel_sort_047f), this.fragmentHotelSortMostPopular.getResources().getString(R.string.fragment_hotel_sort_039d));
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				HotelSortViewModel viewModel = mViewModel;
				if (viewModel != null) {
					LiveData viewModelSortStatus = viewModel.getSortStatus();
					if (viewModelSortStatus != null) {
						// Chooses between 05c5 and 05c6 using the same status test as the price
						// label in executeBindings. The view model receives the string the label
						// currently shows.
						if (((Integer) viewModelSortStatus.getValue()).intValue() == 3) {
							viewModel.onPriceSortClick(this.fragmentHotelSortPrice.getResources().getString(R.string.fragment_hotel_sort_05c5), this.fragmentHotelSortPrice.getResources().getString(R.string.fragment_hotel_sort_039d));
						}
						else {
							viewModel.onPriceSortClick(this.fragmentHotelSortPrice.getResources().getString(R.string.fragment_hotel_sort_05c6), this.fragmentHotelSortPrice.getResources().getString(R.string.fragment_hotel_sort_039d));
						}
					}
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				HotelSortViewModel viewModel = mViewModel;
				if (viewModel != null) {
					LiveData viewModelSortStatus = viewModel.getSortStatus();
					if (viewModelSortStatus != null) {
						// Picks 04ca or 04c5 by the same status-5 test used for the name label.
						if (((Integer) viewModelSortStatus.getValue()).intValue() == 5) {
							viewModel.onNameSortClick(this.fragmentHotelSortName.getResources().getString(R.string.fragment_hotel_sort_04ca), this.fragmentHotelSortName.getResources().getString(R.string.fragment_hotel_sort_039d));
						}
						else {
							viewModel.onNameSortClick(this.fragmentHotelSortName.getResources().getString(R.string.fragment_hotel_sort_04c5), this.fragmentHotelSortName.getResources().getString(R.string.fragment_hotel_sort_039d));
						}
					}
				}
				break;
			}
			case 5: {
				// localize variables for thread safety
				HotelSortViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// Submits with fragment_hotel_sort_0802 and the same 039d string that every
					// case passes as its second argument.
					viewModel.onSubmitSort(this.updateFiltersButton.getResources().getString(R.string.fragment_hotel_sort_0802), this.updateFiltersButton.getResources().getString(R.string.fragment_hotel_sort_039d));
				}
				break;
			}
			case 1: {
				// localize variables for thread safety
				HotelSortViewModel viewModel = mViewModel;
				if (viewModel != null) {
					// The close action takes its first string from the hotels_view_map_fragment
					// resources rather than the fragment_hotel_sort set.
					viewModel.navigateBack(this.hotelFilterClose.getResources().getString(R.string.hotels_view_map_fragment_01b8), this.hotelFilterClose.getResources().getString(R.string.fragment_hotel_sort_039d));
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.updateStatus
        flag 1 (0x2L): viewModel.sortStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
