/*
 * Connects a SpecialAssistanceFragment to views found under a source view, using Butter Knife
 * helpers. The constructor looks up three required views by id, stores two of them as Buttons in
 * the fragment's fields, and gives all three debouncing click listeners that call the fragment's
 * matching methods. The found views are kept in this object's fields so that unbind can later
 * detach the listeners and clear the fragment's fields.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvono.allegiant.R;

public class SpecialAssistanceFragment_ViewBinding implements Unbinder {
  private SpecialAssistanceFragment target;
  
  private View saveButtonView;
  
  private View cancelButtonView;
  
  private View informationFaqsView;
  
  /**
   * Each lookup throws if the id is absent from source, and the quoted text names the field or
   * method in the error message.
   */
  public SpecialAssistanceFragment_ViewBinding(final SpecialAssistanceFragment target, View source) {
    this.target = target;
    View view;
    // The inner assignment keeps the found view in view, so one lookup serves the cast, the saved
    // field and the listener.
    target.saveButton = (Button)Utils.castView(view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveButton' and method 'saveButton'"), R.id.save_btn, "field 'saveButton'", Button.class);
    this.saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.saveButton();
          }
        });
    target.cancelButton = (Button)Utils.castView(view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelButton' and method 'cancelButton'"), R.id.cancel_btn, "field 'cancelButton'", Button.class);
    this.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.cancelButton();
          }
        });
    // This view only gets a click handler, so it is neither cast nor stored in the fragment.
    view = Utils.findRequiredView(source, R.id.clicked_information_faqs, "method 'clickedInformationFAQS'");
    this.informationFaqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.clickedInformationFAQS();
          }
        });
  }
  
  @Override
  public void unbind() {
    SpecialAssistanceFragment target = this.target;
    // A null target means unbind already ran, so a second call falls through to the exception.
    if (target != null) {
      View view;
      this.target = null;
      target.saveButton = null;
      target.cancelButton = null;
      view = this.saveButtonView;
      // Removing the listeners stops the views from calling back into a fragment that is no longer
      // bound.
      view.setOnClickListener(null);
      this.saveButtonView = null;
      view = this.cancelButtonView;
      view.setOnClickListener(null);
      this.cancelButtonView = null;
      view = this.informationFaqsView;
      view.setOnClickListener(null);
      this.informationFaqsView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
