/*
 * Wires a SeatSelectionDialog to its layout. The constructor looks up each required view by
 * resource id, casts it and stores it in the dialog's fields. It then attaches debounced click
 * listeners to the select-seat and close views that call back into the dialog. Those two views are
 * kept in fields so unbind can detach their listeners later. Bind first, then unbind once: a
 * second unbind throws, and after unbind the dialog's view fields are null.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class SeatSelectionDialog_ViewBinding implements Unbinder {
  private SeatSelectionDialog target;

  private View view2131364524;

  private View view2131362425;

  /**
   * Binds against the dialog window's decor view, so the window must already exist and hold the
   * inflated layout when this runs.
   */
  public SeatSelectionDialog_ViewBinding(SeatSelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeatSelectionDialog_ViewBinding(final SeatSelectionDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: it throws if the id is absent or the view is not the stated
    // type, and the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.textLine1 = Utils.castView(Utils.findRequiredView(source, R.id.textLine1, "field 'textLine1'"), R.id.textLine1, "field 'textLine1'", TextView.class);
    target.textLine2 = Utils.castView(Utils.findRequiredView(source, R.id.textLine2, "field 'textLine2'"), R.id.textLine2, "field 'textLine2'", TextView.class);
    target.seatType = Utils.castView(Utils.findRequiredView(source, R.id.seatType, "field 'seatType'"), R.id.seatType, "field 'seatType'", TextView.class);
    target.seatLocation = Utils.castView(Utils.findRequiredView(source, R.id.seatLocation, "field 'seatLocation'"), R.id.seatLocation, "field 'seatLocation'", TextView.class);
    target.seatPrice = Utils.castView(Utils.findRequiredView(source, R.id.seatPrice, "field 'seatPrice'"), R.id.seatPrice, "field 'seatPrice'", TextView.class);
    target.fetLabel = Utils.castView(Utils.findRequiredView(source, R.id.fetLabel, "field 'fetLabel'"), R.id.fetLabel, "field 'fetLabel'", TextView.class);
    target.fetLabelLeft = Utils.castView(Utils.findRequiredView(source, R.id.fetLabelLeft, "field 'fetLabelLeft'"), R.id.fetLabelLeft, "field 'fetLabelLeft'", TextView.class);
    target.fetPrice = Utils.castView(Utils.findRequiredView(source, R.id.fetPrice, "field 'fetPrice'"), R.id.fetPrice, "field 'fetPrice'", TextView.class);
    target.startsImage = Utils.castView(Utils.findRequiredView(source, R.id.starts_img, "field 'startsImage'"), R.id.starts_img, "field 'startsImage'", ImageView.class);
    target.seatMapTypeImage = Utils.castView(Utils.findRequiredView(source, R.id.seatMapTypeImage, "field 'seatMapTypeImage'"), R.id.seatMapTypeImage, "field 'seatMapTypeImage'", ImageView.class);
    target.exitRowTextLayout = Utils.castView(Utils.findRequiredView(source, R.id.exitRowTextLayout, "field 'exitRowTextLayout'"), R.id.exitRowTextLayout, "field 'exitRowTextLayout'", ScrollView.class);
    // Stored in a field rather than only captured, so unbind can remove this listener.
    view = Utils.findRequiredView(source, R.id.selectSeatButton, "method 'selectSeat'");
    view2131364524 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a quick double tap calls selectSeat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectSeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeDialog, "method 'closeDialog'");
    view2131362425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    SeatSelectionDialog target = this.target;
    // The target reference serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping these references lets the dialog and its views be released even while this binder
    // object is still reachable.
    this.target = null;

    target.title = null;
    target.textLine1 = null;
    target.textLine2 = null;
    target.seatType = null;
    target.seatLocation = null;
    target.seatPrice = null;
    target.fetLabel = null;
    target.fetLabelLeft = null;
    target.fetPrice = null;
    target.startsImage = null;
    target.seatMapTypeImage = null;
    target.exitRowTextLayout = null;

    // The listeners capture the dialog, so they are removed to stop the views keeping it
    // reachable.
    view2131364524.setOnClickListener(null);
    view2131364524 = null;
    view2131362425.setOnClickListener(null);
    view2131362425 = null;
  }
}
