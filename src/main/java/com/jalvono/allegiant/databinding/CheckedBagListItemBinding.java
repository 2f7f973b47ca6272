/*
 * Abstract data-binding base for the checked_bag_list_item row. It holds the row's views: a bag
 * counter, decrement and increment icons, the traveler name text and three guidelines. It also
 * holds the seven layout variables. Every static bind and inflate overload ends in a
 * ViewDataBinding helper called with R.layout.checked_bag_list_item, and the result is cast to
 * this type. The getters only read the protected fields, and every setter is abstract, so storing
 * a value, marking it dirty and refreshing the views is left to the implementing class.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.DecrementBagClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.IncrementBagClickListener;

public abstract class CheckedBagListItemBinding extends ViewDataBinding {

	public final TextView counter;
	public final ImageView decrement;
	public final ImageView increment;
	public final Guideline leftGutter;
	public final Guideline rightGutter;
	public final Guideline travelerGuideline;
	public final TextView travelerNameText;
	/**
	 * Backing fields for the layout variables, filled by the subclass setters; the getters return
	 * them unchanged, so a Boolean that was never set reads as null rather than false.
	 */
	protected DecrementBagClickListener mDecrementBagEvent;
	protected Boolean mDecrementEnabled;
	protected IncrementBagClickListener mIncrementBagEvent;
	protected Boolean mIncrementEnabled;
	protected String mNumberOfBags;
	protected String mTravelerName;
	protected BagsAndExtrasViewModel mViewModel;

	/**
	 * Receives views that were already resolved from the inflated layout and stores them; which
	 * binding slot feeds each parameter is decided by the subclass.
	 */
	public CheckedBagListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counter,
		ImageView decrement, ImageView increment, Guideline leftGutter, Guideline rightGutter,
		Guideline travelerGuideline, TextView travelerNameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.counter = counter;
		this.decrement = decrement;
		this.increment = increment;
		this.leftGutter = leftGutter;
		this.rightGutter = rightGutter;
		this.travelerGuideline = travelerGuideline;
		this.travelerNameText = travelerNameText;
	}

	public static CheckedBagListItemBinding bind(View view) {
		// reading the mapper makes sure DataBindingUtil is initialized
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Passes a null binding component, which the deprecated overload hands on to the base bind
		// helper.
		return bind(view, null);
	}

	@Deprecated
	public static CheckedBagListItemBinding bind(View view, Object bindingComponent) {
		// The base helper binds the view against R.layout.checked_bag_list_item; the cast relies
		// on that helper returning this binding type for the layout.
		return (CheckedBagListItemBinding) bind(bindingComponent, view, R.layout.checked_bag_list_item);
	}

	public static CheckedBagListItemBinding inflate(LayoutInflater inflater) {
		// Same mapper read as in bind(View), so initialization happens before any inflation.
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Resolves to the deprecated two-argument overload, which inflates with no parent and
		// attachToRoot false.
		return inflate(inflater, null);
	}

	public static CheckedBagListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Delegates with a null binding component; root supplies layout parameters and
		// attachToRoot decides whether the row is added to it.
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	public static CheckedBagListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return (CheckedBagListItemBinding) inflateInternal(inflater, R.layout.checked_bag_list_item, null, false,
			bindingComponent);
	}

	@Deprecated
	public static CheckedBagListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
		boolean attachToRoot, Object bindingComponent) {
		return (CheckedBagListItemBinding) inflateInternal(inflater, R.layout.checked_bag_list_item, root, attachToRoot,
			bindingComponent);
	}

	public DecrementBagClickListener getDecrementBagEvent() {
		return this.mDecrementBagEvent;
	}

	/**
	 * Abstract, like every setter below; the implementation stores the listener, and a click on
	 * the decrement icon reads it at the moment of the click.
	 */
	public abstract void setDecrementBagEvent(DecrementBagClickListener decrementBagEvent);

	public Boolean getDecrementEnabled() {
		return this.mDecrementEnabled;
	}

	public abstract void setDecrementEnabled(Boolean decrementEnabled);

	public IncrementBagClickListener getIncrementBagEvent() {
		return this.mIncrementBagEvent;
	}

	public abstract void setIncrementBagEvent(IncrementBagClickListener incrementBagEvent);

	public Boolean getIncrementEnabled() {
		return this.mIncrementEnabled;
	}

	public abstract void setIncrementEnabled(Boolean incrementEnabled);

	public String getNumberOfBags() {
		return this.mNumberOfBags;
	}

	public abstract void setNumberOfBags(String numberOfBags);

	public String getTravelerName() {
		return this.mTravelerName;
	}

	public abstract void setTravelerName(String travelerName);

	public BagsAndExtrasViewModel getViewModel() {
		return this.mViewModel;
	}

	public abstract void setViewModel(BagsAndExtrasViewModel viewModel);
}
