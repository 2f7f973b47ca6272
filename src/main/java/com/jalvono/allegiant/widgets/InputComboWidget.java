/*
 * A combo-style input made of a container, a text, an icon and a progress spinner that are
 * inflated into this LinearLayout. The constructors inflate and look up the child views, and
 * setText, getText and the four load*Style methods depend on those references. The enabled state
 * is held in its own field: isEnabled and setEnabled read and write it, and each style method sets
 * it along with the container background and which of icon or spinner shows.
 */
package com.jalvono.allegiant.widgets;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvono.allegiant.R;

/**
 * <p/>
 * Class that represents a simple combo box for a widget.
 **/
public class InputComboWidget extends LinearLayout {
    public static final int LAYOUT_ID = R.layout.widget_input_combo;
    /**
     * Container of the component
     */
    private LinearLayout inputComboContainer;
    /**
     * The text loaded on the combo
     */
    private TextView inputComboText;
    /**
     * The icon for the combo.
     */
    private ImageView inputComboIcon;
    /**
     * The wait icon for the combo.
     */
    private ProgressBar inputComboWaitIcon;
    /**
     * Is the component enabled
     */
    private boolean enabled;

    public InputComboWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public InputComboWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public InputComboWidget(Context context) {
        super(context);
        loadDefaultData();
        loadViewComponents();
    }

    /**
     * This runs before inflation, so the flag is true from the start, and only setEnabled or
     * loadBlockedStyle makes it false.
     */
    private void loadDefaultData() {
        enabled = true;
    }

    private void loadViewComponents() {
        // Passing this as the root attaches the inflated children directly to this widget, which
        // is why the findViewById calls below can find them. If the layout lacks one of these ids,
        // that field stays null and the first call that uses it throws.
        LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this);

        inputComboContainer = (LinearLayout)findViewById(R.id.inputComboContainer);
        inputComboText = (TextView)findViewById(R.id.inputComboText);
        inputComboIcon = (ImageView)findViewById(R.id.inputComboIcon);
        inputComboWaitIcon = (ProgressBar)findViewById(R.id.inputComboWaitIcon);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only the field changes here, and super.setEnabled is not called, so isEnabled reports this
     * value.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        // fromHtml plus toString strips markup and decodes entities, so "A &amp; <b>B</b>" shows
        // as "A & B". getText returns that plain text, not the original HTML.
        inputComboText.setText(Html.fromHtml(text).toString());
    }

    /**
     * This returns the displayed plain text, so a setText then getText round trip loses any
     * markup.
     */
    public String getText() {
        return inputComboText.getText().toString();
    }

    public void loadEnabledStyle() {
        this.enabled = true;
        inputComboContainer.setBackgroundResource(R.drawable.input_form_edit_text_background);
        inputComboIcon.setVisibility(View.VISIBLE);
        inputComboWaitIcon.setVisibility(View.GONE);
    }

    /**
     * Loading keeps the combo enabled but swaps the icon for the spinner, so exactly one of the
     * two is visible.
     */
    public void loadLoadingStyle() {
        this.enabled = true;
        inputComboContainer.setBackgroundResource(R.drawable.input_form_edit_text_background);
        inputComboIcon.setVisibility(View.GONE);
        inputComboWaitIcon.setVisibility(View.VISIBLE);
    }

    /**
     * This is the same as the enabled style except for the error background.
     */
    public void loadErrorStyle() {
        this.enabled = true;
        inputComboContainer.setBackgroundResource(R.drawable.input_form_edit_text_error_background);
        inputComboIcon.setVisibility(View.VISIBLE);
        inputComboWaitIcon.setVisibility(View.GONE);
    }

    /**
     * This is the only style that sets the flag to false.
     */
    public void loadBlockedStyle() {
        this.enabled = false;
        inputComboContainer.setBackgroundResource(R.drawable.input_form_edit_text_blocked_background);
        inputComboIcon.setVisibility(View.VISIBLE);
        inputComboWaitIcon.setVisibility(View.GONE);
    }
}
