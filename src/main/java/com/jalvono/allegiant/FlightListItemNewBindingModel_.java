/*
 * Describes one row of a flight results list for an Epoxy RecyclerView controller, holding the
 * values for the data-binding variables of the flight_list_item_new layout. A controller builds
 * the model through chained setters, each of which calls onMutation before storing its value, and
 * then adds it with addTo, after which the values are expected to stay fixed. When the row is
 * bound, Epoxy calls handlePreBind, then one of the setDataBindingVariables overloads, then
 * handlePostBind. The pre-bind and post-bind checks compare the current hashCode with the one
 * recorded when the model was added. equals and hashCode drive Epoxy's diffing, so they cover the
 * same fields that setDataBindingVariables pushes into the layout.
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
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

/**
 * Implements GeneratedModel so the adapter calls the pre-bind and post-bind hooks. Implements the
 * builder interface so chained calls keep returning this concrete type and its row setters stay
 * reachable.
 */
public class FlightListItemNewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightListItemNewBindingModelBuilder {
    /**
     * Optional callbacks, set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. equals and hashCode only check whether each one is null, so replacing
     * one non-null listener with another leaves two models equal.
     */
    private OnModelBoundListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The value fields from here down each feed the layout variable of the same name, through the
     * BR id of that name. A null value is bound as null.
     */
    private String title;
    private CharSequence seatsAvailable;
    private String otherTitle;
    /**
     * Being primitive, index defaults to 0 and reset puts it back to 0 rather than null. It is
     * compared with != and added directly into the hash.
     */
    private int index;
    private String bundlePrice;
    private Integer bundleTier;
    private FlightViewData item;
    private FlightOption selectedFlightOption;
    /**
     * viewModel is compared only by whether it is null, in equals, in hashCode and in the partial
     * rebind. Two models holding different non-null view models therefore count as the same for
     * diffing.
     */
    private DepartingFlightViewModel viewModel;
    /**
     * Like viewModel, this listener takes part in equality and rebinding only through whether it
     * is null.
     */
    private FlightCardClickListener selectFlightEvent;
    private String alwaysPrice;
    private Boolean displayAlwaysPtsUI;
    /**
     * Boolean value compared with equals, so null, TRUE and FALSE are three distinct states for
     * diffing.
     */
    private Boolean mContext;
    /**
     * Compared only by whether it is null, like viewModel and selectFlightEvent.
     */
    private Context context;
    private Boolean isEligiblePayWithPoints;
    private Boolean isRedirectedFromMT;
    private String noBundle;

