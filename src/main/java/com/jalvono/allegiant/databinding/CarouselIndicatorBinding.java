/*
 * Wraps the carousel_indicator layout, whose root is a LinearLayoutCompat with no child views
 * referenced. inflate inflates it detached, attaches it only when asked, and bind checks and casts
 * the root.
 */
package com.jalvono.allegiant.databinding;

public final class CarouselIndicatorBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    private CarouselIndicatorBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CarouselIndicatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CarouselIndicatorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand afterwards, so parent must be non-null when
        // attachToParent is true.
        android.view.View root = inflater.inflate(com.jalvono.allegiant.R.layout.carousel_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CarouselIndicatorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // This null check is the only validation, because no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayoutCompat.
        return new CarouselIndicatorBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView);
    }
}
