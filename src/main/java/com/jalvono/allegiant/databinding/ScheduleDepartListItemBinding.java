/*
 * Base type for the schedule_depart_list_item data binding. It holds the flightdate TextView and
 * the position and handler variables, while a subclass implements the setters that store them and
 * schedule rebinds. Every static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.schedule_depart_list_item, passing a null binding component when none is given, and
 * casts the result to this type.
 */
package com.jalvono.allegiant.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.jalvono.allegiant.R;

public abstract class ScheduleDepartListItemBinding extends androidx.databinding.ViewDataBinding {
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
     * The setters are abstract so the concrete class can mark its own dirty bits. The getters
     * return the protected fields those setters write.
     */
    public abstract void setPosition(@Nullable Integer Position);
   @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * localFieldCount tells the superclass how many observable fields the subclass watches.
     * flightdate is fixed here and never reassigned.
     */
    public ScheduleDepartListItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView flightdate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flightdate = flightdate;
    }
    @NonNull
    public static ScheduleDepartListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ScheduleDepartListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }
    @NonNull
    public static ScheduleDepartListItemBinding bind(@NonNull android.view.View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    // inflate
    @NonNull
    @Deprecated
    public static ScheduleDepartListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns whichever binding the data-binding mapper pairs with this layout
        // id. The cast fails if that binding is not this type.
        return (ScheduleDepartListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.schedule_depart_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ScheduleDepartListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with no parent and no attaching.
        return (ScheduleDepartListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.schedule_depart_list_item, null, false, bindingComponent);
    }
    @Deprecated
    public static ScheduleDepartListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated view instead of creating one.
        return (ScheduleDepartListItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.schedule_depart_list_item);
    }
}
