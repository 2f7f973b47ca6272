/*
 * Binds a card list item: a text view shows a CharSequence, and a button reports clicks to a
 * RoundTripDiscountClickListener. The setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. The button's listener is an OnClickListener with source id 1 that
 * calls back into _internalCallbackOnClick. That method reads the current event at click time, so
 * replacing the event needs no view update.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class FlightRoundtripDiscountListItemBindingImpl extends FlightRoundtripDiscountListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Built once in the constructor and attached only on a full rebind (bit 0x4), so every click
     * goes through this one instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FlightRoundtripDiscountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, matching the indexes 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlightRoundtripDiscountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means neither variable is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings sets the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone stands for everything: executeBindings
                // tests it in both masks, 0x5 for the text and 0x4 for the listener.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than BR.text or BR.event, so the caller knows the variable
     * does not belong here; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.text == variableId) {
                setText((java.lang.CharSequence) variable);
            }
            else if (BR.event == variableId) {
                setEvent((com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setText(@Nullable java.lang.CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 lets the next pass update only the text; a null text is still passed to
            // TextViewBindingAdapter.setText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 falls in neither mask of executeBindings, so a new event changes no view and
            // only takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter running during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence text = mText;

        // 0x5 covers a text change (0x1) or a full rebind (0x4); for example, after setText alone
        // dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1 updates the text but skips the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // The listener instance never changes, so only a full rebind needs to attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener event = mEvent;



        // The event is read once into a local, so the null check and the call see the same object;
        // with no event the click does nothing, and sourceId is not checked because only source 1
        // exists.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            event.onRoundTripDiscountClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
