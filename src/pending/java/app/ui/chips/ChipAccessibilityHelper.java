/*
 * Supplies accessibility data for a chip's virtual child views, built on a TouchExplorationHelper
 * whose host is the second constructor argument. For virtual id 1, it fills the node with a
 * formatted description of the chip text, bounds, the default action, the enabled state and the
 * Button class name. Any other id gets an empty description and the bounds in Chip.y0. A focus
 * change on id 1 is stored in chip.x, and that value then picks the state set applied to the
 * renderer's trailing icon.
 */
package app.ui.chips;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import com.jalvono.allegiant.R;
import drawables.WrappedDrawable;
import touch.TouchExplorationHelper;

public final class ChipAccessibilityHelper extends TouchExplorationHelper {
    /**
     * This chip is the one read and updated. It need not be the host view given to the superclass.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override
    public final void populateVirtualNode(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo info = node.info;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            CharSequence text_temp;
            // Null or empty text becomes "", so the format call never receives null. The trim then
            // strips any leading or trailing whitespace from the result.
            if (!TextUtils.isEmpty(text)) {
                text_temp = text;
            } else {
                text_temp = "";
            }

            info.setContentDescription(context.getString(R.string.chip_accessibility_helper_048e, text_temp).trim());
            RectF closeIconTouchBounds = chip.w0;
            closeIconTouchBounds.setEmpty();

            if ((chip.e != null)
                    && (chip.e.trailingIcon != null)
                    && (chip.e.trailingIcon instanceof WrappedDrawable)) {
                WrappedDrawable chipDrawable = (WrappedDrawable) chip.e.trailingIcon;
            }

            int left = (int) closeIconTouchBounds.left;
            int top = (int) closeIconTouchBounds.top;
            int right = (int) closeIconTouchBounds.right;
            int bottom = (int) closeIconTouchBounds.bottom;
            // Reuses the chip's Rect rather than allocating a new one on every populate call.
            Rect rect = chip.v0;
            rect.set(left, top, right, bottom);
            info.setBoundsInParent(rect);
            // Adding the default action lets accessibility services activate this virtual view.
            NodeAction action = NodeAction.DEFAULT_ACTION;
            node.addAction(action);
            info.setEnabled(chip.isEnabled());
            // The node reports itself as a Button, so services announce it as something that can
            // be pressed.
            node.setClassName(Button.class.getName());
        } else {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.y0);
        }

    }

    @Override
    public final void onVirtualFocusChanged(int virtualViewId, boolean focused) {
        Chip chip = this.chip;
        // Only id 1 updates chip.x. Other ids still re-apply the icon state, using whatever chip.x
        // already holds.
        if (virtualViewId == 1) {
            chip.x = focused;
        }

        ChipRenderer chipDelegate = chip.e;
        boolean shouldDrawText = chip.x;
        // Without a trailing icon there is no drawable state to change, so nothing is refreshed.
        if (chipDelegate.trailingIcon != null) {
            int[] statesToAdd;
            // If chip.x is true, the icon gets focused plus enabled; otherwise it gets
            // ChipRenderer.DEFAULT_STATE.
            if (shouldDrawText) {
                statesToAdd = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
            } else {
                statesToAdd = ChipRenderer.DEFAULT_STATE;
            }
            // The drawable state is refreshed only when setTrailingIconState returns true, which
            // avoids redundant refreshes.
            if (chipDelegate.setTrailingIconState(statesToAdd)) {
                chip.refreshDrawableState();
            }
        }
    }
}
