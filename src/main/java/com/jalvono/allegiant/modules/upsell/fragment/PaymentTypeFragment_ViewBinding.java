/*
 * Butter Knife binder for PaymentTypeFragment. It binds ccLayout and submitButton, routes
 * debounced submit clicks to submitData and change-card clicks to changeCard. Both clickable views
 * are kept so unbind can detach their listeners; unbind clears the fields and listeners and throws
 * if called twice.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class PaymentTypeFragment_ViewBinding implements Unbinder
{
   private PaymentTypeFragment target;

   private View view2131362357;

   private View view2131362508;

   public PaymentTypeFragment_ViewBinding(final PaymentTypeFragment target, View source)
   {
      this.target= target;

      View view;
      target.ccLayout= Utils.findRequiredViewAsType(source, R.id.cc_layout, "field 'ccLayout'", TableLayout.class);
      view= Utils.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'submitData'");
      target.submitButton= Utils.castView(view, R.id.btn_submit, "field 'submitButton'", Button.class);
      view2131362357= view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.submitData();
         }
      });
      // The change-card view is looked up only for its click handler; no fragment field holds it.
      view= Utils.findRequiredView(source, R.id.change_card, "method 'changeCard'");
      view2131362508= view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View v)
         {
            target.changeCard();
         }
      });
   }

   @Override
   public void unbind()
   {
      PaymentTypeFragment target= this.target;
      // target is nulled just below, so a repeated unbind throws instead of running twice.
      if(target == null)
      {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target= null;

      target.ccLayout= null;
      target.submitButton= null;

      // Listeners are removed before the references are dropped, so neither view can call back
      // into the fragment.
      view2131362357.setOnClickListener(null);
      view2131362357= null;
      view2131362508.setOnClickListener(null);
      view2131362508= null;
   }
}
