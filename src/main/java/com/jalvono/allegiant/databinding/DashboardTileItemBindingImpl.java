/*
 * Concrete tile binding that fills three text views from the tile item and sends a click on the
 * root view to the view model, together with that item. Setting either variable ORs its bit into
 * the dirty word and requests a rebind. executeBindings takes and clears that word under the lock,
 * then updates only the parts whose bits are set. The click listener is built once in the
 * constructor and attached on the full pass. Because it reads both variables at click time, later
 * changes to them need no reattachment.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DashboardTileItemBindingImpl extends DashboardTileItemBinding implements OnClickListener.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	private final ConstraintLayout mboundView0;

	/**
	 * Calls _internalCallbackOnClick with source id 1. That method ignores the id since this is
	 * the only callback.
	 */
	private final View.OnClickListener mCallback268;

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// Reads both fields when the click happens, so the current values are used. If only the
		// view model is set, a null tile is still passed to it.
		DashboardTilesUiItem dashboardTileItem = mDashboardTile;
		DashboardViewModel viewModel = mDashboardViewModel;
		if (viewModel != null) {
			viewModel.dashboardTileClicked(dashboardTileItem);
		}
	}

	public DashboardTileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The array has 4 slots, the root plus three text views. With sViewsWithIds null, the
		// slots come only from the binding tags on those views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private DashboardTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 is decriptionText, slot 1 is numValueText and slot 2 is typeOfNumValueText, so
		// argument order differs from slot order.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
				(android.widget.TextView) bindings[2]);
		// The tags used to place views in the array are cleared once the array is built.
		decriptionText.setTag(null);
		mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		numValueText.setTag(null);
		typeOfNumValueText.setTag(null);
		setRootTag(root);
		mCallback268 = new OnClickListener(this, 1);
		// 0x4 passes both the 0x5 test and the 0x4 test, so the first pass fills the texts and
		// attaches the listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit layout: 0x1 means the tile changed, 0x2 the view model changed, and 0x4 a full
			// refresh.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.dashboardTile == variableId) {
			setDashboardTile((com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem) variable);
		}else if (BR.dashboardViewModel == variableId) {
			setDashboardViewModel((com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDashboardTile(DashboardTilesUiItem DashboardTile) {
		mDashboardTile = DashboardTile;
		synchronized (this) {
			// 0x1 falls inside the 0x5 mask, so the texts refresh on the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.dashboardTile);
		super.requestRebind();
	}

	@Override
	public void setDashboardViewModel(DashboardViewModel DashboardViewModel) {
		mDashboardViewModel = DashboardViewModel;
		synchronized (this) {
			// 0x2 is in neither mask, so setting only the view model changes no view. The click
			// handler picks up the new value when it next runs.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.dashboardViewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and then zeroing under the lock means a setter that runs during this pass
			// marks the fresh word and gets a pass of its own.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String dashboardTileHeaderShortDesc = null;
		java.lang.String dashboardTileHeaderDescription = null;
		com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem dashboardTile = mDashboardTile;
		java.lang.String dashboardTileHeaderValue = null;

		// Example: after only setDashboardTile, the flags are 0x1. 0x1 & 0x5 is nonzero, so the
		// texts update, while 0x1 & 0x4 is zero, so the listener is not attached again.
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null tile, all three strings stay null and are passed to the views as null.
			if (dashboardTile != null) {
				// read dashboardTile.headerDescription
				dashboardTileHeaderDescription = dashboardTile.getHeaderDescription();
				// read dashboardTile.headerShortDesc
				dashboardTileHeaderShortDesc = dashboardTile.getHeaderShortDesc();
				// read dashboardTile.headerValue
				dashboardTileHeaderValue = dashboardTile.getHeaderValue();
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.decriptionText, dashboardTileHeaderDescription);
			TextViewBindingAdapter.setText(this.numValueText, dashboardTileHeaderValue);
			TextViewBindingAdapter.setText(this.typeOfNumValueText, dashboardTileHeaderShortDesc);
		}
		// Attached only on full passes, because the listener itself never changes.
		if ((dirtyFlags & 0x4L) != 0) {
			this.mboundView0.setOnClickListener(mCallback268);
		}
	}
}
