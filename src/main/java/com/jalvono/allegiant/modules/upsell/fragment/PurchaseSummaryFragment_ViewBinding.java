/*
 * Connects PurchaseSummaryFragment to its layout: the constructor finds the required card label,
 * total and card type text views by id and assigns them to the fragment, and routes debounced
 * clicks on the process button to processData. unbind clears those fields and the listener, and
 * throws if the bindings were already cleared.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class PurchaseSummaryFragment_ViewBinding implements Unbinder {
  private PurchaseSummaryFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view7f0a0235;

  public PurchaseSummaryFragment_ViewBinding(final PurchaseSummaryFragment target,
      final View source) {
    this.target = target;

    View view;
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_label, "field 'cardNumber'", TextView.class);
    target.totalCost = Utils.castView(Utils.findRequiredView(source, R.id.total_cost_value, "field 'totalCost'"), R.id.total_cost_value, "field 'totalCost'", TextView.class);
    target.cardType = Utils.castView(Utils.findRequiredView(source, R.id.card_type_txt, "field 'cardType'"), R.id.card_type_txt, "field 'cardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_process_fullscreen, "method 'processData'");
    view7f0a0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.processData();
      }
    });
  }

  @Override
  public void unbind() {
    final PurchaseSummaryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any second unbind call fail at the check above.
    this.target = null;

    target.cardNumber = null;
    target.totalCost = null;
    target.cardType = null;

    view7f0a0235.setOnClickListener(null);
    view7f0a0235 = null;
  }
}
