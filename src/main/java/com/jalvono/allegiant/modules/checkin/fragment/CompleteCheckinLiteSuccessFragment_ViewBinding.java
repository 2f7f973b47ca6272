/*
 * Binds CompleteCheckinLiteSuccessFragment's continue button, message texts and
 * notification-settings card to views under source, and sends taps on the settings text to
 * openNotificationsSettings(). unbind() clears those fields and the tap listener, and it can run
 * only once per binding.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class CompleteCheckinLiteSuccessFragment_ViewBinding implements Unbinder {
  private CompleteCheckinLiteSuccessFragment target;

  /**
   * Held so unbind() can still remove the click listener after the fragment's openSettings field
   * has been nulled.
   */
  private View openSettingsView;

  public CompleteCheckinLiteSuccessFragment_ViewBinding(
      final CompleteCheckinLiteSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
    target.notificationMessage = Utils.castView(Utils.findRequiredView(source, R.id.notification_message, "field 'notificationMessage'"), R.id.notification_message, "field 'notificationMessage'", TextView.class);
    // One lookup supplies both the openSettings field and the click target; enable_NOTIF_settings
    // must resolve to a TextView, or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.enable_NOTIF_settings, "field 'openSettings' and method 'openNotificationsSettings'");
    target.openSettings = Utils.castView(view, R.id.enable_NOTIF_settings, "field 'openSettings'", TextView.class);
    openSettingsView = view;
    // The debounce ignores a tap that arrives before the main thread re-enables it after an
    // earlier tap, so openNotificationsSettings() runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openNotificationsSettings();
      }
    });
    target.notificationsSettingsLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.notification_const_layout, "field 'notificationsSettingsLayout'"), R.id.notification_const_layout, "field 'notificationsSettingsLayout'", CardView.class
    );
    target.optionalHeaderTxt = Utils.castView(
        Utils.findRequiredView(source, R.id.optional_head_txt, "field 'optionalHeaderTxt'"), R.id.optional_head_txt, "field 'optionalHeaderTxt'", TextView.class
    );
    target.optionalBodyTxt = Utils.castView(
        Utils.findRequiredView(source, R.id.optional_body_txt, "field 'optionalBodyTxt'"), R.id.optional_body_txt, "field 'optionalBodyTxt'", TextView.class
    );
  }

  @Override
  public void unbind() {
    CompleteCheckinLiteSuccessFragment target = this.target;
    // this.target is cleared before the fields, so any second unbind() reaches this throw instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBtn = null;
    target.notificationMessage = null;
    target.openSettings = null;
    target.notificationsSettingsLayout = null;
    target.optionalHeaderTxt = null;
    target.optionalBodyTxt = null;

    openSettingsView.setOnClickListener(null);
    openSettingsView = null;
  }
}
