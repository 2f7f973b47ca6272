/*
 * Maps the boarding pass card layout onto typed references: two message texts, an icon, a
 * CardView, two separator views, a button for viewing boarding passes, and the layouts holding the
 * gate and time texts. inflate builds R.layout.boarding_pass_card and hands its root to bind. bind
 * resolves each of the thirteen child ids in order, casts them, and returns one instance or throws
 * naming the first absent id. The fields are final and set once, so the instance just holds
 * references into the inflated tree.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class BoardingPassCardBinding implements ViewBinding {
  @NonNull
  public final TextView boardingFirstMessage;

  @NonNull
  public final ImageView boardingIcon;

  @NonNull
  public final CardView boardingPassCard;

  @NonNull
  public final TextView boardingSecondMessage;

  /**
   * Typed as plain View, so bind does no cast for it and any view class under this id is accepted;
   * bpLineUp works the same way.
   */
  @NonNull
  public final View bpLineBelow;

  @NonNull
  public final View bpLineUp;

  @NonNull
  public final Button btnViewBoardingPasses;

  @NonNull
  public final LinearLayout holderGate;

  @NonNull
  public final RelativeLayout holderTime;

  @NonNull
  public final LinearLayout holderViewBoardingPasses;

  @NonNull
  public final LinearLayout mobileBoardingPasses;

  /**
   * Exposed through getRoot as a LinearLayout. bind casts the passed root to that class, so it
   * must be this layout's top element and not, for example, the CardView inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBoardingGate;

  @NonNull
  public final TextView txtBoardingTime;

  /**
   * Private: instances come only from bind, after every reference has been checked non-null.
   */
  private BoardingPassCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boardingFirstMessage, @NonNull ImageView boardingIcon,
      @NonNull CardView boardingPassCard, @NonNull TextView boardingSecondMessage,
      @NonNull View bpLineBelow, @NonNull View bpLineUp, @NonNull Button btnViewBoardingPasses,
      @NonNull LinearLayout holderGate, @NonNull RelativeLayout holderTime,
      @NonNull LinearLayout holderViewBoardingPasses, @NonNull LinearLayout mobileBoardingPasses,
      @NonNull TextView txtBoardingGate, @NonNull TextView txtBoardingTime) {
    this.rootView = rootView;
    this.boardingFirstMessage = boardingFirstMessage;
    this.boardingIcon = boardingIcon;
    this.boardingPassCard = boardingPassCard;
    this.boardingSecondMessage = boardingSecondMessage;
    this.bpLineBelow = bpLineBelow;
    this.bpLineUp = bpLineUp;
    this.btnViewBoardingPasses = btnViewBoardingPasses;
    this.holderGate = holderGate;
    this.holderTime = holderTime;
    this.holderViewBoardingPasses = holderViewBoardingPasses;
    this.mobileBoardingPasses = mobileBoardingPasses;
    this.txtBoardingGate = txtBoardingGate;
    this.txtBoardingTime = txtBoardingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflate would otherwise return the parent rather than
    // the card's root. The parent, when given, is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.boarding_pass_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so with both holderGate and txtBoardingTime missing
   * the exception names holderGate.
   */
  @NonNull
  public static BoardingPassCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boardingFirstMessage;
      TextView boardingFirstMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boardingFirstMessage == null) {
        break missingId;
      }

      id = R.id.boardingIcon;
      ImageView boardingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boardingIcon == null) {
        break missingId;
      }

      id = R.id.boardingPassCard;
      CardView boardingPassCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (boardingPassCard == null) {
        break missingId;
      }

      id = R.id.boardingSecondMessage;
      TextView boardingSecondMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boardingSecondMessage == null) {
        break missingId;
      }

      id = R.id.bpLineBelow;
      // No cast is needed, because findChildViewById already returns View, which is the field's
      // type.
      View bpLineBelow = ViewBindings.findChildViewById(rootView, id);
      if (bpLineBelow == null) {
        break missingId;
      }

      id = R.id.bpLineUp;
      View bpLineUp = ViewBindings.findChildViewById(rootView, id);
      if (bpLineUp == null) {
        break missingId;
      }

      id = R.id.btnViewBoardingPasses;
      Button btnViewBoardingPasses = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnViewBoardingPasses == null) {
        break missingId;
      }

      id = R.id.holderGate;
      LinearLayout holderGate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderGate == null) {
        break missingId;
      }

      id = R.id.holderTime;
      RelativeLayout holderTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderTime == null) {
        break missingId;
      }

      id = R.id.holderViewBoardingPasses;
      LinearLayout holderViewBoardingPasses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderViewBoardingPasses == null) {
        break missingId;
      }

      id = R.id.mobileBoardingPasses;
      LinearLayout mobileBoardingPasses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileBoardingPasses == null) {
        break missingId;
      }

      id = R.id.txtBoardingGate;
      TextView txtBoardingGate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBoardingGate == null) {
        break missingId;
      }

      id = R.id.txtBoardingTime;
      TextView txtBoardingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBoardingTime == null) {
        break missingId;
      }

      // Returns only after all thirteen lookups succeeded, so the error lines below run only after
      // a break.
      return new BoardingPassCardBinding((LinearLayout) rootView, boardingFirstMessage, boardingIcon,
          boardingPassCard, boardingSecondMessage, bpLineBelow, bpLineUp, btnViewBoardingPasses,
          holderGate, holderTime, holderViewBoardingPasses, mobileBoardingPasses, txtBoardingGate,
          txtBoardingTime);
    }
    // id still holds the value set just before the failing break, and getResourceName resolves it
    // to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
