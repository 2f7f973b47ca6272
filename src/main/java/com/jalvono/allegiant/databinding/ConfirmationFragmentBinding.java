/*
 * Declares the data-binding base for the confirmation_fragment check-in form and holds final
 * references to its views: three text inputs with their labels, an error box, two guidelines and a
 * search button. The constructor sets each field once from views supplied by a subclass such as
 * ConfirmationFragmentBindingImpl. The static factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.confirmation_fragment and cast the
 * result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class ConfirmationFragmentBinding extends ViewDataBinding {
    @NonNull

    public final EditText confirmationInputCheckin;

    @NonNull

    public final TextView confirmationNumber;

    @NonNull

    public final LinearLayout errorBox;

    @NonNull

    public final EditText firstNameInputCheckin;

    @NonNull

    public final TextView firstNameLabel;

    @NonNull

    public final Guideline guideline1;

    @NonNull

    public final Guideline guideline2;

    @NonNull

    public final EditText lastNameInputCheckin;

    @NonNull

    public final TextView lastNameLabel;

    @NonNull

    public final Button searchButton;

    public ConfirmationFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EditText confirmationInputCheckin,
        TextView confirmationNumber,
        LinearLayout errorBox,
        EditText firstNameInputCheckin,
        TextView firstNameLabel,
        Guideline guideline1,
        Guideline guideline2,
        EditText lastNameInputCheckin,
        TextView lastNameLabel,
        Button searchButton
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ConfirmationFragmentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so callers get the same view objects
        // for the whole life of the binding.
        this.confirmationInputCheckin = confirmationInputCheckin;
        this.confirmationNumber = confirmationNumber;
        this.errorBox = errorBox;
        this.firstNameInputCheckin = firstNameInputCheckin;
        this.firstNameLabel = firstNameLabel;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.lastNameInputCheckin = lastNameInputCheckin;
        this.lastNameLabel = lastNameLabel;
        this.searchButton = searchButton;
    }
    @NonNull

    public static ConfirmationFragmentBinding bind(@NonNull View view) {
        // Delegates to the overload that takes a component, supplying DataBindingUtil's default.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflated root receives no layout
        // params from a parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a null root means nothing is
        // attached.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what gets inflated; the cast assumes the binding built for
        // confirmation_fragment is a ConfirmationFragmentBinding.
        return (ConfirmationFragmentBinding) inflateInternal(inflater, R.layout.confirmation_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with the parent fixed to null and attachment off.
        return (ConfirmationFragmentBinding) inflateInternal(inflater, R.layout.confirmation_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ConfirmationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree instead of inflating one; the layout id tells the
        // binder which binding type to build for it.
        return (ConfirmationFragmentBinding)bind(component, view, R.layout.confirmation_fragment);
    }
}
