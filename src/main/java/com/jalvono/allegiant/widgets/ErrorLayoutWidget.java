package com.jalvono.allegiant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvono.allegiant.R;

/**
 * <p/>
 * Class that represents a simple form Error Box for a widget.
 *
 * This layout is to place below any form to display errors below the form.
 * A sample declaration is shown below.
 *
 * Error list is in order of insertion and lower layers contain the errors text.
 * Parent layer controls visibility when there are 0 errors inserted below.  
 *
 * 
 * <pre>
 * 		<code> 
 *
 * 	    <com.jalvono.allegiant.widgets.ErrorLayoutWidget
 *		    android:id="@+id/personal_info_errors_layout" 
 *   		android:layout_width="fill_parent"
 * 			android:layout_height="wrap_content" 
 * 			android:visibility="gone" /> 
 * 
 * 		</code> 
 * </pre>
 * 
 **/
public class ErrorLayoutWidget extends LinearLayout {
    public static final int LAYOUT_ID = R.layout.widget_error_layout;

    public ErrorLayoutWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public ErrorLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaultData();
        loadViewComponents();
    }

    public ErrorLayoutWidget(Context context) {
        super(context);
        loadDefaultData();
        loadViewComponents();
    }

    /**
     * Mark visibility GONE if the layout already has children.
     */
    private void loadDefaultData() {
        // This runs before the layout below is inflated, so the count here does not include those
        // views.
        if (getChildCount() != 0) {
            setVisibility(View.GONE);
        }
    }

    private void loadViewComponents() {
        // Inflating with this as root attaches the layout's views as children. Error items added
        // later follow them in insertion order.
        LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this);
    }

    /**
     * Force visibility to view parent layout cointaining the error list.  
     */
    private void showErrorForm() {
        // Only GONE is changed, so INVISIBLE set elsewhere is left as it is.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Force hiding of parent layer.
     */
    private void hideErrorForm() {
        // Only VISIBLE is changed, so INVISIBLE set elsewhere is left as it is.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    /**
     * Add Error item Layout.
     * Then perform Layer visibility adjustment.
     *
     * @param errorTextValue the error text to show
     */
    public final void addError(String errorTextValue) {
        ErrorItemLayoutWidget errorItemLayoutWidget = new ErrorItemLayoutWidget(getContext());
        // This overload sets only the text. Color and size stay at the item's defaults, unlike the
        // resource overload.
        errorItemLayoutWidget.setText(errorTextValue);
        // Appended last, so errors display in the order they were added.
        addView(errorItemLayoutWidget);
        showErrorForm();
    }

    /**
     * Allows using int resources to eliminate hard coded strings when possible.
     * Add Error item Layout.
     * Then perform Layer visibility adjustment.
     *
     * @param errorTextResource the string resource of the error text
     */
    public final void addError(int errorTextResource) {
        ErrorItemLayoutWidget errorItemLayoutWidget = new ErrorItemLayoutWidget(getContext());
        errorItemLayoutWidget.setText(errorTextResource);

        // Red text at 14. The float setTextSize is in scaled pixels.
        errorItemLayoutWidget.setTextColor(getResources().getColor(R.color.red));
        errorItemLayoutWidget.setTextSize(14);

        addView(errorItemLayoutWidget);
        showErrorForm();
    }

    /**
     * Remove All errors.  And hide the parent layer.
     */
    public final void clearErrors() {
        // removeAllViews also drops the views inflated in loadViewComponents, not only the error
        // items.
        removeAllViews();
        hideErrorForm();
    }
}
