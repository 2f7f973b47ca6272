/*
 * When an EditText holding more than one character loses focus, it scrolls the field back to its
 * start and moves the cursor to position 0, so the beginning of a long value stays visible.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import android.view.View;
import android.widget.EditText;

public class ScrollToStartOnFocusChangeListener implements View.OnFocusChangeListener{

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //when EditText loses focus
        if (!hasFocus && v instanceof EditText) {
            EditText editText = (EditText) v;
            if (editText.getText().toString().length() > 1) {
                v.setScrollX(0);
                editText.setSelection(0);
            }
        }
    }
}
