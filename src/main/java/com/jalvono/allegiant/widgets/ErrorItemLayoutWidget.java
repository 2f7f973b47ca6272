/*
 * A TextView that stands for one error line; ErrorLayoutWidget.addError creates one per message,
 * sets its text, and adds it as a child. Each constructor runs loadDefaultData and then
 * loadViewComponents, so any defaults have to be in place before the layout step.
 */
package com.jalvono.allegiant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jalvono.allegiant.R;

/**
 * <p/>
 * Class that represents a simple TextView Box for a widget.
 **/
public class ErrorItemLayoutWidget extends TextView {
    public static final int LAYOUT_ID = R.layout.widget_error_item_layout;

    public ErrorItemLayoutWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public ErrorItemLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public ErrorItemLayoutWidget(Context context) {
        super(context);
        loadDefaultData();
        loadViewComponents();
    }

    private void loadDefaultData() {

    }

    private void loadViewComponents() {
        // With a null root, the inflated tree is not attached to this view, and the returned view
        // is not kept.
        LayoutInflater.from(getContext()).inflate(LAYOUT_ID, null);
    }
}
