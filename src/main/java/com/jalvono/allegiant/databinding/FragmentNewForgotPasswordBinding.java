/*
 * Gives typed access to the views of the fragment_new_forgot_password layout. Either inflate
 * creates the layout and passes its root to bind, or bind is called on an existing root. bind
 * looks up all sixteen child views by id and builds the holder only when every one is found,
 * otherwise it throws. The root is kept privately and exposed as a View by getRoot or as a
 * ScrollView by getRoot_2.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public final class FragmentNewForgotPasswordBinding {

    /**
     * This is the view bind received, cast to ScrollView.
     */
    private final ScrollView rootView;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailInputLayout;

    public final TextView errorResponseIfAny;

    public final TextView forgotPasswordNote;

    public final TextView forgotPasswordPlaceHolder;

    public final Guideline guideline5;

    public final Guideline guideline6;

    public final MaterialButton loginButton;

    public final TextView loginPlaceHolder;

    public final TextView orPlaceHolder;

    public final ProgressBar progressBar;

    public final TextView signUpPlaceHolder;

    public final MaterialButton submitButton;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Held as a plain View, so bind accepts a view of any type with this id.
     */
    public final View yellowLine;

    /**
     * Arguments map to fields strictly by position. Seven are TextView, and there are two each of
     * Guideline and MaterialButton, so swapping arguments of the same type still compiles but
     * wires the wrong views.
     */
    private FragmentNewForgotPasswordBinding(ScrollView scrollView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView3, Guideline guideline, Guideline guideline2, MaterialButton materialButton, TextView textView4, TextView textView5, ProgressBar progressBar, TextView textView6, MaterialButton materialButton2, Toolbar toolbar, TextView textView7, View view) {
        this.rootView = scrollView;
        this.emailInput = textInputEditText;
        this.emailInputLayout = textInputLayout;
        this.errorResponseIfAny = textView;
        this.forgotPasswordNote = textView2;
        this.forgotPasswordPlaceHolder = textView3;
        this.guideline5 = guideline;
        this.guideline6 = guideline2;
        this.loginButton = materialButton;
        this.loginPlaceHolder = textView4;
        this.orPlaceHolder = textView5;
        this.progressBar = progressBar;
        this.signUpPlaceHolder = textView6;
        this.submitButton = materialButton2;
        this.toolbar = toolbar;
        this.toolbarTitle = textView7;
        this.yellowLine = view;
    }

    /**
     * Before each lookup, id is set to that view's id. On the first null result, id names the
     * missing view in the exception message. Lookups run in a fixed order and stop at the first
     * missing view, so only that one id is reported.
     */
    @NonNull
    public static FragmentNewForgotPasswordBinding bind(@NonNull View view) {
        // id starts at the first lookup's id, so a missing emailInput is the one reported.
        int id = R.id.emailInput;
        // Each cast assumes the view with that id has the declared type. A different type throws
        // ClassCastException instead of reaching the null check.
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailInput);
        if (textInputEditText != null) {
            id = R.id.emailInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailInputLayout);
            if (textInputLayout != null) {
                id = R.id.errorResponseIfAny;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.errorResponseIfAny);
                if (textView != null) {
                    id = R.id.forgotPasswordNote;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.forgotPasswordNote);
                    if (textView2 != null) {
                        id = R.id.forgotPasswordPlaceHolder;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.forgotPasswordPlaceHolder);
                        if (textView3 != null) {
                            id = R.id.guideline5;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline5);
                            if (guideline != null) {
                                id = R.id.guideline6;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline6);
                                if (guideline2 != null) {
                                    id = R.id.loginButton;
                                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.loginButton);
                                    if (materialButton != null) {
                                        id = R.id.loginPlaceHolder;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.loginPlaceHolder);
                                        if (textView4 != null) {
                                            id = R.id.orPlaceHolder;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.orPlaceHolder);
                                            if (textView5 != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                if (progressBar != null) {
                                                    id = R.id.signUpPlaceHolder;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.signUpPlaceHolder);
                                                    if (textView6 != null) {
                                                        id = R.id.submitButton;
                                                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submitButton);
                                                        if (materialButton2 != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                id = R.id.toolbar_title;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                                                                if (textView7 != null) {
                                                                    id = R.id.yellowLine;
                                                                    // There is no cast here, because the field is a
                                                                    // plain View.
                                                                    View yellowLineView = ViewBindings.findChildViewById(view, R.id.yellowLine);
                                                                    if (yellowLineView != null) {
                                                                        // The (ScrollView) cast requires the view passed to
                                                                        // bind to be a ScrollView. Any other root throws
                                                                        // ClassCastException even after every lookup has
                                                                        // succeeded.
                                                                        return new FragmentNewForgotPasswordBinding((ScrollView) view, textInputEditText, textInputLayout, textView, textView2, textView3, guideline, guideline2, materialButton, textView4, textView5, progressBar, textView6, materialButton2, toolbar, textView7, yellowLineView);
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
        }
        // Reached only after a lookup returned null, with id still holding that view's id. For
        // example, with progressBar absent, the first ten lookups succeed, id becomes
        // R.id.progressBar, and the message ends with its full resource name, such as
        // com.jalvono.allegiant:id/progressBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the root comes back detached and without layout
        // parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRoot_2, widened to View.
        return getRoot_2();
    }

    @NonNull
    public ScrollView getRoot_2() {
        return this.rootView;
    }

    @NonNull
    public static FragmentNewForgotPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. viewGroup, when given, only supplies layout
        // parameters for the root.
        View root = layoutInflater.inflate(R.layout.fragment_new_forgot_password, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        // bind runs after addView. So if a required view is missing, the exception is thrown with
        // the root already added to viewGroup.
        return bind(root);
    }
}
