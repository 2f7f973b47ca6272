/*
 * Holds the values for one checked-bag row in an Epoxy list and pushes them into the row's
 * data-binding layout. Each fluent setter calls onMutation before it stores its value and returns
 * the model, so calls chain. addTo registers the model with a controller. At bind time,
 * setDataBindingVariables writes all seven layout variables, or, given a previous model of this
 * type, only those that differ. equals and hashCode compare the text and flag values by content
 * but the view model and all listeners by null-ness only, so the diff and the bind-time checks
 * only see those objects appear or disappear.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.DecrementBagClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.IncrementBagClickListener;

/**
 * Serves as both the list item model and its builder type. Implementing GeneratedModel lets the
 * Epoxy adapter call the pre-bind, post-bind and visibility hooks defined below.
 */
public class CheckedBagListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CheckedBagListItemBindingModelBuilder {
   /**
    * Optional lifecycle callbacks. Each stays null until its setter is called, and each is invoked
    * only when non-null.
    */
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
   /**
    * Values bound to the layout variables of the same names. The flags are Boolean rather than
    * boolean, so null is a separate state that is bound as null.
    */
   private String travelerName;
   private Boolean decrementEnabled;
   private Boolean incrementEnabled;
   private String numberOfBags;
   /**
    * Object inputs whose identity is never compared: equals, hashCode and the partial rebind only
    * check whether each one is null.
    */
   private BagsAndExtrasViewModel viewModel;
   private IncrementBagClickListener incrementBagEvent;
   private DecrementBagClickListener decrementBagEvent;

   public CheckedBagListItemBindingModel_() {
   }

   /**
    * The base addTo runs first, then addWithDebugValidation. The validate calls in handlePreBind
    * and handlePostBind later check the model against what was recorded when it was added.
    */
   public void addTo(EpoxyController epoxyController) {
      super.addTo(epoxyController);
      this.addWithDebugValidation(epoxyController);
   }

