/*
 * Wraps the inflated update_your_seat_eswap layout. Its root is itself the LinearLayout, so the
 * binding holds one view under two names. inflate builds the view tree and passes the root to
 * bind. bind casts the root and creates the instance. Callers then reach the view through getRoot
 * or updateYourSeat.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class UpdateYourSeatEswapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout updateYourSeat;

    private UpdateYourSeatEswapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout updateYourSeat) {
        this.rootView = rootView;
        this.updateYourSeat = updateYourSeat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateYourSeatEswapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateYourSeatEswapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the parent supply only layout parameters and
        // returns the inflated root rather than the parent; attaching is done separately just
        // below.
        View root = inflater.inflate(R.layout.update_your_seat_eswap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateYourSeatEswapBinding bind(@NonNull View rootView) {
        // The null check gives a NullPointerException naming rootView instead of a failure
        // somewhere inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the updateYourSeat view, so both fields point at the same LinearLayout; a
        // root of any other type throws ClassCastException here.
        LinearLayout updateYourSeat = (LinearLayout) rootView;

        return new UpdateYourSeatEswapBinding((LinearLayout) rootView, updateYourSeat);
    }
}
