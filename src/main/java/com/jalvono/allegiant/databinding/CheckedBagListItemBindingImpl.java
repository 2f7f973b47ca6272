/*
 * Concrete binding for the checked-bag row. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later pushes only the changed values into
 * the views. The bits are 0x1 bag count, 0x2 decrement enabled, 0x4 traveler name, 0x8 and 0x10
 * the two click listeners, 0x40 increment enabled, and 0x80 a full refresh set by invalidateAll.
 * The two icons get fixed click callbacks that route through _internalCallbackOnClick to whichever
 * listener is stored at click time. mDirtyFlags is read and written under the instance lock.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.DecrementBagClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.IncrementBagClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckedBagListItemBindingImpl extends CheckedBagListItemBinding implements OnClickListener.Listener {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * Maps the three guideline ids to binding slots 5, 6 and 7; slots 0 to 4 hold the views that
	 * the constructor later un-tags.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.traveler_guideline, 5);
		sViewsWithIds.put(R.id.leftGutter, 6);
		sViewsWithIds.put(R.id.rightGutter, 7);
	}

	private final android.view.View.OnClickListener mCallback59;
	private final android.view.View.OnClickListener mCallback60;
	private final ConstraintLayout mboundView0;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces the value with
	 * 0x80.
	 */
	private long mDirtyFlags = -1L;

	public CheckedBagListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an eight-slot array, one slot per view, which the private constructor
		// unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private CheckedBagListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order: 0 root layout, 1 traveler name, 2 decrement, 3 counter, 4 increment, 5
		// traveler guideline, 6 left gutter, 7 right gutter.
		super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4],
			(Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[5], (TextView) bindings[1]);
		// Tags are cleared once the views have been located through them.
		this.counter.setTag(null);
		this.decrement.setTag(null);
		this.increment.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.travelerNameText.setTag(null);
		setRootTag(root);
		// Source id 1 is the decrement callback and 2 is the increment callback;
		// _internalCallbackOnClick switches on these numbers.
		this.mCallback59 = new OnClickListener(this, 1);
		this.mCallback60 = new OnClickListener(this, 2);
		// Schedules the first executeBindings with the full-refresh bit, which is also the only
		// case that attaches the click callbacks.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		IncrementBagClickListener IncrementBagEvent;
		switch (sourceId) {
			case 1:
				DecrementBagClickListener decrementBagEvent = this.mDecrementBagEvent;
				if (decrementBagEvent != null) {
					decrementBagEvent.onDecrementBagClicked();
					return;
				}
				return;
			case 2:
				IncrementBagEvent = this.mIncrementBagEvent;
				if (IncrementBagEvent != null) {
					IncrementBagEvent.onIncrementBagClicked();
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public void executeBindings() {
		String numberOfBags;
		Boolean decrementEnabled;
		String travelerName;
		Boolean incrementEnabled;
		boolean decrementEnabledJavaLangObjectNullBoolean;
		long dirtyFlags;
		// Snapshot and clear under the lock, so a setter running during this pass leaves a new bit
		// and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		numberOfBags = this.mNumberOfBags;
		decrementEnabled = this.mDecrementEnabled;
		travelerName = this.mTravelerName;
		incrementEnabled = this.mIncrementEnabled;
		// Each mask pairs one variable bit with 0x80, so a full refresh updates everything: 129 is
		// the bag count, 130 decrement enabled, 132 traveler name and 192 increment enabled.
		long dirtyFlagsJavaLangObject = dirtyFlags & 129;
		long dirtyFlagsJavaLangObject2 = dirtyFlags & 130;
		if (dirtyFlagsJavaLangObject2 != 0) {
			// safeUnbox turns a null Boolean into false; for example, flags 0x2 with a null value
			// lead to setEnabled(false) on the decrement icon.
			decrementEnabledJavaLangObjectNullBoolean = safeUnbox(decrementEnabled);
		} else {
			decrementEnabledJavaLangObjectNullBoolean = false;
		}
		long travelerNameFlags = dirtyFlags & 132;
		long incrementEnabledFlags = dirtyFlags & 192;
		boolean incrementEnabledJavaLangObjectNullBoolean = false;
		if (incrementEnabledFlags != 0) {
			incrementEnabledJavaLangObjectNullBoolean = safeUnbox(incrementEnabled);
		}
		// For example, flags 0x41 from setNumberOfBags and setIncrementEnabled change only the
		// counter text and the increment icon's enabled state.
		if (dirtyFlagsJavaLangObject != 0) {
			TextViewBindingAdapter.setText(this.counter, numberOfBags);
		}
		if (dirtyFlagsJavaLangObject2 != 0) {
			this.decrement.setEnabled(decrementEnabledJavaLangObjectNullBoolean);
		}
		// Click callbacks are attached only on a full refresh; the listeners they call are read at
		// click time.
		if ((dirtyFlags & 128) != 0) {
			this.decrement.setOnClickListener(this.mCallback59);
			this.increment.setOnClickListener(this.mCallback60);
		}
		if (incrementEnabledFlags != 0) {
			this.increment.setEnabled(incrementEnabledJavaLangObjectNullBoolean);
		}
		if (travelerNameFlags != 0) {
			TextViewBindingAdapter.setText(this.travelerNameText, travelerName);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR, so any pending bits are replaced by 0x80, which every
			// mask in executeBindings includes.
			this.mDirtyFlags = 128;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

		// The constructor passes a local field count of zero, so there are no observable fields
		// and nothing here triggers a rebind.
		return false;
	}

	@Override
	public void setDecrementBagEvent(DecrementBagClickListener DecrementBagEvent) {
		this.mDecrementBagEvent = DecrementBagEvent;
		synchronized (this) {
			// Bit 0x8 is not tested in executeBindings; it still makes hasPendingBindings true
			// until the next pass clears it.
			this.mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.decrementBagEvent);
		super.requestRebind();
	}

	@Override
	public void setDecrementEnabled(Boolean DecrementEnabled) {
		this.mDecrementEnabled = DecrementEnabled;
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.decrementEnabled);
		super.requestRebind();
	}

	@Override
	public void setIncrementBagEvent(IncrementBagClickListener IncrementBagEvent) {
		this.mIncrementBagEvent = IncrementBagEvent;
		synchronized (this) {
			this.mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.incrementBagEvent);
		super.requestRebind();
	}

	@Override
	public void setIncrementEnabled(Boolean IncrementEnabled) {
		this.mIncrementEnabled = IncrementEnabled;
		synchronized (this) {
			this.mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BR.incrementEnabled);
		super.requestRebind();
	}

	@Override
	public void setNumberOfBags(String NumberOfBags) {
		this.mNumberOfBags = NumberOfBags;
		synchronized (this) {
			this.mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.numberOfBags);
		super.requestRebind();
	}

	@Override
	public void setTravelerName(String TravelerName) {
		this.mTravelerName = TravelerName;
		synchronized (this) {
			this.mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.travelerName);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true when variableId is one of the seven known BR ids and the value went to its
		// setter; any other id returns false with nothing changed, and a value of the wrong type
		// throws ClassCastException.
		switch (variableId) {
			case BR.decrementBagEvent:
				setDecrementBagEvent((DecrementBagClickListener) variable);
				break;
			case BR.decrementEnabled:
				setDecrementEnabled((Boolean) variable);
				break;
			case BR.incrementBagEvent:
				setIncrementBagEvent((IncrementBagClickListener) variable);
				break;
			case BR.incrementEnabled:
				setIncrementEnabled((Boolean) variable);
				break;
			case BR.numberOfBags:
				setNumberOfBags((String) variable);
				break;
			case BR.travelerName:
				setTravelerName((String) variable);
				break;
			case BR.viewModel:
				setViewModel((BagsAndExtrasViewModel) variable);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public void setViewModel(BagsAndExtrasViewModel ViewModel) {
		// Only stores the reference: no dirty bit, no notification and no rebind, and
		// executeBindings never reads it.
		this.mViewModel = ViewModel;
	}
}
