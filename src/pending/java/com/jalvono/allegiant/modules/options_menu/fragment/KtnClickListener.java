/*
 * Sends clicks from four buttons to static handlers on KtnFragment, passing the fragment
 * explicitly along with the clicked view. The kind given at construction selects the handler, so
 * one class serves all four buttons.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;

public final class KtnClickListener implements View.OnClickListener {
    // selects which fragment callback the click is forwarded to
    public final int kind;
    public final KtnFragment fragment;

    public KtnClickListener(KtnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 pick the first three handlers; 3 and any other value go to the fourth.
        switch (this.kind) {
            case 0:
                KtnFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                KtnFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                KtnFragment.onThirdButtonClick(this.fragment, view);
                return;
            default:
                KtnFragment.onFourthButtonClick(this.fragment, view);
                return;
        }
    }
}
