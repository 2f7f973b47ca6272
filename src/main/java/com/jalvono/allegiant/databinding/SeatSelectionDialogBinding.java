/*
 * Binds the seat_selection_dialog layout, whose root is a ScrollView, to nineteen required
 * children: twelve TextViews, two Buttons, two ImageViews, a Guideline, a nested ScrollView and a
 * plain View. The inflate overloads inflate without attaching, add the root to the parent only
 * when asked, and pass it to bind. bind looks up every child in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. It builds the binding only
 * when all nineteen are present, and its private constructor stores each view in a public final
 * field.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class SeatSelectionDialogBinding implements ViewBinding {
  /**
   * The ScrollView that holds the whole layout. getRoot hands it back typed as ScrollView, not as
   * a generic View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView currentSeat;

  /**
   * Held as a plain View, so bind does not cast it, and a view of any type under this id is
   * accepted.
   */
  @NonNull
  public final View dividerTop;

  /**
   * Typed as a ScrollView, which makes it a second scrolling container inside the root ScrollView.
   */
  @NonNull
  public final ScrollView exitRowText;

  @NonNull
  public final TextView fetLabel;

  @NonNull
  public final TextView fetLabelLeft;

  @NonNull
  public final TextView fetPrice;

  /**
   * An androidx ConstraintLayout Guideline. bind casts to that type, so a different view type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView locationSeat;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView seatMapTypeImage;

  @NonNull
  public final TextView seatType;

  @NonNull
  public final TextView seatTypeView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView startsViewImage;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way in. The parameters follow the field order, and every view
   * passed is already known to be non-null.
   */
  private SeatSelectionDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull TextView currentSeat, @NonNull View dividerTop, @NonNull ScrollView exitRowText,
      @NonNull TextView fetLabel, @NonNull TextView fetLabelLeft, @NonNull TextView fetPrice,
      @NonNull Guideline guideline, @NonNull TextView locationSeat, @NonNull TextView price,
      @NonNull ImageView seatMapTypeImage, @NonNull TextView seatType,
      @NonNull TextView seatTypeView, @NonNull Button selectButton,
      @NonNull ImageView startsViewImage, @NonNull TextView textLine1, @NonNull TextView textLine2,
      @NonNull TextView textView10, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.currentSeat = currentSeat;
    this.dividerTop = dividerTop;
    this.exitRowText = exitRowText;
    this.fetLabel = fetLabel;
    this.fetLabelLeft = fetLabelLeft;
    this.fetPrice = fetPrice;
    this.guideline = guideline;
    this.locationSeat = locationSeat;
    this.price = price;
    this.seatMapTypeImage = seatMapTypeImage;
    this.seatType = seatType;
    this.seatTypeView = seatTypeView;
    this.selectButton = selectButton;
    this.startsViewImage = startsViewImage;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textView10 = textView10;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when the caller asks to attach. Attaching then
    // happens through addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.seat_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      // The lookup order runs from cancelButton to title. When several views are missing, this
      // order decides which one the exception reports.
      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.currentSeat;
      TextView currentSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSeat == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      // No cast here, since the field type is View.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.exitRowText;
      // exitRowText must be a ScrollView, or the cast throws ClassCastException before the null
      // check runs.
      ScrollView exitRowText = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (exitRowText == null) {
        break missingId;
      }

      id = R.id.fetLabel;
      TextView fetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fetLabel == null) {
        break missingId;
      }

      id = R.id.fetLabelLeft;
      TextView fetLabelLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fetLabelLeft == null) {
        break missingId;
      }

      id = R.id.fetPrice;
      TextView fetPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fetPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline cast fails with ClassCastException if the layout has another view type under
      // this id.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.location_seat;
      TextView locationSeat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationSeat == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seat_map_type_image;
      ImageView seatMapTypeImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seatMapTypeImage == null) {
        break missingId;
      }

      id = R.id.seatType;
      TextView seatType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatType == null) {
        break missingId;
      }

      id = R.id.seatTypeView;
      TextView seatTypeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatTypeView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.starts_view_image;
      ImageView startsViewImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startsViewImage == null) {
        break missingId;
      }

      id = R.id.textLine1;
      TextView textLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.textLine2;
      TextView textLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast then requires a ScrollView
      // and throws ClassCastException otherwise.
      return new SeatSelectionDialogBinding((ScrollView) rootView, cancelButton, currentSeat,
          dividerTop, exitRowText, fetLabel, fetLabelLeft, fetPrice, guideline, locationSeat, price,
          seatMapTypeImage, seatType, seatTypeView, selectButton, startsViewImage, textLine1,
          textLine2, textView10, title);
    }
    // Example: if only textLine2 and title are absent, the block exits at textLine2 because it is
    // looked up first, so the message names textLine2 and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
