/*
 * Stores and reads boolean flags by name in the private CARD_PREFERENCES file. A name that was
 * never saved reads as false.
 */
package com.jalvono.allegiant.cards.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CardPreferences {

    private Context context;

    public CardPreferences(Context context) {
        this.context = context;
    }

    public boolean getKeepMePostedValue(String name) {
        final SharedPreferences keepMePostedPreferences = context.getSharedPreferences("CARD_PREFERENCES", Context.MODE_PRIVATE);
        return keepMePostedPreferences.getBoolean(name, false);
    }

    public void saveKeepMePostedValue(String name, boolean value) {
        final SharedPreferences keepMePostedPreferences = context.getSharedPreferences("CARD_PREFERENCES", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = keepMePostedPreferences.edit();
        editor.putBoolean(name, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        editor.apply();
    }

}