   /**
    * Full bind that sets all seven variables in a fixed order. setVariable returns false when the
    * layout declares no variable with that id. The first such miss throws, and any variables set
    * before it stay set.
    */
   public void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(BR.travelerName, this.travelerName)) {
         throw new IllegalStateException("The attribute travelerName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.decrementEnabled, this.decrementEnabled)) {
         throw new IllegalStateException("The attribute decrementEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.incrementEnabled, this.incrementEnabled)) {
         throw new IllegalStateException("The attribute incrementEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.numberOfBags, this.numberOfBags)) {
         throw new IllegalStateException("The attribute numberOfBags was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.viewModel, this.viewModel)) {
         throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.incrementBagEvent, this.incrementBagEvent)) {
         throw new IllegalStateException("The attribute incrementBagEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(BR.decrementBagEvent, this.decrementBagEvent)) {
         throw new IllegalStateException("The attribute decrementBagEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Partial rebind for a view that was bound before, so unchanged variables are not written
    * again.
    */
   public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      // A null previous model or one of another type gives nothing to compare with, so every
      // variable is written and checked.
      if (!(previousModel instanceof CheckedBagListItemBindingModel_)) {
         this.setDataBindingVariables(binding);
      } else {
         CheckedBagListItemBindingModel_ that = (CheckedBagListItemBindingModel_)previousModel;
         // Text and flag values compare by content. For example, numberOfBags "1" to "2" rebinds,
         // "2" to "2" is skipped, and null to "2" or "2" to null rebinds. Unlike the full bind,
         // this path ignores the result of setVariable.
         if (this.travelerName != null) {
            if (!this.travelerName.equals(that.travelerName)) {
               binding.setVariable(BR.travelerName, this.travelerName);
            }
         } else if (that.travelerName != null) {
            binding.setVariable(BR.travelerName, this.travelerName);
         }

         if (this.decrementEnabled != null) {
            if (!this.decrementEnabled.equals(that.decrementEnabled)) {
               binding.setVariable(BR.decrementEnabled, this.decrementEnabled);
            }
         } else if (that.decrementEnabled != null) {
            binding.setVariable(BR.decrementEnabled, this.decrementEnabled);
         }

         if (this.incrementEnabled != null) {
            if (!this.incrementEnabled.equals(that.incrementEnabled)) {
               binding.setVariable(BR.incrementEnabled, this.incrementEnabled);
            }
         } else if (that.incrementEnabled != null) {
            binding.setVariable(BR.incrementEnabled, this.incrementEnabled);
         }

         if (this.numberOfBags != null) {
            if (!this.numberOfBags.equals(that.numberOfBags)) {
               binding.setVariable(BR.numberOfBags, this.numberOfBags);
            }
         } else if (that.numberOfBags != null) {
            binding.setVariable(BR.numberOfBags, this.numberOfBags);
         }

         // Object inputs rebind only when they change between null and non-null, which matches
         // equals. A different non-null instance leaves the earlier value bound on this path.
         if ((this.viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, this.viewModel);
         }

         if ((this.incrementBagEvent == null) != (that.incrementBagEvent == null)) {
            binding.setVariable(BR.incrementBagEvent, this.incrementBagEvent);
         }

         if ((this.decrementBagEvent == null) != (that.decrementBagEvent == null)) {
            binding.setVariable(BR.decrementBagEvent, this.decrementBagEvent);
         }

      }
   }

   /**
    * Used as the row layout unless layout(int) sets another one.
    */
   public int getDefaultLayout() {
      return R.layout.checked_bag_list_item;
   }

   /**
    * Every setter calls the base onMutation before it assigns, because changing the model after
    * addTo breaks the state compared at bind time. The matching getters return the stored value as
    * is.
    */
   public CheckedBagListItemBindingModel_ travelerName(String travelerName) {
      this.onMutation();
      this.travelerName = travelerName;
      return this;
   }

   public String travelerName() {
      return this.travelerName;
   }

   public CheckedBagListItemBindingModel_ decrementEnabled(Boolean decrementEnabled) {
      this.onMutation();
      this.decrementEnabled = decrementEnabled;
      return this;
   }

   public Boolean decrementEnabled() {
      return this.decrementEnabled;
   }

   public CheckedBagListItemBindingModel_ incrementEnabled(Boolean incrementEnabled) {
      this.onMutation();
      this.incrementEnabled = incrementEnabled;
      return this;
   }

   public Boolean incrementEnabled() {
      return this.incrementEnabled;
   }

   public CheckedBagListItemBindingModel_ numberOfBags(String numberOfBags) {
      this.onMutation();
      this.numberOfBags = numberOfBags;
      return this;
   }

   public String numberOfBags() {
      return this.numberOfBags;
   }

   public CheckedBagListItemBindingModel_ viewModel(BagsAndExtrasViewModel viewModel) {
      this.onMutation();
      this.viewModel = viewModel;
      return this;
   }

   public BagsAndExtrasViewModel viewModel() {
      return this.viewModel;
   }

   public CheckedBagListItemBindingModel_ incrementBagEvent(IncrementBagClickListener incrementBagEvent) {
      this.onMutation();
      this.incrementBagEvent = incrementBagEvent;
      return this;
   }

   public IncrementBagClickListener incrementBagEvent() {
      return this.incrementBagEvent;
   }

   public CheckedBagListItemBindingModel_ decrementBagEvent(DecrementBagClickListener decrementBagEvent) {
      this.onMutation();
      this.decrementBagEvent = decrementBagEvent;
      return this;
   }

   public DecrementBagClickListener decrementBagEvent() {
      return this.decrementBagEvent;
   }

   /**
    * The id overloads forward to the base class and return this type, so a chain can go on to the
    * row setters.
    */
   public CheckedBagListItemBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   public CheckedBagListItemBindingModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public CheckedBagListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   public CheckedBagListItemBindingModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   public CheckedBagListItemBindingModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public CheckedBagListItemBindingModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   /**
    * Setting a listener counts as a mutation, because whether a listener is present feeds equals
    * and hashCode.
    */
   public CheckedBagListItemBindingModel_ onBind(OnModelBoundListener listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public CheckedBagListItemBindingModel_ onUnbind(OnModelUnboundListener listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public CheckedBagListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public CheckedBagListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * show() and hide() both go through show(boolean), so the base class keeps the visibility
    * state.
    */
   public CheckedBagListItemBindingModel_ show() {
      show(true);
      return this;
   }

   public CheckedBagListItemBindingModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   public CheckedBagListItemBindingModel_ hide() {
      show(false);
      return this;
   }

   public CheckedBagListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   /**
    * Clears every bound value and the listeners before resetting base
    * state, so a reused model binds nulls unless its values are set again.
    */
   public CheckedBagListItemBindingModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.travelerName = null;
      this.decrementEnabled = null;
      this.incrementEnabled = null;
      this.numberOfBags = null;
      this.viewModel = null;
      this.incrementBagEvent = null;
      this.decrementBagEvent = null;
      // The base reset runs after the local fields are cleared. The fields are assigned directly
      // here, without onMutation.
      super.reset();
      return this;
   }

   /**
    * A replacement layout must still declare all seven variables, or the full bind throws on the
    * first missing one.
    */
   public CheckedBagListItemBindingModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * Both visibility hooks pass this model and the holder to the stored listener, and do nothing
    * when none is set.
    */
   public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }
   }

   public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // The first check runs before any variable is written. It fails if the model changed between
      // addTo and this bind at the given position.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * The bound listener runs before the second check, so a listener that changes this model during
    * the bind is caught by that check.
    */
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
      // The base unbind runs before the unbound listener is told, so the listener sees the holder
      // after that step.
      super.unbind(object);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
      }
   }

   /**
    * Mirrors equals. The four values add their content hash, or 0 when null, and each listener or
    * object field adds 1 if set and 0 if not. For example, setting only the bound listener changes
    * one term from 0 to 1, and that term is multiplied through every 31 step after it.
    */
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
      result = 31 * result + (this.travelerName != null ? this.travelerName.hashCode() : 0);
      result = 31 * result + (this.decrementEnabled != null ? this.decrementEnabled.hashCode() : 0);
      result = 31 * result + (this.incrementEnabled != null ? this.incrementEnabled.hashCode() : 0);
      result = 31 * result + (this.numberOfBags != null ? this.numberOfBags.hashCode() : 0);
      result = 31 * result + (this.viewModel != null ? 1 : 0);
      result = 31 * result + (this.incrementBagEvent != null ? 1 : 0);
      result = 31 * result + (this.decrementBagEvent != null ? 1 : 0);
      return result;
   }

   /**
    * Two models are equal when the base state matches, the four values match by content (null
    * equals only null), and every listener and object field is either null in both or set in both.
    */
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof CheckedBagListItemBindingModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         CheckedBagListItemBindingModel_ that = (CheckedBagListItemBindingModel_)o;
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if (this.travelerName != null) {
               if (!this.travelerName.equals(that.travelerName)) {
                  return false;
               }
            } else if (that.travelerName != null) {
               return false;
            }

            if (this.decrementEnabled != null) {
               if (!this.decrementEnabled.equals(that.decrementEnabled)) {
                  return false;
               }
            } else if (that.decrementEnabled != null) {
               return false;
            }

            if (this.incrementEnabled != null) {
               if (!this.incrementEnabled.equals(that.incrementEnabled)) {
                  return false;
               }
            } else if (that.incrementEnabled != null) {
               return false;
            }

            if (this.numberOfBags != null) {
               if (!this.numberOfBags.equals(that.numberOfBags)) {
                  return false;
               }
            } else if (that.numberOfBags != null) {
               return false;
            }

            if ((this.viewModel == null) != (that.viewModel == null)) {
               return false;
            } else if ((this.incrementBagEvent == null) != (that.incrementBagEvent == null)) {
               return false;
            } else {
               return (this.decrementBagEvent == null) == (that.decrementBagEvent == null);
            }
         }
      }
   }

   /**
    * Lists the seven bound values and then the base description. Listeners are left out.
    */
   public String toString() {
      return "CheckedBagListItemBindingModel_{travelerName=" + this.travelerName + ", decrementEnabled=" + this.decrementEnabled + ", incrementEnabled=" + this.incrementEnabled + ", numberOfBags=" + this.numberOfBags + ", viewModel=" + this.viewModel + ", incrementBagEvent=" + this.incrementBagEvent + ", decrementBagEvent=" + this.decrementBagEvent + "}" + super.toString();
   }
}
