/*
 * Declares typed access to the three text views of a dashboard tile layout and to its two bound
 * variables, a tile item and the dashboard view model. The setters are abstract so the subclass
 * can mark its dirty flags and rebind. The getters only read the protected fields that the
 * subclass writes. Static factories inflate or bind the tile layout, and the short forms fill in
 * the default binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem;

public abstract class DashboardTileItemBinding extends ViewDataBinding {
	public final TextView decriptionText;

	public final TextView numValueText;

	public final TextView typeOfNumValueText;

	/**
	 * Supplies the tile's texts and is handed back to the view model when the tile is clicked. It
	 * is null until set.
	 */
	protected DashboardTilesUiItem mDashboardTile;

	/**
	 * Receives tile clicks. A click does nothing while this is null.
	 */
	protected DashboardViewModel mDashboardViewModel;

	/**
	 * The three TextViews share a type, so the subclass must keep this exact order.
	 */
	public DashboardTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView decriptionText, TextView numValueText, TextView typeOfNumValueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.decriptionText = decriptionText;
		this.numValueText = numValueText;
		this.typeOfNumValueText = typeOfNumValueText;
	}

	public abstract void setDashboardTile(DashboardTilesUiItem dashboardTile);

	public DashboardTilesUiItem getDashboardTile() {
		return mDashboardTile;
	}

	public abstract void setDashboardViewModel(DashboardViewModel dashboardViewModel);

	public DashboardViewModel getDashboardViewModel() {
		return mDashboardViewModel;
	}

	/**
	 * When attachToRoot is false, root only supplies layout parameters and the caller adds the
	 * view itself.
	 */
	public static DashboardTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static DashboardTileItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static DashboardTileItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_tile_item, root, attachToRoot, component);
	}

	@Deprecated
	public static DashboardTileItemBinding inflate(LayoutInflater inflater, Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_tile_item, null, false, component);
	}

	@Deprecated
	public static DashboardTileItemBinding bind(View view, Object component) {
		// Creates the binding for a view already inflated from the tile layout, looked up by that
		// layout id.
		return (DashboardTileItemBinding) bind(component, view, R.layout.dashboard_tile_item);
	}
}
