package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;

/**
 * Base binding for the traveler_ssr_sub_list_item layout. The protected fields hold the last
 * values given to the abstract setters; the subclass stores them and schedules the view update.
 */
public abstract class TravelerSsrSubListItemBinding extends ViewDataBinding {

    /**
     * Typed RadioButton. The implementation binds the description text, the checked state and the
     * selection handler to it.
     */
    public final RadioButton checkBox;
    protected String mCode;
    protected String mDescription;
    protected String mFlightId;
    protected Boolean mIsChecked;
    protected Boolean mIsFirstItem;
    protected Boolean mIsLastItem;
    protected SsrSelectionListener mSsrSelectionListener;
    protected String mTravelerId;

    public TravelerSsrSubListItemBinding(
        Object _bindingComponent,
        View root,
        int localFieldCount,
        RadioButton checkBox
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Binds a view already inflated from this layout, with no DataBindingComponent.
     */
    @NonNull
    public static TravelerSsrSubListItemBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent for this bind operation, often null.
     * @return The binding of the associated layout file.
     */
    @Deprecated
    @NonNull
    public static TravelerSsrSubListItemBinding bind(
        @NonNull View view,
        @Nullable Object bindingComponent
    ) {
        // The cast holds only if the layout id resolves to a binding of this type.
        return (TravelerSsrSubListItemBinding) ViewDataBinding
            .bind(bindingComponent, view, R.layout.traveler_ssr_sub_list_item);
    }

    /**
     * With attachToRoot false the view comes back unattached; root, when given, only supplies
     * layout parameters.
     */
    @NonNull
    public static TravelerSsrSubListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The root viewgroup to pass for the layout inflation.
     * @param attachToRoot Whether to attach to the passed root viewgroup during inflating.
     * @param bindingComponent The DataBindingComponent for this inflate operation, often null.
     * @return The inflated result of the associated layout file.
     */
    @Deprecated
    @NonNull
    public static TravelerSsrSubListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return (TravelerSsrSubListItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.traveler_ssr_sub_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelerSsrSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TravelerSsrSubListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root view gets no parent layout parameters and the caller must add it to
        // a hierarchy.
        return (TravelerSsrSubListItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.traveler_ssr_sub_list_item, null, false, bindingComponent);
    }

    public String getCode() {
        return this.mCode;
    }

    public abstract void setCode(@Nullable String Code);

    public String getDescription() {
        return this.mDescription;
    }

    public abstract void setDescription(@Nullable String Description);

    public String getFlightId() {
        return this.mFlightId;
    }

    public abstract void setFlightId(@Nullable String FlightId);

    /**
     * Null until set; the implementation treats null as unchecked.
     */
    public Boolean getIsChecked() {
        return this.mIsChecked;
    }

    public abstract void setIsChecked(@Nullable Boolean IsChecked);

    /**
     * Null counts as false, so an unset value hides the view shown above the first item.
     */
    public Boolean getIsFirstItem() {
        return this.mIsFirstItem;
    }

    public abstract void setIsFirstItem(@Nullable Boolean IsFirstItem);

    /**
     * Null counts as false, so an unset value hides the view shown below the last item.
     */
    public Boolean getIsLastItem() {
        return this.mIsLastItem;
    }

    public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

    public SsrSelectionListener getSsrSelectionListener() {
        return this.mSsrSelectionListener;
    }

    public abstract void setSsrSelectionListener(@Nullable SsrSelectionListener SsrSelectionListener);

    public String getTravelerId() {
        return this.mTravelerId;
    }

    public abstract void setTravelerId(@Nullable String TravelerId);
}
