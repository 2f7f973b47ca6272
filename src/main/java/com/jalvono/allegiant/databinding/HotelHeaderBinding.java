/*
 * Plain view binding for the hotel header layout, with no bound variables or dirty tracking.
 * inflate builds the layout without attaching it, adds it to the parent if asked, then hands the
 * root to bind. bind looks up seven child views by id in a fixed order and either builds the
 * binding around them or throws, naming the first id it did not find. The root is held as a
 * LinearLayout and returned by getRoot.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

/**
 * Holds direct references to the header's views, so callers need no repeated id lookups.
 */
public final class HotelHeaderBinding {
    @NonNull
    public final TextView checkInOutDates;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final Button hotelDetailsBtn;
    @NonNull
    public final RelativeLayout hotelDetailsLayout;
    @NonNull
    public final ImageView hotelIcon;
    @NonNull
    public final TextView roomGuestsTxt;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subtitle;

    /**
     * Private, so bind is the only way to build one; the arguments arrive in the order bind finds
     * the views, with the root first.
     */
    private HotelHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button button, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.checkInOutDates = textView;
        this.headerTitle = textView2;
        this.hotelDetailsBtn = button;
        this.hotelDetailsLayout = relativeLayout;
        this.hotelIcon = imageView;
        this.roomGuestsTxt = textView3;
        this.subtitle = textView4;
    }

    @NonNull
    public static HotelHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout parameters declared on the root in the XML are not resolved
        // against a parent.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HotelHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent's layout params still apply, and the
        // attaching is done by addView below. attachToParent true needs a non-null viewGroup,
        // because addView is called on it.
        View root = layoutInflater.inflate(R.layout.hotel_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelHeaderBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception names the first view
        // that is missing.
        int id = R.id.check_in_out_dates;
        TextView textView = ViewBindings.findChildViewById(view, R.id.check_in_out_dates);
        if (textView != null) {
            id = R.id.header_title;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.header_title);
            if (textView2 != null) {
                id = R.id.hotel_details_btn;
                Button button = ViewBindings.findChildViewById(view, R.id.hotel_details_btn);
                if (button != null) {
                    id = R.id.hotel_details_layout;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.hotel_details_layout);
                    if (relativeLayout != null) {
                        id = R.id.hotel_icon;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.hotel_icon);
                        if (imageView != null) {
                            id = R.id.roomGuestsTxt;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.roomGuestsTxt);
                            if (textView3 != null) {
                                id = R.id.subtitle;
                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.subtitle);
                                if (textView4 != null) {
                                    // The root must be a LinearLayout; any other type fails this
                                    // cast with ClassCastException.
                                    return new HotelHeaderBinding((LinearLayout) view, textView, textView2, button, relativeLayout, imageView, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View.
        return getRootLayout();
    }
}
