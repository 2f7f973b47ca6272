/*
 * A title-less dialog that lists special service requests, one generated TextView per entry, in
 * list order inside ll_ssrs. Each line is the bold code, optionally followed by the description
 * and a lap infant's name, separated by "  -  ". Example: "<code>  -  <description>  -  <first>
 * <middle> <last>". Only the two-argument constructor sets ssrs, and onCreate iterates it, so the
 * list must be supplied before the dialog is created.
 */
package com.jalvono.allegiant.modules.checkin.custom;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;

import java.util.List;

public class SsrInfoCustomDialog extends Dialog {

    private List<SpecialServiceRequest> ssrs;

    public SsrInfoCustomDialog(Context context) {
        super(context);
    }

    public SsrInfoCustomDialog(Context context, List<SpecialServiceRequest> ssrs) {
        this(context);
        this.ssrs = ssrs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_ssr_details_dialog);
        ImageView btnClose = findViewById(R.id.btn_close);
        LinearLayout ll_ssrs = findViewById(R.id.ll_ssrs);
        // Rows are built once in onCreate; changing the list afterwards does not update the
        // dialog.
        for (SpecialServiceRequest ssr : ssrs) {
            String ssrCode = ssr.getCode();
            TextView tvSsr = new TextView(getContext());
            // setPadding takes pixels, while setTextSize(18) below is in scaled pixels.
            tvSsr.setPadding(0, 5, 0, 0);
            tvSsr.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_regular));
            tvSsr.setTextSize(18);
            int ssrColor = ContextCompat.getColor(getContext(), R.color.orange);
            tvSsr.setTextColor(ssrColor);
            SpannableString boldSSR = new SpannableString(ssrCode);
            // The bold span covers only the code, so the text appended after it stays regular
            // weight.
            boldSSR.setSpan(new StyleSpan(Typeface.BOLD), 0, ssrCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSsr.append(boldSSR);
            // Each optional part is appended only when present, so a bare code appears with no
            // separator.
            if (ssr.getDescription() != null) {
                tvSsr.append("  -  ");
                tvSsr.append(ssr.getDescription());
            }
            if (ssr.getInfantOnLap() != null) {
                tvSsr.append("  -  ");
                tvSsr.append(ssr.getInfantOnLap().getFirstName() + " " + ssr.getInfantOnLap().getMiddleName() + " " + ssr.getInfantOnLap().getLastName());
            }
            ll_ssrs.addView(tvSsr);
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paired trace around dismiss: exit(1) runs on both paths, and the throwable is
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
}
