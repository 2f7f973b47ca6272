/*
 * Shows a title-less dialog that lists seat-type legend entries. The constructor stores the legend
 * list, onCreate inflates the layout, binds the views and fills the list through an adapter, and
 * the close button dismisses the dialog.
 */
package com.jalvono.allegiant.modules.upsell.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.adapters.LegendSeatTypeArrayAdapter;
import com.jalvono.allegiant.modules.upsell.models.Legend;

import java.util.List;

public class LegendDialogActivity extends Dialog {

    @BindView(R.id.lvLegendSeatTypes)
    ListView listView;
    private List<Legend> legendList;
    AncillaryFlowActivity activity;

    @OnClick(R.id.btnClose)
    public void dismissButton() {
        dismiss();
    }

    public LegendDialogActivity(final Context context, final List<Legend> legendList) {
        super(context);
        // The context must be an AncillaryFlowActivity; any other context fails here with a
        // ClassCastException.
        this.activity = (AncillaryFlowActivity) context;
        this.legendList = legendList;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogbox_legend_seattypes);
        // Binding must follow setContentView, since the list and the close button exist in the
        // window only once the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());

        LegendSeatTypeArrayAdapter adapter = new LegendSeatTypeArrayAdapter(this, legendList);
        listView.setAdapter(adapter);
    }
}
