/*
 * Implements the ssr_list_item binding with no binding expressions. The view-model setter only
 * stores the reference, and executeBindings writes to no view, so a rebind just clears the dirty
 * flags. The private constructor maps the six-slot view array from mapBindings onto the superclass
 * fields, clears the root's tag, tags the root with this binding and calls invalidateAll, which
 * marks the binding dirty and requests a rebind.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel;

/**
 * ssrs_list_item.xml with real data binding
 */
public class SsrListItemBindingImpl extends SsrListItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root LinearLayout takes slot 0, so the five ID'd children use slots 1 to 5. The private
    // constructor reads them back by these same indices, so slot 1 becomes recyclerView and slot 5
    // becomes noteBody.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.faqTextView, 2);
    sViewsWithIds.put(R.id.nextStepsText, 3);
    sViewsWithIds.put(R.id.noteHeader, 4);
    sViewsWithIds.put(R.id.noteBody, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SsrListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root plus the five IDs registered above. Changing the table means
    // changing this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind only resets the flags, after which hasPendingBindings
        // reports false.
        mDirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Any non-zero value keeps hasPendingBindings true until
        // executeBindings next clears it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TravelerSsrViewModel) variable);
        }
        else {
            // Unknown variable IDs return false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TravelerSsrViewModel ViewModel) {
    // Stores the reference only, setting no dirty flag and requesting no rebind, because
    // executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field exists and no field change ever
    // asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private SsrListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root, which is kept here because it has no public field in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

}
