/*
 * Connects SeatSelectionDialogActivity to its layout. The title text and traveler list fields are
 * filled from the given root. The buttonClose view calls closeDialog and the btnClose view calls
 * callSeatSelect, each through a debouncing listener that drops rapid repeat clicks. unbind clears
 * the fields and listeners once.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class SeatSelectionDialogActivity_ViewBinding implements Unbinder {
  private SeatSelectionDialogActivity target;

  private View view7f0a0279;

  private View view7f0a0aac;

  public SeatSelectionDialogActivity_ViewBinding(SeatSelectionDialogActivity target) {
    // Binds against the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SeatSelectionDialogActivity_ViewBinding(final SeatSelectionDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'titleTxt'", TextView.class);
    // A missing required view makes the lookup throw, naming the field or method in the message.
    target.listView = Utils.castView(Utils.findRequiredView(source, R.id.lstTravelerSelectedSeats, "field 'listView'"), R.id.lstTravelerSelectedSeats, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.buttonClose, "method 'closeDialog'");
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'callSeatSelect'");
    view7f0a0aac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSeatSelect();
      }
    });
  }

  @Override
  public void unbind() {
    SeatSelectionDialogActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.listView = null;

    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a0aac.setOnClickListener(null);
    view7f0a0aac = null;
  }
}
