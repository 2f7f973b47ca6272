/*
 * Routes a view click to one of several screens' handlers, chosen by an int selector fixed at
 * construction, so one listener class can serve many call sites. The selector decides which type
 * `target` is cast to, so each caller must pair a selector with a target of that type or the click
 * throws `ClassCastException`. Any selector outside 0 to 10 falls through to the default branch,
 * which treats the target as a Kotlin `Function0` and invokes it.
 */
package com.jalvono.allegiant.modules.options_menu.activity;

import android.view.View;

import com.jalvono.allegiant.modules.options_menu.adapter.ExpandableSpecialAssistanceAdapter;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialAssistanceFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.WheelchairAssistanceFragment;
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment;
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment;
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView;
import com.jalvono.allegiant.modules.upsell.fragment.SeatMapNativeFragment;
import com.jalvono.allegiant.util.BottomSheetWebViewForTravelAlertFragment;
import com.paypal.messages.ModalFragment;
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Its runtime type must match what the selector's case casts it to.
     */
    public final Object target;

    // Selects which target's click handler is invoked
    public final int selector;

    public ClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The listener keeps no state between clicks, so one instance can be set on a view and reused
     * for every click.
     */
    public final void onClick(View view) {
        switch(this.selector) {
            case 0:
                ((OptionsMenuActivity)this.target).closeActivity(view);
                break;
            case 1:
                // Selector 1 is the one `ExpandableSpecialAssistanceAdapter.getChildView` uses for
                // its FAQ button, passing the adapter itself as target.
                ExpandableSpecialAssistanceAdapter.handleFaqClick((ExpandableSpecialAssistanceAdapter)this.target, view);
                break;
            case 2:
                ((SpecialAssistanceFragment)this.target).onCloseClicked(view);
                break;
            case 3:
                ((WheelchairAssistanceFragment)this.target).onCloseClick(view);
                break;
            // Cases 4 and 6 call no fragment handler: they send the click to the host activity's
            // back-press dispatcher, so it acts like a system back press.
            case 4:
                ((GlobalLoginFragment)this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                SignUpFragment.onSubmitClick((SignUpFragment)this.target, view);
                break;
            case 6:
                ((ProfileDashboardFragmentWebView)this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 7:
                SeatMapNativeFragment.openTaxesAndFeesPage((SeatMapNativeFragment)this.target, view);
                break;
            case 8:
                BottomSheetWebViewForTravelAlertFragment.onViewClick((BottomSheetWebViewForTravelAlertFragment)this.target, view);
                break;
            case 9:
                ((ModalFragment)this.target).dismiss();
                break;
            case 10:
                ((RoktModalActivity)this.target).finish();
                break;
            // Any unlisted selector lands here, including negative values.
            default:
                ((Function0)this.target).invoke();
        }

    }
}
