/*
 * Holds the values for one row of the flight_list_item layout, as an Epoxy list model, and pushes
 * those values into the row's data binding. Setters store sixteen binding values and four optional
 * callbacks. Each setter calls onMutation before it writes and returns this, so calls can be
 * chained before addTo hands the model to a controller. When the row is bound, either every
 * variable is set or, given a previous model of this class, only the ones that differ. equals and
 * hashCode use the same rules for each field as that diffing, and handlePreBind and handlePostBind
 * use them to check that nothing changed after addTo.
 */
package com.jalvono.allegiant;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

public class FlightListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightListItemBindingModelBuilder {
    /**
     * Invoked from handlePostBind with the holder and position after each bind; null means no
     * callback. equals and hashCode only see whether it is set.
     */
    private OnModelBoundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind after the superclass has unbound the holder; like the other listeners,
     * it counts only as set or unset in equals and hashCode.
     */
    private OnModelUnboundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives the integer visibility state from onVisibilityStateChanged; null means those events
     * are ignored.
     */
    private OnModelVisibilityStateChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives the four visibility measurements from onVisibilityChanged; null means those events
     * are ignored.
     */
    private OnModelVisibilityChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Compared only by null-ness in equals, hashCode and the diffing bind, so replacing one
     * non-null view model with another neither changes equality nor triggers a rebind of this
     * variable.
     */
    private ReturningFlightViewModel viewModel;
    private String title;
    private CharSequence seatsAvailable;
    private String otherTitle;
    /**
     * Primitive, so it is never null. reset puts it back to 0, and equals and the diffing bind
     * compare it with != rather than equals.
     */
    private int index;
    private FlightViewData item;
    private String bundlePrice;
    /**
     * Boxed and compared with equals, so two separately boxed equal values such as 500 and 500
     * count as equal even outside the small Integer cache.
     */
    private Integer bundleTier;
    private FlightOption selectedFlightOption;
    /**
     * Like viewModel and context, only its null-ness takes part in equals, hashCode and diffing.
     */
    private FlightCardClickListener selectFlightEvent;
    private String alwaysPrice;
    private Boolean displayAlwaysPtsUI;
    /**
     * A Boolean compared by value with equals, unlike the Context field below, which counts only
     * by null-ness.
     */
    private Boolean mContext;
    /**
     * Compared only by null-ness, so two models holding different non-null Context objects are
     * treated as equal.
     */
    private Context context;
    private Boolean isEligiblePayWithPoints;
    private String noBundle;
    
    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, and addWithDebugValidation then records the model's
        // state. handlePreBind and handlePostBind later check that state through
        // validateStateHasNotChangedSinceAdded.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Like every field setter below, it calls the base-class hook onMutation before writing and
     * returns this so calls chain, for example model.title(t).index(3).item(i). The matching
     * no-argument method only returns the stored value.
     */
    public FlightListItemBindingModel_ viewModel(ReturningFlightViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public ReturningFlightViewModel viewModel() {
        return viewModel;
    }

    public FlightListItemBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return title;
    }

    public FlightListItemBindingModel_ seatsAvailable(CharSequence seatsAvailable) {
        onMutation();
        this.seatsAvailable = seatsAvailable;
        return this;
    }

    public CharSequence seatsAvailable() {
        return seatsAvailable;
    }

    public FlightListItemBindingModel_ otherTitle(String otherTitle) {
        onMutation();
        this.otherTitle = otherTitle;
        return this;
    }

    public String otherTitle() {
        return otherTitle;
    }

    /**
     * Any int is accepted. The value reaches the layout boxed as an Integer through setVariable.
     */
    public FlightListItemBindingModel_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    public int index() {
        return index;
    }

    public FlightListItemBindingModel_ item(FlightViewData item) {
        onMutation();
        this.item = item;
        return this;
    }

    public FlightViewData item() {
        return item;
    }

    public FlightListItemBindingModel_ bundlePrice(String bundlePrice) {
        onMutation();
        this.bundlePrice = bundlePrice;
        return this;
    }

    public String bundlePrice() {
        return bundlePrice;
    }

    public FlightListItemBindingModel_ bundleTier(Integer bundleTier) {
        onMutation();
        this.bundleTier = bundleTier;
        return this;
    }

    public Integer bundleTier() {
        return bundleTier;
    }

    public FlightListItemBindingModel_ selectedFlightOption(FlightOption selectedFlightOption) {
        onMutation();
        this.selectedFlightOption = selectedFlightOption;
        return this;
    }

    public FlightOption selectedFlightOption() {
        return selectedFlightOption;
    }

