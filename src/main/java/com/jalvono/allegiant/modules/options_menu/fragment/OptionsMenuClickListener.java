package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;

/**
 * Shared click listener for seven OptionsMenuFragment items; kind, fixed at construction, picks
 * which static callback receives the view.
 */
public final class OptionsMenuClickListener implements View.OnClickListener {
    // selects which fragment callback the click is forwarded to
    public final int kind;
    public final OptionsMenuFragment fragment;

    public OptionsMenuClickListener(OptionsMenuFragment optionsMenuFragment, int i) {
        this.kind = i;
        this.fragment = optionsMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OptionsMenuFragment.onFirstItemClick(this.fragment, view);
                return;
            case 1:
                OptionsMenuFragment.onSecondItemClick(this.fragment, view);
                return;
            case 2:
                OptionsMenuFragment.onThirdItemClick(this.fragment, view);
                return;
            case 3:
                OptionsMenuFragment.onFourthItemClick(this.fragment, view);
                return;
            case 4:
                OptionsMenuFragment.onFifthItemClick(this.fragment, view);
                return;
            case 5:
                OptionsMenuFragment.onSixthItemClick(this.fragment, view);
                return;
            // Kinds 0 to 5 map one-to-one; 6 and any larger or negative value fall through to the
            // seventh item.
            default:
                OptionsMenuFragment.onSeventhItemClick(this.fragment, view);
                return;
        }
    }
}
