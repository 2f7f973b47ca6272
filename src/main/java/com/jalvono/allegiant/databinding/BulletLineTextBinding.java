/*
 * Abstract binding for the bullet_line_text layout that holds one amenity string, with static
 * helpers that inflate or bind that layout through ViewDataBinding using no binding component; the
 * concrete subclass decides how setAmenity updates the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class BulletLineTextBinding extends ViewDataBinding {

    /**
     * The string shown on the bullet line; it may be null until setAmenity is called.
     */
    protected String mAmenity;

    public String getAmenity() {
        return mAmenity;
    }

    /**
     * Left abstract so the implementation can mark its own dirty bit and request a rebind.
     */
    public abstract void setAmenity(String Amenity);

    public BulletLineTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates without a parent view, so layout parameters from a container are not applied.
     */
    public static BulletLineTextBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, /* bindingComponentImpl= */ null);
    }

    public static BulletLineTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, /* bindingComponentImpl= */ null);
    }

    @Deprecated
    public static BulletLineTextBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Casts the result of inflateInternal, which builds the binding for
        // R.layout.bullet_line_text.
        return (BulletLineTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_line_text, /* root= */ null, /* attachToRoot= */ false, _bindingComponent);
    }

    @Deprecated
    public static BulletLineTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (BulletLineTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bullet_line_text, root, attachToRoot, _bindingComponent);
    }

    /**
     * Binds an already inflated view; the view must come from the bullet_line_text layout.
     */
    public static BulletLineTextBinding bind(View _view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(_view, /* bindingComponentImpl= */ null);
    }

    @Deprecated
    public static BulletLineTextBinding bind(View _view, Object _bindingComponent) {
        return (BulletLineTextBinding) ViewDataBinding.bind(_bindingComponent, _view, R.layout.bullet_line_text);
    }
}
