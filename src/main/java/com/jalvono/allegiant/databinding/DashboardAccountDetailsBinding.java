/*
 * Holds typed references to the views of the dashboard account-details layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short factory passes the default binding component from DataBindingUtil to its deprecated
 * counterpart. That counterpart calls the data binding library with the fixed layout resource. A
 * concrete subclass supplies every view through the constructor and decides how setViewModel
 * stores the view model. getViewModel only reads the protected field that the subclass writes.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;

/**
 * Abstract so that the layout-specific subclass controls how variable changes lead to rebinding.
 * Every view field is final and set once in the constructor, so it refers to the same view for the
 * life of the binding.
 */
public abstract class DashboardAccountDetailsBinding extends ViewDataBinding {
	public final TextView allwaysTabTextDashboard;

	public final ConstraintLayout availableSpendLayout;

	public final TextView availableSpendPlaceHolder;

	public final TextView availableSpendValue;

	public final ImageView avatar;

	public final ConstraintLayout avatarIconLayout;

	public final ConstraintLayout avatarIconLayoutBg;

	public final ImageView ccImage;

	public final ConstraintLayout ccImageLayout;

	public final LinearLayout dashboardMenuItems;

	public final View horizontalFirstLine;

	public final View horizontalSecondLine;

	public final TextView myAllegiantTextLoyaltyId;

	public final ConstraintLayout pointsRedemptionLayout;

	public final TextView pointsRedemptionPlaceHolder;

	public final TextView pointsRedemptionValue;

	public final TextView pointsTabTextDashboard;

	public final TextView profileTabTextDashboard;

	public final TextView promosTabTextDashboard;

	public final TextView topPointsValue;

	public final ConstraintLayout totalVoucherLayout;

	public final TextView totalVoucherPlaceHolder;

	public final TextView totalVoucherValue;

	public final TextView tripsTabTextDashboard;

	public final ConstraintLayout welcomeBackLayout;

	public final TextView welcomeName;

	/**
	 * Written by the subclass's setViewModel and null until a view model is set.
	 */
	protected DashboardViewModel mViewModel;

	/**
	 * The subclass must pass views in exactly this order. Many neighbouring parameters share a
	 * type, such as TextView, so swapping two of them would still compile but would wire the wrong
	 * view to a field.
	 */
	public DashboardAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView allwaysTabTextDashboard, ConstraintLayout availableSpendLayout,
			TextView availableSpendPlaceHolder, TextView availableSpendValue, ImageView avatar,
			ConstraintLayout avatarIconLayout, ConstraintLayout avatarIconLayoutBg, ImageView ccImage,
			ConstraintLayout ccImageLayout, LinearLayout dashboardMenuItems, View horizontalFirstLine,
			View horizontalSecondLine, TextView myAllegiantTextLoyaltyId, ConstraintLayout pointsRedemptionLayout,
			TextView pointsRedemptionPlaceHolder, TextView pointsRedemptionValue, TextView pointsTabTextDashboard,
			TextView profileTabTextDashboard, TextView promosTabTextDashboard, TextView topPointsValue,
			ConstraintLayout totalVoucherLayout, TextView totalVoucherPlaceHolder, TextView totalVoucherValue,
			TextView tripsTabTextDashboard, ConstraintLayout welcomeBackLayout, TextView welcomeName) {
		// _localFieldCount tells the base class how many observable fields it tracks. The concrete
		// subclass passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.allwaysTabTextDashboard = allwaysTabTextDashboard;
		this.availableSpendLayout = availableSpendLayout;
		this.availableSpendPlaceHolder = availableSpendPlaceHolder;
		this.availableSpendValue = availableSpendValue;
		this.avatar = avatar;
		this.avatarIconLayout = avatarIconLayout;
		this.avatarIconLayoutBg = avatarIconLayoutBg;
		this.ccImage = ccImage;
		this.ccImageLayout = ccImageLayout;
		this.dashboardMenuItems = dashboardMenuItems;
		this.horizontalFirstLine = horizontalFirstLine;
		this.horizontalSecondLine = horizontalSecondLine;
		this.myAllegiantTextLoyaltyId = myAllegiantTextLoyaltyId;
		this.pointsRedemptionLayout = pointsRedemptionLayout;
		this.pointsRedemptionPlaceHolder = pointsRedemptionPlaceHolder;
		this.pointsRedemptionValue = pointsRedemptionValue;
		this.pointsTabTextDashboard = pointsTabTextDashboard;
		this.profileTabTextDashboard = profileTabTextDashboard;
		this.promosTabTextDashboard = promosTabTextDashboard;
		this.topPointsValue = topPointsValue;
		this.totalVoucherLayout = totalVoucherLayout;
		this.totalVoucherPlaceHolder = totalVoucherPlaceHolder;
		this.totalVoucherValue = totalVoucherValue;
		this.tripsTabTextDashboard = tripsTabTextDashboard;
		this.welcomeBackLayout = welcomeBackLayout;
		this.welcomeName = welcomeName;
	}

	public abstract void setViewModel(DashboardViewModel viewModel);

	public DashboardViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * When attachToRoot is false, root only supplies layout parameters and the caller adds the
	 * returned root view itself, as with LayoutInflater.
	 */
	public static DashboardAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the root view gets no layout parameters from a container.
	 */
	public static DashboardAccountDetailsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Attaches to a view already inflated from this layout instead of inflating a new copy.
	 */
	public static DashboardAccountDetailsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DashboardAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component) {
		// inflateInternal inflates the fixed layout and returns the binding object for it, typed
		// as this class.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_account_details, root, attachToRoot,
				component);
	}

	@Deprecated
	public static DashboardAccountDetailsBinding inflate(LayoutInflater inflater, Object component) {
		// Same as the four-argument form with a null root and attachToRoot false.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_account_details, null, false, component);
	}

	@Deprecated
	public static DashboardAccountDetailsBinding bind(View view, Object component) {
		// The base bind looks the binding up by this layout id, which is why the cast to this type
		// matches.
		return (DashboardAccountDetailsBinding) bind(component, view, R.layout.dashboard_account_details);
	}
}
