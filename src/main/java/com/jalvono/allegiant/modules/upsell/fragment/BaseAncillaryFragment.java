package com.jalvono.allegiant.modules.upsell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A step of the ancillary purchase flow hosted by AncillaryFlowActivity: inflates the step's
 * layout, binds its views, and shows the step's title in the flow's action bar.
 */
public abstract class BaseAncillaryFragment extends Fragment {

    protected AncillaryFlowActivity ancillaryFlowActivity;
    protected AllegiantApplication application;
    private Unbinder unbinder;

    public abstract int getFragmentLayout();

    public abstract int getTitleResId();

    public abstract void updateView();

    public abstract boolean allowsBackPressed();

    /** Whether leaving this step while seats are held asks about the seat hold expiring. */
    public boolean shouldDisplaySeatExpiryDialog() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AncillaryFlowActivity) {
            ancillaryFlowActivity = (AncillaryFlowActivity) context;
        }
        application = (AllegiantApplication) context.getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ancillaryFlowActivity != null && ancillaryFlowActivity.getTitleText() != null && getTitleResId() != 0) {
            ancillaryFlowActivity.getTitleText().setText(getTitleResId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
