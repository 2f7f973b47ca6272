/*
 * Gives typed access to the views of the fragment_new_payment_card layout. inflate creates the
 * layout and passes its root to bind, or bind is called on an existing root. bind looks up fifteen
 * child views by id in a fixed order and builds the holder only when all are found, otherwise it
 * throws naming the first missing id. The root is kept privately and exposed as a View by getRoot
 * or as a RelativeLayout by getRoot_2.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public final class FragmentNewPaymentCardBinding {

    /**
     * This is the view bind received, cast to RelativeLayout. It is distinct from addressLayout,
     * which is a child found by id.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout addressLayout;

    public final TextView billingAddress;

    public final LinearLayout bottomLayout;

    public final AppCompatButton cancelBtn;

    public final TextView cardNumber;

    public final LinearLayout deleteCardLayout;

    /**
     * divider and divider2 are plain View fields, so bind accepts a view of any type with those
     * ids.
     */
    public final View divider;

    public final View divider2;

    public final Spinner expiressMonthInput;

    public final TextInputLayout expiressMonthTextInputLayout;

    public final Spinner expiressYearInput;

    public final TextInputLayout expiressYearInputLayout;

    public final EditText nameOnCard;

    public final CheckBox primaryCardCheckBox;

    public final AppCompatButton saveBtn;

    /**
     * Arguments map to fields by position. Several types repeat: two TextView, LinearLayout, View,
     * Spinner, TextInputLayout and AppCompatButton each, and three RelativeLayout counting the
     * root. Swapped arguments of the same type compile but point the fields at the wrong views.
     */
    private FragmentNewPaymentCardBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, LinearLayout linearLayout, AppCompatButton appCompatButton, TextView textView2, LinearLayout linearLayout2, View view, View view2, Spinner spinner, TextInputLayout textInputLayout, Spinner spinner2, TextInputLayout textInputLayout2, EditText editText, CheckBox checkBox, AppCompatButton appCompatButton2) {
        this.rootView = relativeLayout;
        this.addressLayout = relativeLayout2;
        this.billingAddress = textView;
        this.bottomLayout = linearLayout;
        this.cancelBtn = appCompatButton;
        this.cardNumber = textView2;
        this.deleteCardLayout = linearLayout2;
        this.divider = view;
        this.divider2 = view2;
        this.expiressMonthInput = spinner;
        this.expiressMonthTextInputLayout = textInputLayout;
        this.expiressYearInput = spinner2;
        this.expiressYearInputLayout = textInputLayout2;
        this.nameOnCard = editText;
        this.primaryCardCheckBox = checkBox;
        this.saveBtn = appCompatButton2;
    }

    /**
     * Before each lookup, id is set to that view's id, so the first null result names its id in the
     * exception. The order of the lookups decides which missing view is reported when several are
     * absent.
     */
    @NonNull
    public static FragmentNewPaymentCardBinding bind(@NonNull View view) {
        // Lookups follow the field order. Each cast assumes the view with that id has the declared
        // type, or ClassCastException is thrown.
        int id = R.id.addressLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.addressLayout);
        if (relativeLayout != null) {
            id = R.id.billingAddress;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.billingAddress);
            if (textView != null) {
                id = R.id.bottomLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomLayout);
                if (linearLayout != null) {
                    id = R.id.cancelBtn;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.cancelBtn);
                    if (appCompatButton != null) {
                        id = R.id.cardNumber;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.cardNumber);
                        if (textView2 != null) {
                            id = R.id.deleteCardLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteCardLayout);
                            if (linearLayout2 != null) {
                                id = R.id.divider;
                                // No cast is needed, because the field is a plain View.
                                View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                                if (dividerView != null) {
                                    id = R.id.divider2;
                                    View divider2View = ViewBindings.findChildViewById(view, R.id.divider2);
                                    if (divider2View != null) {
                                        id = R.id.expiressMonthInput;
                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.expiressMonthInput);
                                        if (spinner != null) {
                                            id = R.id.expiressMonthTextInputLayout;
                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.expiressMonthTextInputLayout);
                                            if (textInputLayout != null) {
                                                id = R.id.expiressYearInput;
                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, R.id.expiressYearInput);
                                                if (spinner2 != null) {
                                                    id = R.id.expiressYearInputLayout;
                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.expiressYearInputLayout);
                                                    if (textInputLayout2 != null) {
                                                        id = R.id.nameOnCard;
                                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.nameOnCard);
                                                        if (editText != null) {
                                                            id = R.id.primaryCardCheckBox;
                                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.primaryCardCheckBox);
                                                            if (checkBox != null) {
                                                                id = R.id.saveBtn;
                                                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.saveBtn);
                                                                if (appCompatButton2 != null) {
                                                                    // The (RelativeLayout) cast requires the view passed
                                                                    // to bind to be a RelativeLayout. Any other root
                                                                    // throws ClassCastException after all lookups have
                                                                    // passed.
                                                                    return new FragmentNewPaymentCardBinding((RelativeLayout) view, relativeLayout, textView, linearLayout, appCompatButton, textView2, linearLayout2, dividerView, divider2View, spinner, textInputLayout, spinner2, textInputLayout2, editText, checkBox, appCompatButton2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if both cardNumber and saveBtn are missing, the first four lookups succeed
        // and the fifth returns null with id = R.id.cardNumber. Only cardNumber is named, and
        // saveBtn is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNewPaymentCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the root is returned detached and without parent
        // layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the same rootView that getRoot_2 returns, typed as View.
        return getRoot_2();
    }

    @NonNull
    public RelativeLayout getRoot_2() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNewPaymentCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so viewGroup only supplies layout parameters.
        // Attaching is done by hand below.
        View root = layoutInflater.inflate(R.layout.fragment_new_payment_card, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup whenever attachToParent is true, or it throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        // bind runs after addView. So if a required view is missing, the exception is thrown with
        // the root already added to viewGroup.
        return bind(root);
    }
}
