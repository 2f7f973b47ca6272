/*
 * A single row for a popup list, with a container and a text view inflated into this LinearLayout.
 * Each constructor runs loadDefaultData and then loadViewComponents, so setText and getText work
 * only after the child views have been looked up.
 */
package com.jalvono.allegiant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

/**
 * <p/>
 * Class that represents a simple popup item widget.
 **/
public class PopupListItemWidget extends LinearLayout {
    public static final int LAYOUT_ID = R.layout.popup_input_item;
    /**
     * Container of the component
     */
    private LinearLayout popupItemContainer;
    /**
     * The text loaded in the item
     */
    private TextView itemText;

    public PopupListItemWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public PopupListItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public PopupListItemWidget(Context context) {
        super(context);
        loadDefaultData();
        loadViewComponents();
    }

    private void loadDefaultData() {

    }

    private void loadViewComponents() {
        // Inflating with this as the root attaches the row's children directly, so findViewById
        // below searches them.
        LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this);

        popupItemContainer = (LinearLayout)findViewById(R.id.popupItemContainer);
        itemText = (TextView)findViewById(R.id.itemText);
    }

    /**
     * The text is set as given, with no HTML parsing, unlike InputComboWidget.setText.
     */
    public void setText(String text) {
        itemText.setText(text);
    }

    public String getText() {
        return itemText.getText().toString();
    }
    
}
