/*
 * Exposes the single TextView of the update_details_bullet_points_text layout, plus static
 * factories that either inflate that layout or bind an existing view to it, all through
 * ViewDataBinding. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one, so both routes end in the same library
 * call.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvono.allegiant.R;

public abstract class UpdateDetailsBulletPointsTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount is forwarded unchanged; the Impl subclass passes 0 because it listens to no
     * observable fields.
     */
    public UpdateDetailsBulletPointsTextBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount
            , TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsText = pointsText;
    }

    public final TextView pointsText;

    @NonNull
    public static UpdateDetailsBulletPointsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateDetailsBulletPointsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload here uses the same numeric id R.layout.update_details_bullet_points_text and must be kept in step with
        // the others.
        return ((UpdateDetailsBulletPointsTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_details_bullet_points_text, root, attachToRoot, component));
    }

    @NonNull
    public static UpdateDetailsBulletPointsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends with a null root and attach false, so layout_ parameters on the layout's root
        // element are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateDetailsBulletPointsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((UpdateDetailsBulletPointsTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.update_details_bullet_points_text, null, false, component));
    }

    /**
     * Reuses an inflated view; the cast in the overload below holds only if the view came from
     * this layout.
     */
    public static UpdateDetailsBulletPointsTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDetailsBulletPointsTextBinding bind(@NonNull View view, @Nullable Object component) {
        return ((UpdateDetailsBulletPointsTextBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.update_details_bullet_points_text));
    }
}
