/*
 * Butter Knife binder for PaymentFailedFragment. The constructor finds the three required views in
 * the inflated layout and assigns them to the fragment's fields. It also attaches debounced click
 * listeners that call clickErrorButton and goToTimeline. Both clickable views are kept so that
 * unbind can detach their listeners; unbind then clears the fields and may run only once.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class PaymentFailedFragment_ViewBinding implements Unbinder
{
   private PaymentFailedFragment target;

   /**
    * Holds the error button so unbind can remove its listener after the fragment's field has been
    * cleared.
    */
   private View view2131362995;

   private View view2131362346;

   public PaymentFailedFragment_ViewBinding(final PaymentFailedFragment target, View source)
   {
      this.target= target;

      View view;
      // Butter Knife throws if the id is absent from the layout or the view has the wrong type;
      // the quoted text names the field in that error.
      target.errorMessage= Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
      view= Utils.findRequiredView(source, R.id.error_button, "field 'errorButton' and method 'clickErrorButton'");
      target.errorButton= Utils.castView(view, R.id.error_button, "field 'errorButton'", Button.class);
      view2131362995= view;
      // The debouncing listener suppresses rapid repeat clicks, so a double tap does not navigate
      // to the seat map twice.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.clickErrorButton();
         }
      });
      view= Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'goToTimeline'");
      target.continueButton= Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
      view2131362346= view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.goToTimeline();
         }
      });
   }

   @Override
   public void unbind()
   {
      PaymentFailedFragment target= this.target;
      // target is nulled just below, so a second unbind call throws instead of clearing twice.
      if(target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target= null;

      target.errorMessage= null;
      target.errorButton= null;
      target.continueButton= null;

      // Listeners are detached before the references are dropped, so the buttons stop calling into
      // the fragment.
      view2131362995.setOnClickListener(null);
      view2131362995= null;
      view2131362346.setOnClickListener(null);
      view2131362346= null;
   }
}
