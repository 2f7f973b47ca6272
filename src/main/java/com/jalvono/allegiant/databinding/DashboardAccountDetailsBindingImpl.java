/*
 * Concrete binding for the account-details layout. It maps the layout's views by id into an array,
 * hands them to the parent constructor and tracks pending work in a dirty-flag word. setViewModel
 * only stores the model and executeBindings only clears the flags, so this class writes nothing to
 * any view. invalidateAll, called at the end of construction, sets the one flag bit it uses and
 * asks the library to schedule a pass.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;

public class DashboardAccountDetailsBindingImpl extends DashboardAccountDetailsBinding {
	/**
	 * Null because the layout has no included layouts to map.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
	 * has no entry here, and slots 1 to 26 match the 26 entries below.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1L with every bit set, until the constructor's invalidateAll replaces it with
	 * 0x2L.
	 */
	private long mDirtyFlags = -1L;

	private final ConstraintLayout mboundView0;

	static {
		sViewsWithIds.put(R.id.cc_image_layout, 1);
		sViewsWithIds.put(R.id.cc_image, 2);
		sViewsWithIds.put(R.id.avatar_icon_layout_bg, 3);
		sViewsWithIds.put(R.id.avatar_icon_layout, 4);
		sViewsWithIds.put(R.id.avatar, 5);
		sViewsWithIds.put(R.id.welcome_back_layout, 6);
		sViewsWithIds.put(R.id.welcome_name, 7);
		sViewsWithIds.put(R.id.top_points_value, 8);
		sViewsWithIds.put(R.id.my_allegiant_text_loyalty_id, 9);
		sViewsWithIds.put(R.id.horizontal_first_line, 10);
		sViewsWithIds.put(R.id.dashboard_menu_items, 11);
		sViewsWithIds.put(R.id.trips_tab_text_dashboard, 12);
		sViewsWithIds.put(R.id.promos_tab_text_dashboard, 13);
		sViewsWithIds.put(R.id.allways_tab_text_dashboard, 14);
		sViewsWithIds.put(R.id.points_tab_text_dashboard, 15);
		sViewsWithIds.put(R.id.profile_tab_text_dashboard, 16);
		sViewsWithIds.put(R.id.points_redemption_layout, 17);
		sViewsWithIds.put(R.id.points_redemption_placeHolder, 18);
		sViewsWithIds.put(R.id.points_redemption_value, 19);
		sViewsWithIds.put(R.id.horizontal_second_line, 20);
		sViewsWithIds.put(R.id.total_voucher_layout, 21);
		sViewsWithIds.put(R.id.total_voucher_placeHolder, 22);
		sViewsWithIds.put(R.id.total_voucher_value, 23);
		sViewsWithIds.put(R.id.available_spend_layout, 24);
		sViewsWithIds.put(R.id.available_spend_placeHolder, 25);
		sViewsWithIds.put(R.id.available_spend_value, 26);
	}

	public DashboardAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 27 is the array size: the root plus the 26 id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private DashboardAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each index must equal the slot that sViewsWithIds gives that view's id. For example,
		// bindings[14] comes from allways_tab_text_dashboard and goes in as the first view
		// argument.
		super(bindingComponent, root, 0, (TextView) bindings[14], (ConstraintLayout) bindings[24],
				(TextView) bindings[25], (TextView) bindings[26], (ImageView) bindings[5],
				(ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (ImageView) bindings[2],
				(ConstraintLayout) bindings[1], (LinearLayout) bindings[11], (View) bindings[10],
				(View) bindings[20], (TextView) bindings[9], (ConstraintLayout) bindings[17],
				(TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[16],
				(TextView) bindings[13], (TextView) bindings[8], (ConstraintLayout) bindings[21],
				(TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[12],
				(ConstraintLayout) bindings[6], (TextView) bindings[7]);
		mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		// Records this binding on the root view, so a later bind on that view can find it.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this class ever sets. hasPendingBindings reports true until
			// executeBindings zeroes the word.
			mDirtyFlags = 0x2L;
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
		// Only the viewModel id is accepted. Any other id returns false, so the caller knows the
		// variable was not applied.
		if (BR.viewModel == variableId) {
			setViewModel((com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(DashboardViewModel ViewModel) {
		// Stores the reference only, without marking anything dirty or requesting a rebind.
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered (the local field count is 0), so there is never a
		// change to react to.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Zeroing the flags is the whole pass, because no view reads from the view model.
			mDirtyFlags = 0;
		}
	}
}
