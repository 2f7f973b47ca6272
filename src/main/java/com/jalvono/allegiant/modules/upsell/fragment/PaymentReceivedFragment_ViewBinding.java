/*
 * Butter Knife binder for PaymentReceivedFragment. It binds the total label and routes debounced
 * clicks on the submit button to continueButton. The button view is kept so unbind can detach its
 * listener; unbind clears the field and listener and throws if called a second time.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class PaymentReceivedFragment_ViewBinding implements Unbinder
{
   private PaymentReceivedFragment target;

   private View view2131362357;

   public PaymentReceivedFragment_ViewBinding(final PaymentReceivedFragment target, View source)
   {
      this.target= target;

      View view;
      target.total= Utils.findRequiredViewAsType(source, R.id.total_cost_label, "field 'total'", TextView.class);
      // The submit button is looked up only to attach the click handler; no fragment field
      // receives it.
      view= Utils.findRequiredView(source, R.id.btn_submit, "method 'continueButton'");
      view2131362357= view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.continueButton();
         }
      });
   }

   @Override
   public void unbind()
   {
      PaymentReceivedFragment target= this.target;
      // target is nulled just below, so only the first unbind succeeds.
      if(target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target= null;

      target.total= null;

      view2131362357.setOnClickListener(null);
      view2131362357= null;
   }
}
