package com.jalvono.allegiant.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * <p/>
 * Class that contains basic util methods to work on deal view rendering.
 */
public class RenderUtils {
    // We don't want any instance to this class.
    protected RenderUtils() {

    }

    /**
     * Method that generate a Pop Up window for the given parentViewId.
     *
     * @param activity       The activity that will contain the popUpWindow
     * @param parentLayoutId The parentView id where the popUpWindow will belongs
     * @param layoutId       The layout of the new Pop Up
     * @return the popUpWindow object
     */
    public static PopupWindow generatePopUpWindow(Activity activity, int parentLayoutId, int layoutId) {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are not applied. The popup size
        // comes from the PopupWindow constructor instead.
        View container = layoutInflater.inflate(layoutId, null, false);

        // Fills the parent in both directions. The final true makes it focusable, so it takes
        // input until dismissed.
        final PopupWindow popupWindow = new PopupWindow(container, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        popupWindow.setOutsideTouchable(true);
        // Shown right away. parentLayoutId must name a view in the activity's current layout,
        // because findViewById looks it up there.
        popupWindow.showAtLocation(activity.<View>findViewById(parentLayoutId), Gravity.CENTER, 0, 0);

        return popupWindow;
    }
}
