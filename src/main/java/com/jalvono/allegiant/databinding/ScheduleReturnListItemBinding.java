/*
 * Base type for the schedule_return_list_item data binding. It exposes the flightdate TextView and
 * the position and handler variables, and a subclass supplies the setters that store them and
 * trigger rebinds. The static inflate and bind overloads all reach a ViewDataBinding helper with
 * R.layout.schedule_return_list_item, use a null binding component when none is passed, and cast
 * the result to this type.
 */
package com.jalvono.allegiant.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.jalvono.allegiant.R;

public abstract class ScheduleReturnListItemBinding extends androidx.databinding.ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.TextView flightdate;
    // variable values
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected android.view.View.OnClickListener mHandler;
    // methods
    public abstract void setHandler(@Nullable android.view.View.OnClickListener Handler);
   @Nullable
    public android.view.View.OnClickListener getHandler() {
        return mHandler;
    }
    /**
     * Both setters are abstract so the concrete class can set its dirty bits. The getters return
     * the protected fields those setters fill.
     */
    public abstract void setPosition(@Nullable Integer Position);
   @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * localFieldCount is the number of observable fields the subclass watches. flightdate is
     * assigned once here.
     */
    public ScheduleReturnListItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView flightdate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flightdate = flightdate;
    }
    @NonNull
    public static ScheduleReturnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ScheduleReturnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }
    @NonNull
    public static ScheduleReturnListItemBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    // inflate
    @NonNull
    @Deprecated
    public static ScheduleReturnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal yields the binding the data-binding mapper pairs with this layout id.
        // The cast fails if it is not this type.
        return (ScheduleReturnListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.schedule_return_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScheduleReturnListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with no parent and no attaching.
        return (ScheduleReturnListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.schedule_return_list_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ScheduleReturnListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree rather than inflating a new one.
        return (ScheduleReturnListItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.schedule_return_list_item);
    }
}
