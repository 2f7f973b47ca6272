/*
 * Holds typed references to seven check boxes, one edit field and one text view inside a
 * LinearLayout root. Both inflate overloads call bind, which resolves the nine children in a fixed
 * order. It returns a fully populated holder or throws, naming the first child it could not find.
 * The constructor is private and only bind calls it, so an instance never has a null view field.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SpecialAssistanceItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout for this field, and no id lookup is done for the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox blindCheckBox;

  @NonNull
  public final CheckBox deafCheckBox;

  @NonNull
  public final CheckBox emotionalSupportCheckBox;

  @NonNull
  public final TextView informationFAQS;

  @NonNull
  public final CheckBox intellectualCheckBox;

  @NonNull
  public final CheckBox personalCheckbox;

  @NonNull
  public final EditText personalName;

  @NonNull
  public final CheckBox pocCheckbox;

  @NonNull
  public final CheckBox serviceAnimalCheckBox;

  /**
   * Private, so every instance comes from bind after all nine lookups succeeded.
   */
  private SpecialAssistanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox blindCheckBox, @NonNull CheckBox deafCheckBox,
      @NonNull CheckBox emotionalSupportCheckBox, @NonNull TextView informationFAQS,
      @NonNull CheckBox intellectualCheckBox, @NonNull CheckBox personalCheckbox,
      @NonNull EditText personalName, @NonNull CheckBox pocCheckbox,
      @NonNull CheckBox serviceAnimalCheckBox) {
    this.rootView = rootView;
    this.blindCheckBox = blindCheckBox;
    this.deafCheckBox = deafCheckBox;
    this.emotionalSupportCheckBox = emotionalSupportCheckBox;
    this.informationFAQS = informationFAQS;
    this.intellectualCheckBox = intellectualCheckBox;
    this.personalCheckbox = personalCheckbox;
    this.personalName = personalName;
    this.pocCheckbox = pocCheckbox;
    this.serviceAnimalCheckBox = serviceAnimalCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialAssistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialAssistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the item root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.special_assistance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialAssistanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found, and the later lookups are skipped.
    missingId: {
      // findChildViewById searches the descendants of rootView, so each id here must belong to a
      // child view and not to the root.
      id = R.id.blind_check_box;
      CheckBox blindCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (blindCheckBox == null) {
        break missingId;
      }

      id = R.id.deaf_check_box;
      CheckBox deafCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (deafCheckBox == null) {
        break missingId;
      }

      id = R.id.emotional_support_check_box;
      CheckBox emotionalSupportCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (emotionalSupportCheckBox == null) {
        break missingId;
      }

      id = R.id.informationFAQS;
      TextView informationFAQS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (informationFAQS == null) {
        break missingId;
      }

      id = R.id.intellectual_check_box;
      CheckBox intellectualCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (intellectualCheckBox == null) {
        break missingId;
      }

      id = R.id.personal_checkbox;
      CheckBox personalCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (personalCheckbox == null) {
        break missingId;
      }

      // This lookup uses an R.id field like the others. The id must still match the
      // EditText in the inflated layout, or bind throws.
      id = R.id.special_assistance_item_08f3;
      EditText personalName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      // A view that is found but is of another class fails its cast with ClassCastException
      // instead of taking the missing-view path.
      id = R.id.poc_checkbox;
      CheckBox pocCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (pocCheckbox == null) {
        break missingId;
      }

      id = R.id.service_animal_check_box;
      CheckBox serviceAnimalCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (serviceAnimalCheckBox == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new SpecialAssistanceItemBinding((LinearLayout) rootView, blindCheckBox, deafCheckBox,
          emotionalSupportCheckBox, informationFAQS, intellectualCheckBox, personalCheckbox,
          personalName, pocCheckbox, serviceAnimalCheckBox);
    }
    // Translates the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
