/*
 * Holds typed references to the identified child views of the billing-information layout, so
 * callers can read and wire form fields without repeated lookups. The static inflate overloads
 * build the layout from R.layout.fragment_billing_information and hand its root to bind. bind
 * looks up each required child by id and casts it to its expected widget type. Only when all are
 * found does it pass them to the private constructor. A failed lookup stops the sequence and
 * throws a NullPointerException naming the first absent id, so an instance never exists with a
 * missing field.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

/**
 * Instances come only through bind, since the constructor is private. Every public field is final
 * and set once, so a binding returns the same widget objects for its whole life.
 */
public final class FragmentBillingInformationBinding {
    /**
     * Each public field holds the widget found under the R.id of the same name inside the inflated
     * root. bind checks every one for null before construction, so none of them is null on a built
     * instance.
     */
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final TextView addressLabel;
    /**
     * The card-brand ImageViews, this one and the other fields ending in CC, are looked up like
     * any other child. The binding stores them but attaches no behaviour to them.
     */
    @NonNull
    public final ImageView allegiantCC;
    @NonNull
    public final ImageView americanExpressCC;
    /**
     * Declared as an ImageView, so bind casts the view with this id to ImageView. A layout that
     * gives this id a different widget class fails with ClassCastException in bind.
     */
    @NonNull
    public final ImageView btnCamera;
    @NonNull
    public final Button btnLoadCards;
    /**
     * Typed as AppCompatButton rather than plain Button, so the layout must provide an
     * AppCompatButton, or a subclass, under this id for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout cCVLinearLayout;
    @NonNull
    public final EditText cardNumberInput;
    @NonNull
    public final TextView cardNumberLabel;
    @NonNull
    public final RelativeLayout cardNumberLayout;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final TextView cityLabel;
    /**
     * The country, state/province and expiry month/year inputs are Spinners, not EditTexts, so
     * their values are read through the Spinner selection API rather than as text.
     */
    @NonNull
    public final Spinner countryInput;
    @NonNull
    public final TextView countryNameLabel;
    /**
     * The four TextInputLayout fields are Material library containers. bind's casts need that
     * Material class, or a subclass, at these ids; a platform layout in that position fails the
     * cast.
     */
    @NonNull
    public final TextInputLayout countryTextInputLayout;
    @NonNull
    public final EditText cvvNumberInput;
    @NonNull
    public final ImageView dinersClubCC;
    @NonNull
    public final ImageView discoverCC;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final Spinner expiressMonthInput;
    @NonNull
    public final TextInputLayout expiressMonthTextInputLayout;
    @NonNull
    public final Spinner expiressYearInput;
    @NonNull
    public final TextInputLayout expiressYearInputLayout;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final TextView firstNameLabel;
    @NonNull
    public final ImageView jcbCC;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final TextView lastNameLabel;
    @NonNull
    public final TextView loadCardUnderline;
    @NonNull
    public final ImageView masterCardCC;
    @NonNull
    public final EditText nameOnCardInput;
    @NonNull
    public final TextView nameOnCardLabel;
    @NonNull
    public final EditText phoneNumberInput;
    @NonNull
    public final TextView phoneNumberLabel;
    @NonNull
    public final CheckBox saveOnProfileCheckbox;
    /**
     * Looked up as a descendant of the root rather than being the root itself; the root is cast
     * separately to LinearLayout in bind.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout stateParentLayout;
    @NonNull
    public final Spinner stateProvinceInput;
    @NonNull
    public final TextView stateProvinceLabel;
    @NonNull
    public final TextInputLayout stateProvinceLabelLayout;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final ImageView unionPayCC;
    @NonNull
    public final ImageView visaCC;
    @NonNull
    public final EditText zipPostalCodeInput;
    /**
     * The inflated root, kept private and exposed only through getRoot and getRootLayout. bind
     * casts the passed view to LinearLayout, so a root of any other class makes bind throw
     * ClassCastException after all child lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only stores its arguments, in the same order bind passes them. It does no lookups or checks
     * itself, so the non-null guarantee rests entirely on bind having validated each view first.
     * Adding a field means adding a parameter here, an assignment below, and a matching lookup and
     * argument in bind, all in the same position.
     */
    private FragmentBillingInformationBinding(@NonNull final LinearLayout rootView,
                                              @NonNull final EditText addressInput, @NonNull final TextView addressLabel,
                                              @NonNull final ImageView allegiantCC, @NonNull final ImageView americanExpressCC,
                                              @NonNull final ImageView btnCamera, @NonNull final Button btnLoadCards,
                                              @NonNull final AppCompatButton btnSubmit, @NonNull final LinearLayout buttonsLayout,
                                              @NonNull final LinearLayout cCVLinearLayout, @NonNull final EditText cardNumberInput,
                                              @NonNull final TextView cardNumberLabel, @NonNull final RelativeLayout cardNumberLayout,
                                              @NonNull final EditText cityInput, @NonNull final TextView cityLabel,
                                              @NonNull final Spinner countryInput, @NonNull final TextView countryNameLabel,
                                              @NonNull final TextInputLayout countryTextInputLayout, @NonNull final EditText cvvNumberInput,
                                              @NonNull final ImageView dinersClubCC, @NonNull final ImageView discoverCC,
                                              @NonNull final EditText emailInput, @NonNull final TextView emailLabel,
                                              @NonNull final Spinner expiressMonthInput, @NonNull final TextInputLayout expiressMonthTextInputLayout,
                                              @NonNull final Spinner expiressYearInput, @NonNull final TextInputLayout expiressYearInputLayout,
                                              @NonNull final EditText firstNameInput, @NonNull final TextView firstNameLabel,
                                              @NonNull final ImageView jcbCC, @NonNull final EditText lastNameInput,
                                              @NonNull final TextView lastNameLabel, @NonNull final TextView loadCardUnderline,
                                              @NonNull final ImageView masterCardCC, @NonNull final EditText nameOnCardInput,
                                              @NonNull final TextView nameOnCardLabel, @NonNull final EditText phoneNumberInput,
                                              @NonNull final TextView phoneNumberLabel, @NonNull final CheckBox saveOnProfileCheckbox,
                                              @NonNull final ScrollView scrollView, @NonNull final LinearLayout stateParentLayout,
                                              @NonNull final Spinner stateProvinceInput, @NonNull final TextView stateProvinceLabel,
                                              @NonNull final TextInputLayout stateProvinceLabelLayout, @NonNull final TableLayout tableLayout,
                                              @NonNull final ImageView unionPayCC, @NonNull final ImageView visaCC,
                                              @NonNull final EditText zipPostalCodeInput) {
        // Nothing reads these fields during construction, so the order of the assignments has no
        // effect.
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.addressLabel = addressLabel;
        this.allegiantCC = allegiantCC;
        this.americanExpressCC = americanExpressCC;
        this.btnCamera = btnCamera;
        this.btnLoadCards = btnLoadCards;
        this.btnSubmit = btnSubmit;
        this.buttonsLayout = buttonsLayout;
        this.cCVLinearLayout = cCVLinearLayout;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLabel = cardNumberLabel;
        this.cardNumberLayout = cardNumberLayout;
        this.cityInput = cityInput;
        this.cityLabel = cityLabel;
        this.countryInput = countryInput;
        this.countryNameLabel = countryNameLabel;
        this.countryTextInputLayout = countryTextInputLayout;
        this.cvvNumberInput = cvvNumberInput;
        this.dinersClubCC = dinersClubCC;
        this.discoverCC = discoverCC;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.expiressMonthInput = expiressMonthInput;
        this.expiressMonthTextInputLayout = expiressMonthTextInputLayout;
        this.expiressYearInput = expiressYearInput;
        this.expiressYearInputLayout = expiressYearInputLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameLabel = firstNameLabel;
        this.jcbCC = jcbCC;
        this.lastNameInput = lastNameInput;
        this.lastNameLabel = lastNameLabel;
        this.loadCardUnderline = loadCardUnderline;
        this.masterCardCC = masterCardCC;
        this.nameOnCardInput = nameOnCardInput;
        this.nameOnCardLabel = nameOnCardLabel;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLabel = phoneNumberLabel;
        this.saveOnProfileCheckbox = saveOnProfileCheckbox;
        this.scrollView = scrollView;
        this.stateParentLayout = stateParentLayout;
        this.stateProvinceInput = stateProvinceInput;
        this.stateProvinceLabel = stateProvinceLabel;
        this.stateProvinceLabelLayout = stateProvinceLabelLayout;
        this.tableLayout = tableLayout;
        this.unionPayCC = unionPayCC;
        this.visaCC = visaCC;
        this.zipPostalCodeInput = zipPostalCodeInput;
    }

