/*
 * A divider view for popup lists that holds no state: each constructor inflates the separator
 * layout into itself and adds nothing else.
 */
package com.jalvono.allegiant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvono.allegiant.R;

/**
 * <p/>
 * Class that represents a simple widget to separate other input elements for a widget.
 **/
public class PopupListSeparatorWidget extends LinearLayout {
    public static final int LAYOUT_ID = R.layout.popup_input_separator;

    public PopupListSeparatorWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public PopupListSeparatorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public PopupListSeparatorWidget(Context context) {
        super(context);
        loadDefaultData();
        loadViewComponents();
    }

    private void loadDefaultData() {

    }

    private void loadViewComponents() {
        // With this as the root, the separator layout's views become children of this widget.
        LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this);
    }

}
