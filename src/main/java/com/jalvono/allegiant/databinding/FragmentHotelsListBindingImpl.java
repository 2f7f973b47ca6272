package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.generated.callback.OnClickListener;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentHotelsListBindingImpl extends FragmentHotelsListBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 32 so every slot used below fits: indices 13 and 14 hold the included layouts
        // and 15 through 31 the views with ids.
        sIncludes = new IncludedLayouts(32);
        // These arrays and the index array in the next call are matched by position, so their
        // order must stay aligned.
        String[] includeLayoutsDescription = new String[] {"hotels_list_item_skr", "hotel_search_filter_total"};
        int[] includeLayoutsValues = new int[] {2131558702, 2131558700};
        sIncludes.setIncludes(1, includeLayoutsDescription, new int[]{13 , 14}, includeLayoutsValues);
        // Slots continue from 15, after the two included layouts; each id gets a distinct slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364811, 15);
        sViewsWithIds.put(2131364814, 16);
        sViewsWithIds.put(2131363837, 17);
        sViewsWithIds.put(2131363580, 18);
        sViewsWithIds.put(2131364339, 19);
        sViewsWithIds.put(2131363427, 20);
        sViewsWithIds.put(2131363218, 21);
        sViewsWithIds.put(2131363220, 22);
        sViewsWithIds.put(2131363222, 23);
        sViewsWithIds.put(2131363431, 24);
        sViewsWithIds.put(2131363429, 25);
        sViewsWithIds.put(2131363430, 26);
        sViewsWithIds.put(2131363426, 27);
        sViewsWithIds.put(2131363183, 28);
        sViewsWithIds.put(2131363859, 29);
        sViewsWithIds.put(2131362313, 30);
        sViewsWithIds.put(2131362498, 31);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder.Placeholder unusedPlaceholderNeverDeclared = null;
}
