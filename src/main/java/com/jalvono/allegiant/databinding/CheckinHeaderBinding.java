/*
 * View binding for the checkin_header layout: a LinearLayout root with nine required children,
 * including title texts, a collapse toggle, an extra-bundle area with its icon, and an icon image.
 * bind looks up each child in a fixed order and stops at the first one that is absent; otherwise
 * it returns a holder with all nine. The inflate overloads create the layout and pass its root to
 * bind.
 */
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
import com.jalvono.allegiant.R;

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
		// Before each lookup, id is set to that view's id, so after a failed lookup it still names
		// the missing view. For example, if header_title is absent, the five earlier lookups
		// succeed, id is R.id.header_title, and the message gives its resource name.
		int id = R.id.additional_title;
		TextView additionalTitle = (TextView) ViewBindings.findChildViewById(view, R.id.additional_title);
		if (additionalTitle != null) {
			id = R.id.arrow_collapse;
			ToggleButton arrowCollapse = (ToggleButton) ViewBindings.findChildViewById(view, R.id.arrow_collapse);
			if (arrowCollapse != null) {
				id = R.id.bundle_title;
				TextView bundleTitle = (TextView) ViewBindings.findChildViewById(view, R.id.bundle_title);
				if (bundleTitle != null) {
					id = R.id.extra_bundle;
					ConstraintLayout extraBundle = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.extra_bundle);
					if (extraBundle != null) {
						id = R.id.extra_bundle_icon;
						// A view under this id that is not an AppCompatImageView causes a
						// ClassCastException rather than the missing-view error.
						AppCompatImageView extraBundleIcon =
							(AppCompatImageView) ViewBindings.findChildViewById(view, R.id.extra_bundle_icon);
						if (extraBundleIcon != null) {
							id = R.id.header_title;
							TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.header_title);
							if (headerTitle != null) {
								id = R.id.header_trip_flex;
								TextView headerTripFlex = (TextView) ViewBindings.findChildViewById(view, R.id.header_trip_flex);
								if (headerTripFlex != null) {
									id = R.id.icon_image;
									ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
									if (iconImage != null) {
										id = R.id.subtitle;
										TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
										if (subtitle != null) {
											// Reached only when all nine lookups succeed; the root
											// cast requires a LinearLayout.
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
		// A missing child is reported as a NullPointerException carrying the resource name of the
		// id reached.
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(id));
	}

	public static CheckinHeaderBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CheckinHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The root is added to parent by hand rather than by the inflater, so bind receives the
		// layout root itself; a null parent with attachToParent true would throw.
		View root = inflater.inflate(R.layout.checkin_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public View getRoot() {
		// Returns the same LinearLayout as getRootView, typed as View.
		return getRootView();
	}

	public LinearLayout getRootView() {
		return this.rootView;
	}
}
