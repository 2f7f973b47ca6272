/*
 * Abstract binding for the exit-row item layout. It exposes the layout's one TextView and two
 * nullable Boolean variables, isAvailable and isRightExit, whose setters a subclass implements.
 * The static inflate and bind methods create or attach a binding for
 * R.layout.seat_selection_item_exit_row; the short forms pass the default binding component to the
 * deprecated forms that take a component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class SeatSelectionItemExitRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView exitRowLetterNumber;

    /**
     * Held as boxed Booleans, so null can stand for unset; the subclass stores them before it
     * rebinds.
     */
    protected Boolean mIsAvailable;
    protected Boolean mIsRightExit;

    public SeatSelectionItemExitRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exitRowLetterNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitRowLetterNumber = exitRowLetterNumber;
    }
    /**
     * Implementations store the value and schedule a rebind; the getter only returns what was
     * stored.
     */
    public abstract void setIsAvailable(@Nullable Boolean IsAvailable);
    @Nullable
    public Boolean getIsAvailable() {
        return mIsAvailable;
    }
    public abstract void setIsRightExit(@Nullable Boolean IsRightExit);
    @Nullable
    public Boolean getIsRightExit() {
        return mIsRightExit;
    }

    @NonNull
    public static SeatSelectionItemExitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeatSelectionItemExitRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeatSelectionItemExitRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeatSelectionItemExitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, as in
        // the two-argument form.
        return ViewDataBinding.<SeatSelectionItemExitRowBinding>inflateInternal(
                inflater, R.layout.seat_selection_item_exit_row, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SeatSelectionItemExitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeatSelectionItemExitRowBinding>inflateInternal(
                inflater, R.layout.seat_selection_item_exit_row, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SeatSelectionItemExitRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from this layout.
        return (SeatSelectionItemExitRowBinding)ViewDataBinding.bind(component, view, R.layout.seat_selection_item_exit_row);
    }
}
