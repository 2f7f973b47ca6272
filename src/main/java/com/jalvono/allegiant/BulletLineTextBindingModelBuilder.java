/*
 * Declares the chaining setters of the bulleted amenity line model, each returning the builder so
 * calls can be strung together. The model class implements it with its own narrower return type. A
 * caller holding only this interface can set ids, the layout, the amenity text, span size and the
 * four lifecycle listeners, but cannot read values back.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chaining setters for the bulleted amenity line model.
 */
public interface BulletLineTextBindingModelBuilder {
    BulletLineTextBindingModelBuilder id(long id);

    BulletLineTextBindingModelBuilder id(long id1, long id2);

    BulletLineTextBindingModelBuilder id(CharSequence key);

    BulletLineTextBindingModelBuilder id(CharSequence key, long id);

    BulletLineTextBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BulletLineTextBindingModelBuilder id(Number... ids);

    BulletLineTextBindingModelBuilder layout(int layoutRes);

    /**
     * Sets the one string that is bound into the line's layout.
     */
    BulletLineTextBindingModelBuilder amenity(String amenity);

    /**
     * Listeners are typed to the concrete model and its data binding holder, so each callback
     * receives both.
     */
    BulletLineTextBindingModelBuilder onBind(OnModelBoundListener<BulletLineTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BulletLineTextBindingModelBuilder onUnbind(OnModelUnboundListener<BulletLineTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BulletLineTextBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BulletLineTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BulletLineTextBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BulletLineTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BulletLineTextBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
