package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the check-in header. All nine children are required, and the layout root must
 * be a LinearLayout.
 */
public final class CheckinHeaderBinding {

	public final TextView additionalTitle;
	public final ToggleButton arrowCollapse;
	public final TextView bundleTitle;
	public final ConstraintLayout extraBundle;
	public final AppCompatImageView extraBundleIcon;
	public final TextView headerTitle;
	public final TextView headerTripFlex;
	public final ImageView iconImage;
	public final TextView subtitle;
	private final LinearLayout rootView;

	private CheckinHeaderBinding(LinearLayout rootView, TextView additionalTitle, ToggleButton arrowCollapse,
		TextView bundleTitle, ConstraintLayout extraBundle, AppCompatImageView extraBundleIcon, TextView headerTitle,
		TextView headerTripFlex, ImageView iconImage, TextView subtitle) {
		this.rootView = rootView;
		this.additionalTitle = additionalTitle;
		this.arrowCollapse = arrowCollapse;
		this.bundleTitle = bundleTitle;
		this.extraBundle = extraBundle;
		this.extraBundleIcon = extraBundleIcon;
		this.headerTitle = headerTitle;
		this.headerTripFlex = headerTripFlex;
		this.iconImage = iconImage;
		this.subtitle = subtitle;
	}

	public static CheckinHeaderBinding bind(View view) {
		// id is set before each lookup, so when a lookup returns null the exception names that
		// child. Children after the first missing one are never looked up.
		int id = 2131362030;
		TextView additionalTitle = (TextView) ViewBindings.findChildViewById(view, 2131362030);
		if (additionalTitle != null) {
			id = 2131362169;
			ToggleButton arrowCollapse = (ToggleButton) ViewBindings.findChildViewById(view, 2131362169);
			if (arrowCollapse != null) {
				id = 2131362370;
				TextView bundleTitle = (TextView) ViewBindings.findChildViewById(view, 2131362370);
				if (bundleTitle != null) {
					id = 2131363035;
					ConstraintLayout extraBundle = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363035);
					if (extraBundle != null) {
						id = 2131363036;
						AppCompatImageView extraBundleIcon =
							(AppCompatImageView) ViewBindings.findChildViewById(view, 2131363036);
						if (extraBundleIcon != null) {
							id = 2131363359;
							TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, 2131363359);
							if (headerTitle != null) {
								id = 2131363361;
								TextView headerTripFlex = (TextView) ViewBindings.findChildViewById(view, 2131363361);
								if (headerTripFlex != null) {
									id = 2131363439;
									ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131363439);
									if (iconImage != null) {
										id = 2131364667;
										TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131364667);
										if (subtitle != null) {
											// The root cast throws ClassCastException if the
											// layout root is not a LinearLayout.
											return new CheckinHeaderBinding((LinearLayout) view, additionalTitle,
												arrowCollapse, bundleTitle, extraBundle, extraBundleIcon, headerTitle,
												headerTripFlex, iconImage, subtitle);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(id));
	}

	public static CheckinHeaderBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CheckinHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching, so bind sees the layout root. Attaching follows by hand, and
		// it needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(2131558516, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Returns the same LinearLayout as getRootView.
	 */
	public View getRoot() {
		return getRootView();
	}

	public LinearLayout getRootView() {
		return this.rootView;
	}
}
