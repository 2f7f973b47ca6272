/*
 * Connects PriorityBoardingFragment to its layout: the constructor looks up the required
 * total-cost text and reset button by id, stores them in the fragment's fields, and routes clicks
 * on reset and next to resetSelections and goToNextPage. unbind undoes all of this and can succeed
 * only once.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class PriorityBoardingFragment_ViewBinding implements Unbinder {
  private PriorityBoardingFragment target;

  /**
   * Views are kept so unbind can remove their click listeners.
   */
  private View view7f0a09b1;

  private View view7f0a035c;

  public PriorityBoardingFragment_ViewBinding(final PriorityBoardingFragment target,
      final View source) {
    this.target = target;

    View view;
    target.totalCostTxt = Utils.findRequiredViewAsType(source, R.id.total_cost_txt, "field 'totalCostTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_btn, "field 'resetBtn' and method 'resetSelections'");
    target.resetBtn = Utils.castView(view, R.id.reset_btn, "field 'resetBtn'", Button.class);
    view7f0a09b1 = view;
    // The debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.resetSelections();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNext, "method 'goToNextPage'");
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.goToNextPage();
      }
    });
  }

  @Override
  public void unbind() {
    final PriorityBoardingFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.totalCostTxt = null;
    target.resetBtn = null;

    view7f0a09b1.setOnClickListener(null);
    view7f0a09b1 = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
  }
}
