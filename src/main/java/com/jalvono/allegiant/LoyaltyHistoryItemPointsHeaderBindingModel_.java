/*
 * Holds the data for one loyalty history points header row in an Epoxy list and pushes it into a
 * data-binding layout. Callers set monthYear, loyaltyHistoryList, context and optional listeners
 * through chained setters, add the model to an EpoxyController, and the bind methods later copy
 * the three values into the layout's variables. equals and hashCode decide whether a rebuilt model
 * differs from the previous one, which decides whether the row is rebound. Every setter calls
 * onMutation, so a change made after the model is added is caught by the pre- and post-bind
 * checks.
 */
package com.jalvono.allegiant;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

import java.util.List;

public class LoyaltyHistoryItemPointsHeaderBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, LoyaltyHistoryItemPointsHeaderBindingModelBuilder {
  /**
   * Listeners stay null unless set; every callback site checks for null, so an unset listener is
   * simply skipped.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound values; all start null and go back to null on reset.
   */
  private String monthYear;
  private List<LoyaltyHistory> loyaltyHistoryList;
  private Context context;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first, then addWithDebugValidation records its state so
    // the later bind checks can tell whether it was changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyHistoryItemPointsHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoyaltyHistoryItemPointsHeaderBindingModel_ that = (LoyaltyHistoryItemPointsHeaderBindingModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so a fresh lambda on
    // each build still gives an equal model; the unbound and visibility-changed listeners are left
    // out of the comparison entirely.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (monthYear != null ? !monthYear.equals(that.monthYear) : that.monthYear != null) {
      return false;
    }
    // The list is compared with List.equals, element by element, so a new list instance holding
    // equal LoyaltyHistory items does not count as a change.
    if (loyaltyHistoryList != null ? !loyaltyHistoryList.equals(that.loyaltyHistoryList) : that.loyaltyHistoryList != null) {
      return false;
    }
    // Context is compared only by null-ness: two models holding different non-null contexts are
    // equal.
    if ((context == null) != (that.context == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields, in the same way, as equals, so equal models hash alike; the two
    // listeners that equals ignores are ignored here as well. Example: with a non-null context the
    // last step adds 1 to 31 times the running result, and with a null one it adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 = 31 * 31: each step also folds in a constant zero term
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (monthYear != null ? monthYear.hashCode() : 0);
    result = 31 * result + (loyaltyHistoryList != null ? loyaltyHistoryList.hashCode() : 0);
    result = 31 * result + (context != null ? 1 : 0);
    return result;
  }

  // Data binding variable ids: BR.monthYear, BR.loyaltyHistoryList, BR.context
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in this order; a false return means the layout has no variable with that
    // id and stops binding with an exception, so any variables after the missing one are not set.
    if (!binding.setVariable(BR.monthYear, monthYear)) {
      throw new IllegalStateException("The attribute monthYear was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.loyaltyHistoryList, loyaltyHistoryList)) {
      throw new IllegalStateException("The attribute loyaltyHistoryList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.context, context)) {
      throw new IllegalStateException("The attribute context was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so every variable
    // is bound in full.
    if (!(previousModel instanceof LoyaltyHistoryItemPointsHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    LoyaltyHistoryItemPointsHeaderBindingModel_ that = (LoyaltyHistoryItemPointsHeaderBindingModel_) previousModel;
    // Only values that differ from the previous model are pushed, using the same tests as equals;
    // the setVariable results are not checked on this path.
    if (monthYear != null ? !monthYear.equals(that.monthYear) : that.monthYear != null) {
      binding.setVariable(BR.monthYear, monthYear);
    }
    if (loyaltyHistoryList != null ? !loyaltyHistoryList.equals(that.loyaltyHistoryList) : that.loyaltyHistoryList != null) {
      binding.setVariable(BR.loyaltyHistoryList, loyaltyHistoryList);
    }
    // Context is set again only when it changes between null and non-null, matching its null-only
    // equality test.
    if ((context == null) != (that.context == null)) {
      binding.setVariable(BR.context, context);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Layout resource id
    return R.layout.loyalty_history_item_points_header;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model while it is
    // being bound is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder objectToBind, int position) {
    // Compares the model with the state recorded when it was added; any setter called between
    // adding and binding makes this fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ reset() {
    // Clears every listener and value, then lets the superclass reset its own state; returning
    // this lets the same instance be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    monthYear = null;
    loyaltyHistoryList = null;
    context = null;
    super.reset();
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this model typed as the subclass, so
    // a chain of calls keeps access to the typed setters.
    super.id(id);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ show() {
    // show() and hide() both route through show(boolean), so visibility is set in one place.
    show(true);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ hide() {
    show(false);
    return this;
  }

  public LoyaltyHistoryItemPointsHeaderBindingModel_ monthYear(String monthYear) {
    // onMutation runs before the field changes, so changing a model after it has been added is
    // detected.
    onMutation();
    this.monthYear = monthYear;
    return this;
  }

  public String monthYear() {
    return monthYear;
  }

  public LoyaltyHistoryItemPointsHeaderBindingModel_ loyaltyHistoryList(
      List<LoyaltyHistory> loyaltyHistoryList) {
    onMutation();
    this.loyaltyHistoryList = loyaltyHistoryList;
    return this;
  }

  public List<LoyaltyHistory> loyaltyHistoryList() {
    return loyaltyHistoryList;
  }

  public LoyaltyHistoryItemPointsHeaderBindingModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ onBind(
      OnModelBoundListener onModelBoundListener) {
    // Listener setters also count as mutations, since the bound and visibility-state listeners
    // take part in equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public LoyaltyHistoryItemPointsHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public String toString() {
    // Lists all three bound values, then appends the superclass description.
    return "LoyaltyHistoryItemPointsHeaderBindingModel_{monthYear=" + monthYear + ", loyaltyHistoryList="
        + loyaltyHistoryList + ", context=" + context + "}" + super.toString();
  }

}