    /**
     * Runs before any layout variable is set. When the controller has debug validation on, it
     * throws if hashCode no longer matches the value recorded in addTo. For example, a
     * FlightViewData held in item whose own hashCode changed after the row was added would fail
     * this check.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener that alters the model during
     * bind is also reported.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.addTo attaches the model to the controller. addWithDebugValidation then records the
     * hash that the bind-time checks compare against, so every setter must run before this call.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The id overloads only narrow the return type to this class and delegate to EpoxyModel, which
     * derives the stable id that diffing uses to match rows.
     */
    @Override
    public FlightListItemNewBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Used when a view that showed previousModel is rebound to this model. Only the variables
     * whose values differ are set, so unchanged layout expressions are not refreshed. If
     * previousModel is of another class, or is null (instanceof is false for null), nothing can be
     * compared, so every variable is set.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding,
        EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof FlightListItemNewBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        FlightListItemNewBindingModel_ that = (FlightListItemNewBindingModel_)previousModel;
        // Each check treats two nulls as equal and a null against a non-null as a change. For
        // example, title going from null to "X" sets the variable, while null staying null does
        // not.
        if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
            binding.setVariable(BR.title, this.title);
        }
        if ((this.seatsAvailable != null ? !this.seatsAvailable.equals(that.seatsAvailable) : that.seatsAvailable != null)) {
            binding.setVariable(BR.seatsAvailable, this.seatsAvailable);
        }
        if ((this.otherTitle != null ? !this.otherTitle.equals(that.otherTitle) : that.otherTitle != null)) {
            binding.setVariable(BR.otherTitle, this.otherTitle);
        }
        // Primitive comparison; a change from 0 to 2 sets index, and 2 to 2 sets nothing.
        if (this.index != that.index) {
            binding.setVariable(BR.index, this.index);
        }
        if ((this.bundlePrice != null ? !this.bundlePrice.equals(that.bundlePrice) : that.bundlePrice != null)) {
            binding.setVariable(BR.bundlePrice, this.bundlePrice);
        }
        if ((this.bundleTier != null ? !this.bundleTier.equals(that.bundleTier) : that.bundleTier != null)) {
            binding.setVariable(BR.bundleTier, this.bundleTier);
        }
        // Relies on FlightViewData.equals, so whatever that method treats as equal is not rebound
        // here.
        if ((this.item != null ? !this.item.equals(that.item) : that.item != null)) {
            binding.setVariable(BR.item, this.item);
        }
        if ((this.selectedFlightOption != null ? !this.selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null)) {
            binding.setVariable(BR.selectedFlightOption, this.selectedFlightOption);
        }
        // Sets viewModel only when one side is null and the other is not, matching equals and
        // hashCode. A swap between two non-null view models sets nothing here.
        if (((viewModel == null) != (that.viewModel == null))) {
            binding.setVariable(BR.viewModel, this.viewModel);
        }
        if (((selectFlightEvent == null) != (that.selectFlightEvent == null))) {
            binding.setVariable(BR.selectFlightEvent, this.selectFlightEvent);
        }
        if ((this.alwaysPrice != null ? !this.alwaysPrice.equals(that.alwaysPrice) : that.alwaysPrice != null)) {
            binding.setVariable(BR.alwaysPrice, this.alwaysPrice);
        }
        // The Boolean flags below use equals, so a change from null to FALSE still sets the
        // variable.
        if ((this.displayAlwaysPtsUI != null ? !this.displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI) : that.displayAlwaysPtsUI != null)) {
            binding.setVariable(BR.displayAlwaysPtsUI, this.displayAlwaysPtsUI);
        }
        if ((this.mContext != null ? !this.mContext.equals(that.mContext) : that.mContext != null)) {
            binding.setVariable(BR.mContext, this.mContext);
        }
        // Same null-only comparison as viewModel, applied to context.
        if (((context == null) != (that.context == null))) {
            binding.setVariable(BR.context, this.context);
        }
        if ((this.isEligiblePayWithPoints != null ? !this.isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints) : that.isEligiblePayWithPoints != null)) {
            binding.setVariable(BR.isEligiblePayWithPoints, this.isEligiblePayWithPoints);
        }
        if ((this.isRedirectedFromMT != null ? !this.isRedirectedFromMT.equals(that.isRedirectedFromMT) : that.isRedirectedFromMT != null)) {
            binding.setVariable(BR.isRedirectedFromMT, this.isRedirectedFromMT);
        }
        if ((this.noBundle != null ? !this.noBundle.equals(that.noBundle) : that.noBundle != null)) {
            binding.setVariable(BR.noBundle, this.noBundle);
        }
    }

    /**
     * Pushes all seventeen variables in field order. ViewDataBinding.setVariable returns false
     * when the layout declares no variable with that id, and each such case throws. A layout
     * missing any one of these names therefore fails on its first bind instead of dropping the
     * value.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.seatsAvailable, seatsAvailable)) {
            throw new IllegalStateException("The attribute seatsAvailable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.otherTitle, otherTitle)) {
            throw new IllegalStateException("The attribute otherTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // The int is boxed to Integer here; setVariable takes an Object.
        if (!binding.setVariable(BR.index, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.bundlePrice, bundlePrice)) {
            throw new IllegalStateException("The attribute bundlePrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.bundleTier, bundleTier)) {
            throw new IllegalStateException("The attribute bundleTier was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.item, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.selectedFlightOption, selectedFlightOption)) {
            throw new IllegalStateException("The attribute selectedFlightOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // viewModel is pushed as is; null is allowed here, and only the partial overload filters
        // it by null-ness.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
        if (!binding.setVariable(BR.isRedirectedFromMT, isRedirectedFromMT)) {
            throw new IllegalStateException("The attribute isRedirectedFromMT was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.noBundle, noBundle)) {
            throw new IllegalStateException("The attribute noBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * super.unbind runs first, then the listener, which therefore sees the holder after the base
     * model has released it.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Used unless layout(int) supplies another resource. That layout must declare every variable
     * set in setDataBindingVariables, or the full bind throws.
     */
    @Override
    public int getDefaultLayout() {
        return R.layout.flight_list_item_new;
    }

    /**
     * onMutation runs before the assignment so that swapping the listener after the model was
     * added is reported. Passing null clears the listener, and because equals counts only whether
     * one is set, that also changes equality.
     */
    @Override
    public FlightListItemNewBindingModel_ onBind(
        OnModelBoundListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ onUnbind(
        OnModelUnboundListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<FlightListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Forwards Epoxy's visibility state to the registered listener, with the arguments reordered
     * to (model, holder, state). Nothing happens when no listener is set.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    /**
     * Passes on the visible share of height and width together with the visible pixel sizes, only
     * when a listener is set.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Like every setter below, this one accepts null without checks, calls onMutation before
     * storing, and returns this for chaining.
     */
    @Override
    public FlightListItemNewBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Getters return the stored reference as is, with no copying.
     */
    public String title() {
        return this.title;
    }

    @Override
    public FlightListItemNewBindingModel_ seatsAvailable(CharSequence seatsAvailable) {
        onMutation();
        this.seatsAvailable = seatsAvailable;
        return this;
    }

    public CharSequence seatsAvailable() {
        return this.seatsAvailable;
    }

    @Override
    public FlightListItemNewBindingModel_ otherTitle(String otherTitle) {
        onMutation();
        this.otherTitle = otherTitle;
        return this;
    }

    public String otherTitle() {
        return this.otherTitle;
    }

    /**
     * Any int is accepted, including negatives.
     */
    @Override
    public FlightListItemNewBindingModel_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    public int index() {
        return this.index;
    }

    @Override
    public FlightListItemNewBindingModel_ bundlePrice(String bundlePrice) {
        onMutation();
        this.bundlePrice = bundlePrice;
        return this;
    }

    public String bundlePrice() {
        return this.bundlePrice;
    }

    /**
     * null and 0 are different values here, both for diffing and for the bound variable.
     */
    @Override
    public FlightListItemNewBindingModel_ bundleTier(Integer bundleTier) {
        onMutation();
        this.bundleTier = bundleTier;
        return this;
    }

    public Integer bundleTier() {
        return this.bundleTier;
    }

    @Override
    public FlightListItemNewBindingModel_ item(FlightViewData item) {
        onMutation();
        this.item = item;
        return this;
    }

    public FlightViewData item() {
        return this.item;
    }

    @Override
    public FlightListItemNewBindingModel_ selectedFlightOption(FlightOption selectedFlightOption) {
        onMutation();
        this.selectedFlightOption = selectedFlightOption;
        return this;
    }

    public FlightOption selectedFlightOption() {
        return this.selectedFlightOption;
    }

    @Override
    public FlightListItemNewBindingModel_ viewModel(DepartingFlightViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    public DepartingFlightViewModel viewModel() {
        return this.viewModel;
    }

    @Override
    public FlightListItemNewBindingModel_ selectFlightEvent(FlightCardClickListener selectFlightEvent) {
        onMutation();
        this.selectFlightEvent = selectFlightEvent;
        return this;
    }

    public FlightCardClickListener selectFlightEvent() {
        return this.selectFlightEvent;
    }

    @Override
    public FlightListItemNewBindingModel_ alwaysPrice(String alwaysPrice) {
        onMutation();
        this.alwaysPrice = alwaysPrice;
        return this;
    }

    public String alwaysPrice() {
        return this.alwaysPrice;
    }

    @Override
    public FlightListItemNewBindingModel_ displayAlwaysPtsUI(Boolean displayAlwaysPtsUI) {
        onMutation();
        this.displayAlwaysPtsUI = displayAlwaysPtsUI;
        return this;
    }

    public Boolean displayAlwaysPtsUI() {
        return this.displayAlwaysPtsUI;
    }

    @Override
    public FlightListItemNewBindingModel_ mContext(Boolean mContext) {
        onMutation();
        this.mContext = mContext;
        return this;
    }

    public Boolean mContext() {
        return this.mContext;
    }

    @Override
    public FlightListItemNewBindingModel_ context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public Context context() {
        return this.context;
    }

    @Override
    public FlightListItemNewBindingModel_ isEligiblePayWithPoints(Boolean isEligiblePayWithPoints) {
        onMutation();
        this.isEligiblePayWithPoints = isEligiblePayWithPoints;
        return this;
    }

    public Boolean isEligiblePayWithPoints() {
        return this.isEligiblePayWithPoints;
    }

    @Override
    public FlightListItemNewBindingModel_ isRedirectedFromMT(Boolean isRedirectedFromMT) {
        onMutation();
        this.isRedirectedFromMT = isRedirectedFromMT;
        return this;
    }

    public Boolean isRedirectedFromMT() {
        return this.isRedirectedFromMT;
    }

    @Override
    public FlightListItemNewBindingModel_ noBundle(String noBundle) {
        onMutation();
        this.noBundle = noBundle;
        return this;
    }

    public String noBundle() {
        return this.noBundle;
    }

    /**
     * spanSizeOverride, show, hide and layout below delegate to EpoxyModel and only narrow the
     * return type for chaining.
     */
    @Override
    public FlightListItemNewBindingModel_ spanSizeOverride(
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FlightListItemNewBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * A replacement layout must declare the same seventeen variables, since
     * setDataBindingVariables throws for any it lacks.
     */
    @Override
    public FlightListItemNewBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Clears all four listeners and all seventeen values, with index set to 0 rather than null.
     * super.reset runs last so that the base model's state is restored as well, and the instance
     * can then be filled again through the setters.
     */
    @Override
    public FlightListItemNewBindingModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        this.seatsAvailable = null;
        this.otherTitle = null;
        this.index = 0;
        this.bundlePrice = null;
        this.bundleTier = null;
        this.item = null;
        this.selectedFlightOption = null;
        this.viewModel = null;
        this.selectFlightEvent = null;
        this.alwaysPrice = null;
        this.displayAlwaysPtsUI = null;
        this.mContext = null;
        this.context = null;
        this.isEligiblePayWithPoints = null;
        this.isRedirectedFromMT = null;
        this.noBundle = null;
        super.reset();
        return this;
    }

    /**
     * Lists the seventeen values but not the listeners, then appends the base model's text.
     */
    @Override
    public String toString() {
        return "FlightListItemNewBindingModel_{" +
            "title=" + title +
            ", seatsAvailable=" + seatsAvailable +
            ", otherTitle=" + otherTitle +
            ", index=" + index +
            ", bundlePrice=" + bundlePrice +
            ", bundleTier=" + bundleTier +
            ", item=" + item +
            ", selectedFlightOption=" + selectedFlightOption +
            ", viewModel=" + viewModel +
            ", selectFlightEvent=" + selectFlightEvent +
            ", alwaysPrice=" + alwaysPrice +
            ", displayAlwaysPtsUI=" + displayAlwaysPtsUI +
            ", mContext=" + mContext +
            ", context=" + context +
            ", isEligiblePayWithPoints=" + isEligiblePayWithPoints +
            ", isRedirectedFromMT=" + isRedirectedFromMT +
            ", noBundle=" + noBundle +
            "}" + super.toString();
    }

    /**
     * Checks run in this order: identity, then class, then the base model, then listener presence,
     * then the values in field order. The fields compared here must stay in step with
     * setDataBindingVariables; otherwise diffing could call two models equal while binding would
     * set different values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlightListItemNewBindingModel_)) {
            return false;
        }
        // super.equals covers the base model's own fields, so models that differ there are unequal
        // even if every row value matches.
        if (!super.equals(o)) {
            return false;
        }
        FlightListItemNewBindingModel_ that = (FlightListItemNewBindingModel_) o;
        // Listeners are compared only by whether they are set, never by identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((seatsAvailable != null ? !seatsAvailable.equals(that.seatsAvailable) : that.seatsAvailable != null)) {
            return false;
        }
        if ((otherTitle != null ? !otherTitle.equals(that.otherTitle) : that.otherTitle != null)) {
            return false;
        }
        // Primitive comparison, with no null case.
        if (index != that.index) {
            return false;
        }
        if ((bundlePrice != null ? !bundlePrice.equals(that.bundlePrice) : that.bundlePrice != null)) {
            return false;
        }
        if ((bundleTier != null ? !bundleTier.equals(that.bundleTier) : that.bundleTier != null)) {
            return false;
        }
        if ((item != null ? !item.equals(that.item) : that.item != null)) {
            return false;
        }
        if ((selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null)) {
            return false;
        }
        // viewModel, selectFlightEvent and context are all compared by null-ness alone, as in the
        // partial rebind.
        if (((viewModel == null) != (that.viewModel == null))) {
            return false;
        }
        if (((selectFlightEvent == null) != (that.selectFlightEvent == null))) {
            return false;
        }
        if ((alwaysPrice != null ? !alwaysPrice.equals(that.alwaysPrice) : that.alwaysPrice != null)) {
            return false;
        }
        if ((displayAlwaysPtsUI != null ? !displayAlwaysPtsUI.equals(that.displayAlwaysPtsUI) : that.displayAlwaysPtsUI != null)) {
            return false;
        }
        if ((mContext != null ? !mContext.equals(that.mContext) : that.mContext != null)) {
            return false;
        }
        if (((context == null) != (that.context == null))) {
            return false;
        }
        if ((isEligiblePayWithPoints != null ? !isEligiblePayWithPoints.equals(that.isEligiblePayWithPoints) : that.isEligiblePayWithPoints != null)) {
            return false;
        }
        if ((isRedirectedFromMT != null ? !isRedirectedFromMT.equals(that.isRedirectedFromMT) : that.isRedirectedFromMT != null)) {
            return false;
        }
        if ((noBundle != null ? !noBundle.equals(that.noBundle) : that.noBundle != null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows the same field order as equals, using the step 31 * result + h, so equal models hash
     * alike. Reference-only fields add 1 when set and 0 when null. Starting from a base hash of 7
     * with only the bound listener set, the four listener lines give 218, 6758, 209498 and
     * 6494438. Overflow wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (seatsAvailable != null ? seatsAvailable.hashCode() : 0);
        result = 31 * result + (otherTitle != null ? otherTitle.hashCode() : 0);
        // index is added directly; for example, 3 adds 3 after the multiply.
        result = 31 * result + index;
        result = 31 * result + (bundlePrice != null ? bundlePrice.hashCode() : 0);
        result = 31 * result + (bundleTier != null ? bundleTier.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (selectedFlightOption != null ? selectedFlightOption.hashCode() : 0);
        // Contributes 1 or 0, so two different non-null view models produce the same hash.
        result = 31 * result + (viewModel != null ? 1 : 0);
        result = 31 * result + (selectFlightEvent != null ? 1 : 0);
        result = 31 * result + (alwaysPrice != null ? alwaysPrice.hashCode() : 0);
        result = 31 * result + (displayAlwaysPtsUI != null ? displayAlwaysPtsUI.hashCode() : 0);
        result = 31 * result + (mContext != null ? mContext.hashCode() : 0);
        result = 31 * result + (context != null ? 1 : 0);
        result = 31 * result + (isEligiblePayWithPoints != null ? isEligiblePayWithPoints.hashCode() : 0);
        result = 31 * result + (isRedirectedFromMT != null ? isRedirectedFromMT.hashCode() : 0);
        // The final value is the one addWithDebugValidation records and the bind-time checks
        // compare against.
        result = 31 * result + (noBundle != null ? noBundle.hashCode() : 0);
        return result;
    }
}
