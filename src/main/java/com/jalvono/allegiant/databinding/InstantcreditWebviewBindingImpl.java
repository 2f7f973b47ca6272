/*
 * Connects the back, forward and reload icons of the instant credit web view screen to the view
 * model. The constructor creates three click callbacks carrying ids 1, 2 and 3. Each forwards to
 * _internalCallbackOnClick, which switches on that id and calls the matching view model method.
 * executeBindings attaches them only on the full refresh flagged by invalidateAll. Setting the
 * view model marks its own bit, but the click path reads mViewModel when the click happens, so no
 * view needs an update.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class InstantcreditWebviewBindingImpl extends InstantcreditWebviewBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, title, controller row, swipe layout, WebView and progress bar are found by
        // id at slots 4 to 9. Slots 1 to 3 are the three icons found through binding tags and slot
        // 0 is the root, which gives the ten slots requested from mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.controllers, 6);
        sViewsWithIds.put(R.id.swipe_container, 7);
        sViewsWithIds.put(R.id.ice_web_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback212;
    /**
     * The numbers in these field names do not match the source ids. As set in the constructor,
     * mCallback210 carries 1 (back), mCallback211 carries 2 (forward) and mCallback212 carries 3
     * (reload).
     */
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback211;

    public InstantcreditWebviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InstantcreditWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate the icons and the root. The
        // views found by id have no tags to clear.
        this.backwardUrl.setTag(null);
        this.forwardUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reloadUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback212 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // The second argument is the id that the callback hands back to _internalCallbackOnClick
        // when its view is clicked.
        mCallback210 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback211 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Runs after all three callbacks exist so that the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the view model bit. Only 0x2 causes any
                // view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The value is stored before the bit is set so that listeners notified next see the new
        // model. The pass this schedules finds no 0x2 bit, so it only clears 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock so that a setter running during this pass
        // sets bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the first pass or after invalidateAll. For example,
        // setViewModel(vm) alone leaves the flags at 0x1, and 0x1 & 0x2 is 0, so this block is
        // skipped and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backwardUrl.setOnClickListener(mCallback210);
            this.forwardUrl.setOnClickListener(mCallback211);
            this.reloadUrl.setOnClickListener(mCallback212);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the callback that fired. Each case reads mViewModel at click time and
        // ignores the click while it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The reload icon's click goes to reloadButtonClicked.
                    viewModel.reloadButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The back icon's click goes to backArrowButtonClicked.
                    viewModel.backArrowButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit.InstantCreditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The forward icon's click goes to forwardArrowButtonClicked.
                    viewModel.forwardArrowButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
