/*
 * Serves as a single lifecycle Observer for two screens, with the int kind choosing the
 * destination. Kind 0 casts source to TimelineViewModel and target to TimelineActivity and passes
 * the Boolean to onPassportStatusChanged. Every other kind hands the check-in view model and the
 * Boolean to CompleteCheckinLiteSuccessFragment.onPassportResult. The caller must pair kind with
 * matching target and source types, or the casts throw ClassCastException.
 */
package com.jalvono.allegiant.cards.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckInLiteSuccessViewModel;
import com.jalvono.allegiant.modules.checkin.fragment.CompleteCheckinLiteSuccessFragment;

// ObserverRouter — shared observer; kind selects which handler receives the change.
// Provides a single named entry-point per semantic observer branch.
public final class ObserverRouter implements Observer {
    public final int kind;
    public final Object target;
    public final ViewModel source;

    public ObserverRouter(Object target, ViewModel source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                TimelineViewModel viewModel = (TimelineViewModel) source;
                // The observed value must be a Boolean or null; any other type fails this cast.
                Boolean passportResult = (Boolean) value;
                ((TimelineActivity) target).onPassportStatusChanged(viewModel, passportResult);
                return;
            }
            // Catches kind 1 and every other non-zero value, not just one specific number.
            default: {
                CompleteCheckInLiteSuccessViewModel viewModel = (CompleteCheckInLiteSuccessViewModel) source;
                Boolean passportResult = (Boolean) value;
                ((CompleteCheckinLiteSuccessFragment) target).onPassportResult(viewModel, passportResult);
                return;
            }
        }
    }
}