    public FlightListItemBindingModel_ selectFlightEvent(FlightCardClickListener selectFlightEvent) {
        onMutation();
        this.selectFlightEvent = selectFlightEvent;
        return this;
    }

    public FlightCardClickListener selectFlightEvent() {
        return selectFlightEvent;
    }

    public FlightListItemBindingModel_ alwaysPrice(String alwaysPrice) {
        onMutation();
        this.alwaysPrice = alwaysPrice;
        return this;
    }

    public String alwaysPrice() {
        return alwaysPrice;
    }

    public FlightListItemBindingModel_ displayAlwaysPtsUI(Boolean displayAlwaysPtsUI) {
        onMutation();
        this.displayAlwaysPtsUI = displayAlwaysPtsUI;
        return this;
    }

    public Boolean displayAlwaysPtsUI() {
        return displayAlwaysPtsUI;
    }

    /**
     * Stores a Boolean, not a Context. The separate context(Context) setter below holds the actual
     * Context.
     */
    public FlightListItemBindingModel_ mContext(Boolean mContext) {
        onMutation();
        this.mContext = mContext;
        return this;
    }

    public Boolean mContext() {
        return mContext;
    }

    public FlightListItemBindingModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return context;
    }

    public FlightListItemBindingModel_ isEligiblePayWithPoints(Boolean isEligiblePayWithPoints) {
        onMutation();
        this.isEligiblePayWithPoints = isEligiblePayWithPoints;
        return this;
    }

    public Boolean isEligiblePayWithPoints() {
        return isEligiblePayWithPoints;
    }

    public FlightListItemBindingModel_ noBundle(String noBundle) {
        onMutation();
        this.noBundle = noBundle;
        return this;
    }

    public String noBundle() {
        return noBundle;
    }

    /**
     * The id overloads only narrow the return type so ids can be set in the same chain as the
     * fields. The id itself is stored and computed by the superclass.
     */
    @Override
    public FlightListItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * When layout is never called, the superclass falls back to getDefaultLayout, which returns
     * flight_list_item.
     */
    @Override
    public FlightListItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * show, show(boolean) and hide keep their visibility flag in the superclass. These overrides
     * exist only to return this class for chaining.
     */
    @Override
    public FlightListItemBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FlightListItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FlightListItemBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The callback is stored by the superclass and used to decide the row's span size in place of
     * the default.
     */
    @Override
    public FlightListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // This layout must declare a data variable for each of the sixteen fields, or the
        // one-argument setDataBindingVariables throws on the first bind.
        return R.layout.flight_list_item;
    }

    // The numbers are the layout's generated data binding variable ids.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id. Each check
        // therefore turns a model/layout mismatch into an IllegalStateException instead of a row
        // left partly unbound. Variables are set in field order, and the first missing one stops
        // the rest.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.seatsAvailable, seatsAvailable)) {
            throw new IllegalStateException("The attribute seatsAvailable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.otherTitle, otherTitle)) {
            throw new IllegalStateException("The attribute otherTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The primitive index is autoboxed to Integer for setVariable. The layout variable
        // receives 0 when index was never set.
        if (!binding.setVariable(BR.index, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.item, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.bundlePrice, bundlePrice)) {
            throw new IllegalStateException("The attribute bundlePrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.bundleTier, bundleTier)) {
            throw new IllegalStateException("The attribute bundleTier was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.selectedFlightOption, selectedFlightOption)) {
            throw new IllegalStateException("The attribute selectedFlightOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.selectFlightEvent, selectFlightEvent)) {
            throw new IllegalStateException("The attribute selectFlightEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.alwaysPrice, alwaysPrice)) {
            throw new IllegalStateException("The attribute alwaysPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.displayAlwaysPtsUI, displayAlwaysPtsUI)) {
            throw new IllegalStateException("The attribute displayAlwaysPtsUI was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.mContext, mContext)) {
            throw new IllegalStateException("The attribute mContext was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.context, context)) {
            throw new IllegalStateException("The attribute context was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isEligiblePayWithPoints, isEligiblePayWithPoints)) {
            throw new IllegalStateException("The attribute isEligiblePayWithPoints was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.noBundle, noBundle)) {
            throw new IllegalStateException("The attribute noBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Sets only the variables that differ from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class has no matching fields to compare, so every variable
        // is set as on a first bind, with the same exceptions for missing variables.
        if (!(previousModel instanceof FlightListItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        // From here each variable is set only when it differs from the previous model, using the
        // same per-field rule as equals. The boolean results of setVariable are ignored on this
        // path, so no exception is thrown.
        FlightListItemBindingModel_ that = (FlightListItemBindingModel_) previousModel;
        // Only a change between null and non-null triggers setVariable for viewModel. A different
        // non-null view model is not pushed here, and the same holds for selectFlightEvent and
        // context.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, viewModel);
        }
        // Null-safe comparison, for example: "A" before and "B" now rebinds; null before and null
        // now skips; "A" before and null now rebinds with null.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
        if (seatsAvailable != null ? !seatsAvailable.equals(that.seatsAvailable) : that.seatsAvailable != null) {
            binding.setVariable(BR.seatsAvailable, seatsAvailable);
        }
        if (otherTitle != null ? !otherTitle.equals(that.otherTitle) : that.otherTitle != null) {
            binding.setVariable(BR.otherTitle, otherTitle);
        }
        // Compared with !=, so index 2 before and 2 now is skipped, while 2 before and 3 now sets
        // the variable.
        if (index != that.index) {
            binding.setVariable(BR.index, index);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.setVariable(BR.item, item);
        }
        if (bundlePrice != null ? !bundlePrice.equals(that.bundlePrice) : that.bundlePrice != null) {
            binding.setVariable(BR.bundlePrice, bundlePrice);
        }
        if (bundleTier != null ? !bundleTier.equals(that.bundleTier) : that.bundleTier != null) {
            binding.setVariable(BR.bundleTier, bundleTier);
        }
        if (selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null) {
            binding.setVariable(BR.selectedFlightOption, selectedFlightOption);
        }
        if ((selectFlightEvent == null) != (that.selectFlightEvent == null)) {
            binding.setVariable(BR.selectFlightEvent, selectFlightEvent);
        }
        if (alwaysPrice != null ? !alwaysPrice.equals(that.alwaysPrice) : that.alwaysPrice != null) {
            binding.setVariable(BR.alwaysPrice, alwaysPrice);
        }
        if (displayAlwaysPtsUI != null ? !displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI) : that.displayAlwaysPtsUI != null) {
            binding.setVariable(BR.displayAlwaysPtsUI, displayAlwaysPtsUI);
        }
        if (mContext != null ? !mContext.equals(that.mContext) : that.mContext != null) {
            binding.setVariable(BR.mContext, mContext);
        }
        if ((context == null) != (that.context == null)) {
            binding.setVariable(BR.context, context);
        }
        if (isEligiblePayWithPoints != null ? !isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints) : that.isEligiblePayWithPoints != null) {
            binding.setVariable(BR.isEligiblePayWithPoints, isEligiblePayWithPoints);
        }
        if (noBundle != null ? !noBundle.equals(that.noBundle) : that.noBundle != null) {
            binding.setVariable(BR.noBundle, noBundle);
        }
    }

    /**
     * Each listener setter also goes through onMutation. Because listeners count only as set or
     * unset, adding or removing one changes equality and hashCode, while swapping one non-null
     * listener for another does not.
     */
    @Override
    public FlightListItemBindingModel_ onBind(OnModelBoundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemBindingModel_ onUnbind(OnModelUnboundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // Without a listener this does nothing. With one, the state is forwarded unchanged with
        // the arguments reordered to model, holder, state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Passes the two percentages and two pixel sizes through unchanged, putting this model and
        // the holder first.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Delegates to the superclass, then calls the unbind listener, if one is set.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The superclass unbinds first, so the listener only runs after that work has finished on
        // the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FlightListItemBindingModel_ reset() {
        // Every listener and field goes back to its default, null or 0 for index, before the
        // superclass resets its own state. The model then compares as a freshly created one of
        // this class.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        viewModel = null;
        title = null;
        seatsAvailable = null;
        otherTitle = null;
        index = 0;
        item = null;
        bundlePrice = null;
        bundleTier = null;
        selectedFlightOption = null;
        selectFlightEvent = null;
        alwaysPrice = null;
        displayAlwaysPtsUI = null;
        mContext = null;
        context = null;
        isEligiblePayWithPoints = null;
        noBundle = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the check below, so any change it makes to this model during
        // bind is reported with the "changed during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // The validation compares the model's current state with the state recorded in addTo, with
        // the adapter position included for the report.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Runs before any variable is set, so a change made between addTo and binding is caught
        // before it reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        // Prints each field through its getter and then appends the superclass string. Reference
        // fields print with their own toString, even those that equals compares only by null-ness.
        return "FlightListItemBindingModel_{" +
                "viewModel=" + viewModel() +
                ", title=" + title() +
                ", seatsAvailable=" + seatsAvailable() +
                ", otherTitle=" + otherTitle() +
                ", index=" + index() +
                ", item=" + item() +
                ", bundlePrice=" + bundlePrice() +
                ", bundleTier=" + bundleTier() +
                ", selectedFlightOption=" + selectedFlightOption() +
                ", selectFlightEvent=" + selectFlightEvent() +
                ", alwaysPrice=" + alwaysPrice() +
                ", displayAlwaysPtsUI=" + displayAlwaysPtsUI() +
                ", mContext=" + mContext() +
                ", context=" + context() +
                ", isEligiblePayWithPoints=" + isEligiblePayWithPoints() +
                ", noBundle=" + noBundle() +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same class, matching superclass state and then every field in
        // declaration order. The first mismatch returns false, and the diffing of rows depends on
        // these rules.
        if (this == o) return true;
        if (!(o instanceof FlightListItemBindingModel_)) return false;
        if (!super.equals(o)) return false;
        FlightListItemBindingModel_ that = (FlightListItemBindingModel_) o;
        // The four listeners match when both sides have one or both lack one. The actual listener
        // objects are never compared.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // viewModel matches on null-ness only, as it does in the diffing bind, so models holding
        // different non-null view models are equal.
        if ((viewModel == null) != (that.viewModel == null)) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (seatsAvailable != null ? !seatsAvailable.equals(that.seatsAvailable) : that.seatsAvailable != null) return false;
        if (otherTitle != null ? !otherTitle.equals(that.otherTitle) : that.otherTitle != null) return false;
        // The primitive index is compared directly, so 0 from reset equals an explicit index(0).
        if (index != that.index) return false;
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        if (bundlePrice != null ? !bundlePrice.equals(that.bundlePrice) : that.bundlePrice != null) return false;
        if (bundleTier != null ? !bundleTier.equals(that.bundleTier) : that.bundleTier != null) return false;
        if (selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null) return false;
        // selectFlightEvent, like the listeners, counts only as present or absent.
        if ((selectFlightEvent == null) != (that.selectFlightEvent == null)) return false;
        if (alwaysPrice != null ? !alwaysPrice.equals(that.alwaysPrice) : that.alwaysPrice != null) return false;
        if (displayAlwaysPtsUI != null ? !displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI) : that.displayAlwaysPtsUI != null) return false;
        if (mContext != null ? !mContext.equals(that.mContext) : that.mContext != null) return false;
        // context is compared by null-ness, while mContext above is compared by value.
        if ((context == null) != (that.context == null)) return false;
        if (isEligiblePayWithPoints != null ? !isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints) : that.isEligiblePayWithPoints != null) return false;
        if (noBundle != null ? !noBundle.equals(that.noBundle) : that.noBundle != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash so that id and other base state take part, matching the
        // super.equals check in equals.
        int result = super.hashCode();
        // Each step computes 31 * result + term, and int overflow simply wraps. For example, with
        // super.hashCode() = 7 and all four listeners null, result is 7 * 31^4 = 6464647 before
        // viewModel is mixed in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Null-ness fields add 1 or 0 rather than their own hashCode, so the hash agrees with
        // equals for models holding different non-null objects.
        result = 31 * result + (viewModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (seatsAvailable != null ? seatsAvailable.hashCode() : 0);
        result = 31 * result + (otherTitle != null ? otherTitle.hashCode() : 0);
        // index is added as is, so a prior result r with index 2 becomes 31r + 2.
        result = 31 * result + index;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (bundlePrice != null ? bundlePrice.hashCode() : 0);
        result = 31 * result + (bundleTier != null ? bundleTier.hashCode() : 0);
        result = 31 * result + (selectedFlightOption != null ? selectedFlightOption.hashCode() : 0);
        // selectFlightEvent adds only 1 or 0, mirroring its null-ness check in equals.
        result = 31 * result + (selectFlightEvent != null ? 1 : 0);
        result = 31 * result + (alwaysPrice != null ? alwaysPrice.hashCode() : 0);
        result = 31 * result + (displayAlwaysPtsUI != null ? displayAlwaysPtsUI.hashCode() : 0);
        result = 31 * result + (mContext != null ? mContext.hashCode() : 0);
        // context adds only 1 or 0, while mContext above contributes its Boolean hashCode.
        result = 31 * result + (context != null ? 1 : 0);
        result = 31 * result + (isEligiblePayWithPoints != null ? isEligiblePayWithPoints.hashCode() : 0);
        result = 31 * result + (noBundle != null ? noBundle.hashCode() : 0);
        return result;
    }
}
