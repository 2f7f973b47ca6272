/*
 * Describes one list row that inflates the price_recycler layout and fills its data binding
 * variables. It binds four strings, a CarsVendorAdapter and a CarsViewModel. Callers chain the
 * setters, each of which calls onMutation before storing, and then add the model with addTo. The
 * bind hooks later check that the model was not altered between being added and being bound. When
 * a row is rebound from an earlier model of this class, only values that differ are pushed.
 * Equality and hashing compare the strings by value, but the adapter, the view model and two of
 * the listeners only by whether they are null.
 */
package com.jalvono.allegiant;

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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public class PriceRecyclerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PriceRecyclerBindingModelBuilder {
    /**
     * The four string fields are the only data compared by value in equals, hashCode and the
     * partial rebind.
     */
    private String bagsCapacity;
    private String carCapacity;
    private String carType;
    private String carUrl;
    /**
     * The view model and adapter take part in equality and rebinding only through whether they are
     * null.
     */
    private CarsViewModel carsViewModel;
    private CarsVendorAdapter companyadapter;
    /**
     * Listener slots stay null until set through onBind, onUnbind, onVisibilityChanged or
     * onVisibilityStateChanged, and each is invoked only when non-null.
     */
    private OnModelBoundListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public int getDefaultLayout() {
        // This layout is used unless another one is set through layout(int).
        return R.layout.price_recycler;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model first. addWithDebugValidation then records its state
        // so that handlePreBind and handlePostBind can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Sets all six variables in a fixed order. setVariable returns false when the layout declares
     * no such variable, and the first false throws, leaving every later variable unset.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The numeric ids are the layout's data binding variable ids.
        if (!dataBinding.setVariable(BR.carType, this.carType)) {
            throw new IllegalStateException("The attribute carType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.carCapacity, this.carCapacity)) {
            throw new IllegalStateException("The attribute carCapacity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.bagsCapacity, this.bagsCapacity)) {
            throw new IllegalStateException("The attribute bagsCapacity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.carUrl, this.carUrl)) {
            throw new IllegalStateException("The attribute carUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.companyadapter, this.companyadapter)) {
            throw new IllegalStateException("The attribute companyadapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBinding.setVariable(BR.carsViewModel, this.carsViewModel)) {
            throw new IllegalStateException("The attribute carsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another class gives nothing to compare against, so every variable is
        // set as on a first bind.
        if (!(previousModel instanceof PriceRecyclerBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        PriceRecyclerBindingModel_ that = (PriceRecyclerBindingModel_) previousModel;
        // Each string is pushed only if it differs from the previous model's, with null equal only
        // to null. For example, carType "SUV" after "SUV" is skipped, but "SUV" after null is set.
        String carType = this.carType;
        if (carType == null ? that.carType != null : !carType.equals(that.carType)) {
            binding.setVariable(BR.carType, this.carType);
        }
        String carCapacity = this.carCapacity;
        if (carCapacity == null ? that.carCapacity != null : !carCapacity.equals(that.carCapacity)) {
            binding.setVariable(BR.carCapacity, this.carCapacity);
        }
        String bagsCapacity = this.bagsCapacity;
        if (bagsCapacity == null ? that.bagsCapacity != null : !bagsCapacity.equals(that.bagsCapacity)) {
            binding.setVariable(BR.bagsCapacity, this.bagsCapacity);
        }
        String carUrl = this.carUrl;
        if (carUrl == null ? that.carUrl != null : !carUrl.equals(that.carUrl)) {
            binding.setVariable(BR.carUrl, this.carUrl);
        }
        // The adapter and view model are compared only by null-ness. A change from one non-null
        // instance to another therefore does not call setVariable, and the binding keeps the
        // earlier object.
        if ((this.companyadapter == null) != (that.companyadapter == null)) {
            binding.setVariable(BR.companyadapter, this.companyadapter);
        }
        if ((this.carsViewModel == null) != (that.carsViewModel == null)) {
            binding.setVariable(BR.carsViewModel, this.carsViewModel);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Throws with this message if the model's state no longer matches what was recorded when
        // it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs after the variables are set. The check that follows catches a
        // listener or a binding step that changed the model during the bind.
        OnModelBoundListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        // Lists the six data fields but no listeners, then appends the base class's text.
        return "PriceRecyclerBindingModel_{carType=" + this.carType + ", carCapacity=" + this.carCapacity + ", bagsCapacity=" + this.bagsCapacity + ", carUrl=" + this.carUrl + ", companyadapter=" + this.companyadapter + ", carsViewModel=" + this.carsViewModel + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriceRecyclerBindingModel_)) {
            return false;
        }
        // The base class comparison must pass before any field of this class is looked at.
        if (!super.equals(o)) {
            return false;
        }
        PriceRecyclerBindingModel_ that = (PriceRecyclerBindingModel_) o;
        // Only whether these two listeners are set matters. The unbound and visibility-changed
        // listeners never affect equality.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String carType = this.carType;
        if (carType == null ? that.carType != null : !carType.equals(that.carType)) {
            return false;
        }
        String carCapacity = this.carCapacity;
        if (carCapacity == null ? that.carCapacity != null : !carCapacity.equals(that.carCapacity)) {
            return false;
        }
        String bagsCapacity = this.bagsCapacity;
        if (bagsCapacity == null ? that.bagsCapacity != null : !bagsCapacity.equals(that.bagsCapacity)) {
            return false;
        }
        String carUrl = this.carUrl;
        if (carUrl == null ? that.carUrl != null : !carUrl.equals(that.carUrl)) {
            return false;
        }
        if ((this.companyadapter == null) != (that.companyadapter == null)) {
            return false;
        }
        // The last check returns its result directly instead of falling through to true.
        return (this.carsViewModel == null) == (that.carsViewModel == null);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // 961 is 31 squared. For example, with base hash h, a bound listener set, no
        // visibility-state listener and carType null, this gives ((h*31+1)*961+0)*961+0.
        int result = (((((hashCode * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961) + (this.carType != null ? this.carType.hashCode() : 0);
        String carCapacity = this.carCapacity;
        int carUrlHash = 0;
        int carCapacityHash = carCapacity != null ? carCapacity.hashCode() : 0;
        String bagsCapacity = this.bagsCapacity;
        int bagsCapacityHash = bagsCapacity != null ? bagsCapacity.hashCode() : 0;
        String carUrl = this.carUrl;
        if (carUrl != null) {
            carUrlHash = carUrl.hashCode();
        }
        // Folds in the remaining strings and the null-ness of the adapter and view model. This
        // covers exactly the fields equals checks, so equal models produce the same hash.
        return ((((((((result * 31) + carCapacityHash) * 31) + bagsCapacityHash) * 31) + carUrlHash) * 31 + (this.companyadapter != null ? 1 : 0)) * 31) + (this.carsViewModel != null ? 1 : 0);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the unbound listener is told.
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PriceRecyclerBindingModel_ onBind(OnModelBoundListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Every setter calls onMutation before storing, so the base class can react when a model
        // already added is changed. Each setter returns this so calls can be chained.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ onUnbind(OnModelUnboundListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ carType(String carType) {
        onMutation();
        this.carType = carType;
        return this;
    }

    /**
     * Each getter returns the stored value, which is null until its setter is called or after
     * reset.
     */
    public String carType() {
        return this.carType;
    }

    @Override
    public PriceRecyclerBindingModel_ carCapacity(String carCapacity) {
        onMutation();
        this.carCapacity = carCapacity;
        return this;
    }

    public String carCapacity() {
        return this.carCapacity;
    }

    @Override
    public PriceRecyclerBindingModel_ bagsCapacity(String bagsCapacity) {
        onMutation();
        this.bagsCapacity = bagsCapacity;
        return this;
    }

    public String bagsCapacity() {
        return this.bagsCapacity;
    }

    @Override
    public PriceRecyclerBindingModel_ carUrl(String carUrl) {
        onMutation();
        this.carUrl = carUrl;
        return this;
    }

    public String carUrl() {
        return this.carUrl;
    }

    @Override
    public PriceRecyclerBindingModel_ companyadapter(CarsVendorAdapter companyadapter) {
        onMutation();
        this.companyadapter = companyadapter;
        return this;
    }

    public CarsVendorAdapter companyadapter() {
        return this.companyadapter;
    }

    @Override
    public PriceRecyclerBindingModel_ carsViewModel(CarsViewModel carsViewModel) {
        onMutation();
        this.carsViewModel = carsViewModel;
        return this;
    }

    public CarsViewModel carsViewModel() {
        return this.carsViewModel;
    }

    @Override
    public PriceRecyclerBindingModel_ reset() {
        // Clears every listener and data field back to null before the base class resets its own
        // state. Unlike the setters, this step does not call onMutation.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.carType = null;
        this.carCapacity = null;
        this.bagsCapacity = null;
        this.carUrl = null;
        this.companyadapter = null;
        this.carsViewModel = null;
        super.reset();
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The state is forwarded only when a listener is set; otherwise the event is dropped.
        OnModelVisibilityStateChangedListener<PriceRecyclerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (modelVisibilityStateChangedListener != null) {
            modelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        // Passes the height and width fractions, then the pixel sizes, to the listener, if one is
        // set.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public PriceRecyclerBindingModel_ id(long id) {
        // The id, layout, show, hide and span overrides only delegate to the base class. They
        // narrow the return type so that chains keep this class's setters available.
        super.id(id);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PriceRecyclerBindingModel_ hide() {
        super.hide();
        return this;
    }
}
