/*
 * A title-less dialog with a title, a message, one confirm button and a close icon. The text and
 * the confirm listener are only stored by the setters and are copied onto the views in onCreate,
 * so they must be set before the dialog is first created; later setter calls do not refresh views
 * that already exist.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public class CustomOneButtonDialog extends Dialog {

  private CharSequence title;
  private CharSequence message;
  private CharSequence confirmBtnText;
  private View.OnClickListener confirmBtnListener;

  public CustomOneButtonDialog(Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.widget_confirmation_dialog);
    initViews();
  }

  private void initViews() {
    TextView tvTitle = findViewById(R.id.tv_title);
    TextView tvMessage = findViewById(R.id.tv_message);
    // A field never set gives null text here, which leaves the view empty.
    tvTitle.setText(title);
    tvMessage.setText(message);

    AppCompatButton btnConfirm = findViewById(R.id.btn_confirm);
    btnConfirm.setText(confirmBtnText);
    // The dialog does not dismiss itself on confirm; the caller's listener decides whether to
    // close it.
    btnConfirm.setOnClickListener(confirmBtnListener);

    ImageButton btnClose = findViewById(R.id.btn_close);
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Paired trace: exit(1) runs whether dismiss returns or throws, and the throwable is
        // rethrown.
        ClickTracer.enter(v);
        try {
          dismiss();
          TraceEndTracer.exit(1);
        } catch (Throwable e) {
          TraceEndTracer.exit(1);
          throw e;
        }
      }
    });
  }

  /**
   * Overrides Dialog.setTitle to only store the text, because the window title is removed by
   * FEATURE_NO_TITLE and the layout's tv_title shows it instead.
   */
  @Override
  public void setTitle(CharSequence title) {
    this.title = title;
  }

  public void setMessage(CharSequence message) {
    this.message = message;
  }

  public void setConfirmButton(CharSequence text, View.OnClickListener listener) {
    confirmBtnText = text;
    confirmBtnListener = listener;
  }
}