    /**
     * Passes null and false, so the root gets no layout params from a container, and the caller
     * must attach the returned getRoot() itself.
     */
    @NonNull
    public static FragmentBillingInformationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the root is built with layout params taken from
     * parent and then added by addView. The inflated view, not the parent, is therefore what
     * reaches bind. Passing true with a null parent fails at the addView call, so a null parent
     * only works with attachToParent false.
     */
    @NonNull
    public static FragmentBillingInformationBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_billing_information, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, root stays
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose tree follows fragment_billing_information, not only
     * one from inflate. The lookups run in the fixed order below, and each cast expects the widget
     * class of the matching field. Example: if the tree has addressInput but no addressLabel, the
     * second check breaks out with id = R.id.addressLabel, the method throws naming that id, and
     * later views are never looked up.
     */
    @NonNull
    public static FragmentBillingInformationBinding bind(@NonNull final View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported after the block.
        int id;
        // Labelled block: every failed check breaks out here, skipping the constructor call, while
        // id still holds the R.id just tried. The only normal exit from the block is the return at
        // its end.
        missingId:
        {
            // findChildViewById searches rootView's descendants, not rootView itself, so an id set
            // on the root alone would not satisfy a check.
            id = R.id.addressInput;
            // A view found under this id but of another class throws ClassCastException at this
            // cast, before the null check, so a type mismatch is not reported as a missing view.
            final EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.addressLabel;
            final TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.allegiantCC;
            final ImageView allegiantCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (allegiantCC == null) {
                break missingId;
            }

            id = R.id.americanExpressCC;
            final ImageView americanExpressCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (americanExpressCC == null) {
                break missingId;
            }

            id = R.id.btnCamera;
            final ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnLoadCards;
            final Button btnLoadCards = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLoadCards == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            final AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            final LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.cCVLinearLayout;
            final LinearLayout cCVLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cCVLinearLayout == null) {
                break missingId;
            }

            id = R.id.cardNumberInput;
            final EditText cardNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = R.id.cardNumberLabel;
            final TextView cardNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLabel == null) {
                break missingId;
            }

