/*
 * Wires BillingInformationProfileFragment's card, expiry, billing-address and contact widgets into
 * the fragment's fields and routes three user events to it. The save-on-profile checkbox state
 * goes to onSaveOnCcChecked, the continue button goes to submitButton() and the scan action goes
 * to scanData(). The constructor resolves each view by id under source and casts it to its field's
 * type. unbind() nulls those fields and detaches the three listeners through the View fields held
 * here. Those fields stay reachable after the fragment's own references are gone.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public class BillingInformationProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(); a null here makes a repeated
   * unbind() throw.
   */
  private BillingInformationProfileFragment target;

  private View saveOnProfileCheckBoxView;

  private View submitButtonView;

  /**
   * The only reference to the scan action's view, since no fragment field receives it; without it
   * unbind() could not detach the scanData listener.
   */
  private View scanDataView;

  public BillingInformationProfileFragment_ViewBinding(final BillingInformationProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not the stated class. Construction therefore stops at the first layout
    // mismatch, with earlier fields already assigned. The first eight lookups all fill ImageView
    // fields.
    target.allegiantCC = Utils.findRequiredViewAsType(source, R.id.allegiant_cc, "field 'allegiantCC'", ImageView.class);
    target.vicaCC = Utils.castView(Utils.findRequiredView(source, R.id.vica_holder, "field 'vicaCC'"), R.id.vica_holder, "field 'vicaCC'", ImageView.class);
    target.masterCardCC = Utils.castView(Utils.findRequiredView(source, R.id.master_holder, "field 'masterCardCC'"), R.id.master_holder, "field 'masterCardCC'", ImageView.class);
    target.americanExpressCC = Utils.castView(Utils.findRequiredView(source, R.id.american_holder, "field 'americanExpressCC'"), R.id.american_holder, "field 'americanExpressCC'", ImageView.class);
    target.dinersClubCC = Utils.castView(Utils.findRequiredView(source, R.id.diners_holder, "field 'dinersClubCC'"), R.id.diners_holder, "field 'dinersClubCC'", ImageView.class);
    target.jcbCC = Utils.castView(Utils.findRequiredView(source, R.id.jcb_holder, "field 'jcbCC'"), R.id.jcb_holder, "field 'jcbCC'", ImageView.class);
    target.discoverCC = Utils.castView(Utils.findRequiredView(source, R.id.discover_holder, "field 'discoverCC'"), R.id.discover_holder, "field 'discoverCC'", ImageView.class);
    target.unionPayCC = Utils.castView(Utils.findRequiredView(source, R.id.unionpay_holder, "field 'unionPayCC'"), R.id.unionpay_holder, "field 'unionPayCC'", ImageView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.cardNumber = Utils.castView(Utils.findRequiredView(source, R.id.card_number_value, "field 'cardNumber'"), R.id.card_number_value, "field 'cardNumber'", EditText.class);
    target.nameOnCard = Utils.castView(Utils.findRequiredView(source, R.id.name_on_card_value, "field 'nameOnCard'"), R.id.name_on_card_value, "field 'nameOnCard'", EditText.class);
    // One lookup feeds both the saveOnProfileCheckBox field and the checked-change handler, so the
    // listener sits on the same CheckBox the fragment holds.
    view = Utils.findRequiredView(source, R.id.save_on_profile_check, "field 'saveOnProfileCheckBox' and method 'onSaveOnCcChecked'");
    target.saveOnProfileCheckBox = Utils.castView(view, R.id.save_on_profile_check, "field 'saveOnProfileCheckBox'", CheckBox.class);
    saveOnProfileCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onSaveOnCcChecked(button, isChecked);
      }
    });
    target.expiressMonth = Utils.castView(Utils.findRequiredView(source, R.id.expires_month_spinner, "field 'expiressMonth'"), R.id.expires_month_spinner, "field 'expiressMonth'", Spinner.class);
    target.expiressYear = Utils.castView(Utils.findRequiredView(source, R.id.expires_year_spinner, "field 'expiressYear'"), R.id.expires_year_spinner, "field 'expiressYear'", Spinner.class);
    target.cvvNumber = Utils.castView(Utils.findRequiredView(source, R.id.cvv_number_value, "field 'cvvNumber'"), R.id.cvv_number_value, "field 'cvvNumber'", EditText.class);
    target.firstName = Utils.castView(Utils.findRequiredView(source, R.id.full_name_input, "field 'firstName'"), R.id.full_name_input, "field 'firstName'", EditText.class);
    target.lastName = Utils.castView(Utils.findRequiredView(source, R.id.last_name_input, "field 'lastName'"), R.id.last_name_input, "field 'lastName'", EditText.class);
    target.addressInput = Utils.castView(Utils.findRequiredView(source, R.id.address_input, "field 'addressInput'"), R.id.address_input, "field 'addressInput'", EditText.class);
    target.cityInput = Utils.castView(Utils.findRequiredView(source, R.id.city_input, "field 'cityInput'"), R.id.city_input, "field 'cityInput'", EditText.class);
    target.countryInput = Utils.castView(Utils.findRequiredView(source, R.id.country_input, "field 'countryInput'"), R.id.country_input, "field 'countryInput'", Spinner.class);
    target.stateProvinceInput = Utils.castView(Utils.findRequiredView(source, R.id.sate_province_id, "field 'stateProvinceInput'"), R.id.sate_province_id, "field 'stateProvinceInput'", Spinner.class);
    target.stateParentLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.state_parent, "field 'stateParentLayout'"), R.id.state_parent,
        "field 'stateParentLayout'", LinearLayout.class
    );
    target.zipPostalCodeInput = Utils.castView(
        Utils.findRequiredView(source, R.id.zip_postal_input, "field 'zipPostalCodeInput'"), R.id.zip_postal_input,
        "field 'zipPostalCodeInput'", EditText.class
    );
    target.phoneNumberInput = Utils.castView(
        Utils.findRequiredView(source, R.id.phone_number_input, "field 'phoneNumberInput'"), R.id.phone_number_input,
        "field 'phoneNumberInput'", EditText.class
    );
    target.emailInput = Utils.castView(Utils.findRequiredView(source, R.id.email_address_input, "field 'emailInput'"), R.id.email_address_input, "field 'emailInput'", EditText.class);
    // The handler is the fragment method submitButton(), which shares its name with the
    // AppCompatButton field set on the next line. Java keeps fields and methods in separate
    // namespaces, so both coexist.
    view = Utils.findRequiredView(source, R.id.book_continue_button, "field 'submitButton' and method 'submitButton'");
    target.submitButton = Utils.castView(view, R.id.book_continue_button, "field 'submitButton'", AppCompatButton.class);
    submitButtonView = view;
    // Clicks that arrive before the main thread re-enables the debounce after an earlier click are
    // ignored, so a quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitButton();
      }
    });
    target.stateProvinceLabel = Utils.castView(
        Utils.findRequiredView(source, R.id.state_province_label, "field 'stateProvinceLabel'"), R.id.state_province_label,
        "field 'stateProvinceLabel'", TextView.class
    );
    target.countryLayout = Utils.castView(Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayout'"), R.id.country_layout, "field 'countryLayout'", TextInputLayout.class);
    target.stateLayout = Utils.castView(Utils.findRequiredView(source, R.id.state_province_layout, "field 'stateLayout'"), R.id.state_province_layout, "field 'stateLayout'", TextInputLayout.class);
    target.expMonthLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.exp_month_layout, "field 'expMonthLayout'"), R.id.exp_month_layout,
        "field 'expMonthLayout'", TextInputLayout.class
    );
    target.expYearLayout = Utils.castView(Utils.findRequiredView(source, R.id.exp_year_layout, "field 'expYearLayout'"), R.id.exp_year_layout, "field 'expYearLayout'", TextInputLayout.class);
    // Bound only for its click, yet still required: a layout without action_scan makes
    // construction fail even though the fragment never receives this view.
    view = Utils.findRequiredView(source, R.id.action_scan, "method 'scanData'");
    scanDataView = view;
    // ButterKnife's debounce state is shared by its debouncing listeners, so a scan tap and a
    // submit tap in very quick succession run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scanData();
      }
    });
  }

  @Override
  public void unbind() {
    BillingInformationProfileFragment target = this.target;
    // Clearing this.target before any field work means a second unbind() always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment code that reads any of these fields after unbind() will see null, so such reads
    // belong only between binding and unbinding.
    target.allegiantCC = null;
    target.vicaCC = null;
    target.masterCardCC = null;
    target.americanExpressCC = null;
    target.dinersClubCC = null;
    target.jcbCC = null;
    target.discoverCC = null;
    target.unionPayCC = null;
    target.scrollView = null;
    target.cardNumber = null;
    target.nameOnCard = null;
    target.saveOnProfileCheckBox = null;
    target.expiressMonth = null;
    target.expiressYear = null;
    target.cvvNumber = null;
    target.firstName = null;
    target.lastName = null;
    target.addressInput = null;
    target.cityInput = null;
    target.countryInput = null;
    target.stateProvinceInput = null;
    target.stateParentLayout = null;
    target.zipPostalCodeInput = null;
    target.phoneNumberInput = null;
    target.emailInput = null;
    target.submitButton = null;
    target.stateProvinceLabel = null;
    target.countryLayout = null;
    target.stateLayout = null;
    target.expMonthLayout = null;
    target.expYearLayout = null;

    ((CompoundButton) saveOnProfileCheckBoxView).setOnCheckedChangeListener(null);
    saveOnProfileCheckBoxView = null;
    // Listeners are removed through the binding's own view references, because the fragment's
    // fields were nulled above and the scan view never had one.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    scanDataView.setOnClickListener(null);
    scanDataView = null;
  }
}
