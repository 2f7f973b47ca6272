/*
 * Shared base for fragments shown inside OptionsMenuActivity. Each subclass supplies a layout id,
 * a title string id and a back-press flag. onCreateView inflates that layout and binds ButterKnife
 * fields to it, and onResume writes the title into the activity's title view. The host is cast and
 * stored in onCreate, so onResume and trackAnalyticsEvent rely on onCreate having run first.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvono.allegiant.modules.options_menu.activity.OptionsMenuActivity;

public abstract class OptionsMenuBaseFragment extends Fragment {
    private OptionsMenuActivity activity;

    public OptionsMenuBaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host activity of any other type makes this cast throw ClassCastException.
        this.activity = (OptionsMenuActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View fragmentView = layoutInflater.inflate(getFragmentLayout(), viewGroup, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        final TextView titleView = activity.getTitleText();
        if (titleView != null) {
            titleView.setText(getString(getTitleResId()));
        }
    }

    public abstract int getFragmentLayout();

    public abstract int getTitleResId();

    public abstract boolean allowsBackPressed();

    /**
     * Replaces any null argument with an empty string. Sends nothing when the activity has no
     * application or the application has no default tracker.
     */
    public final void trackAnalyticsEvent(String category, String action, String label) {
        if (activity.getAllegiantApplication() != null) {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
            
            if (category == null) {
                category = "";
            }
            eventBuilder.setCategory(category);

            if (action == null) {
                action = "";
            }

            eventBuilder.setAction(action);

            if (label == null) {
                label = "";
            }

            eventBuilder.setLabel(label);
            Tracker defaultTracker = this.activity.getAllegiantApplication().getDefaultTracker();
            if (defaultTracker != null) {
                defaultTracker.send(eventBuilder.build());
            }
        }
    }
}