            id = R.id.cardNumberLayout;
            final RelativeLayout cardNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardNumberLayout == null) {
                break missingId;
            }

            id = R.id.cityInput;
            final EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.cityLabel;
            final TextView cityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cityLabel == null) {
                break missingId;
            }

            id = R.id.countryInput;
            final Spinner countryInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = R.id.countryNameLabel;
            final TextView countryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryNameLabel == null) {
                break missingId;
            }

            id = R.id.countryTextInputLayout;
            final TextInputLayout countryTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (countryTextInputLayout == null) {
                break missingId;
            }

            id = R.id.cvvNumberInput;
            final EditText cvvNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cvvNumberInput == null) {
                break missingId;
            }

            id = R.id.dinersClubCC;
            final ImageView dinersClubCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dinersClubCC == null) {
                break missingId;
            }

            id = R.id.discoverCC;
            final ImageView discoverCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (discoverCC == null) {
                break missingId;
            }

            id = R.id.emailInput;
            final EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.emailLabel;
            final TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.expiressMonthInput;
            final Spinner expiressMonthInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (expiressMonthInput == null) {
                break missingId;
            }

            id = R.id.expiressMonthTextInputLayout;
            final TextInputLayout expiressMonthTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (expiressMonthTextInputLayout == null) {
                break missingId;
            }

            id = R.id.expiressYearInput;
            final Spinner expiressYearInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (expiressYearInput == null) {
                break missingId;
            }

            id = R.id.expiressYearInputLayout;
            final TextInputLayout expiressYearInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (expiressYearInputLayout == null) {
                break missingId;
            }

            id = R.id.firstNameInput;
            final EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = R.id.firstNameLabel;
            final TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabel == null) {
                break missingId;
            }

            id = R.id.jcbCC;
            final ImageView jcbCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (jcbCC == null) {
                break missingId;
            }

            id = R.id.lastNameInput;
            final EditText lastNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = R.id.lastNameLabel;
            final TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastNameLabel == null) {
                break missingId;
            }

            id = R.id.loadCardUnderline;
            final TextView loadCardUnderline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadCardUnderline == null) {
                break missingId;
            }

            id = R.id.masterCardCC;
            final ImageView masterCardCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (masterCardCC == null) {
                break missingId;
            }

            id = R.id.nameOnCardInput;
            final EditText nameOnCardInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameOnCardInput == null) {
                break missingId;
            }

            id = R.id.nameOnCardLabel;
            final TextView nameOnCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameOnCardLabel == null) {
                break missingId;
            }

            id = R.id.phoneNumberInput;
            final EditText phoneNumberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.phoneNumberLabel;
            final TextView phoneNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLabel == null) {
                break missingId;
            }

            id = R.id.saveOnProfileCheckbox;
            final CheckBox saveOnProfileCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (saveOnProfileCheckbox == null) {
                break missingId;
            }

            id = R.id.scrollView;
            final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stateParentLayout;
            final LinearLayout stateParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateParentLayout == null) {
                break missingId;
            }

            id = R.id.stateProvinceInput;
            final Spinner stateProvinceInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (stateProvinceInput == null) {
                break missingId;
            }

            id = R.id.stateProvinceLabel;
            final TextView stateProvinceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateProvinceLabel == null) {
                break missingId;
            }

            id = R.id.stateProvinceLabelLayout;
            final TextInputLayout stateProvinceLabelLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateProvinceLabelLayout == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            final TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.unionPayCC;
            final ImageView unionPayCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (unionPayCC == null) {
                break missingId;
            }

            id = R.id.visaCC;
            final ImageView visaCC = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (visaCC == null) {
                break missingId;
            }

            id = R.id.zipPostalCodeInput;
            final EditText zipPostalCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (zipPostalCodeInput == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast of the root to
            // LinearLayout happens here, last, so a root of another type still runs the full set
            // of lookups before failing.
            return new FragmentBillingInformationBinding((LinearLayout) rootView, addressInput, addressLabel,
                    allegiantCC, americanExpressCC, btnCamera, btnLoadCards, btnSubmit, buttonsLayout,
                    cCVLinearLayout, cardNumberInput, cardNumberLabel, cardNumberLayout, cityInput, cityLabel,
                    countryInput, countryNameLabel, countryTextInputLayout, cvvNumberInput, dinersClubCC,
                    discoverCC, emailInput, emailLabel, expiressMonthInput, expiressMonthTextInputLayout,
                    expiressYearInput, expiressYearInputLayout, firstNameInput, firstNameLabel, jcbCC,
                    lastNameInput, lastNameLabel, loadCardUnderline, masterCardCC, nameOnCardInput,
                    nameOnCardLabel, phoneNumberInput, phoneNumberLabel, saveOnProfileCheckbox, scrollView,
                    stateParentLayout, stateProvinceInput, stateProvinceLabel, stateProvinceLabelLayout,
                    tableLayout, unionPayCC, visaCC, zipPostalCodeInput);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows the id's name, for example ending in id/btnCamera, rather than an integer.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null is what lets every caller treat the returned binding
        // and its fields as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRootLayout, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for when LinearLayout-specific calls are needed. Both accessors read the
     * single stored field, so they never disagree.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
