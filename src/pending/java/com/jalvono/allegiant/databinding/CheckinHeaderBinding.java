package com.jalvono.allegiant.databinding;

import util.RequestBodyComposer;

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
		TextView additionalTitle = (TextView) RequestBodyComposer.findChildViewById(2131362030, view);
		if (additionalTitle != null) {
			id = 2131362169;
			ToggleButton arrowCollapse = (ToggleButton) RequestBodyComposer.findChildViewById(2131362169, view);
			if (arrowCollapse != null) {
				id = 2131362370;
				TextView bundleTitle = (TextView) RequestBodyComposer.findChildViewById(2131362370, view);
				if (bundleTitle != null) {
					id = 2131363035;
					ConstraintLayout extraBundle = (ConstraintLayout) RequestBodyComposer.findChildViewById(2131363035, view);
					if (extraBundle != null) {
						id = 2131363036;
						AppCompatImageView extraBundleIcon =
							(AppCompatImageView) RequestBodyComposer.findChildViewById(2131363036, view);
						if (extraBundleIcon != null) {
							id = 2131363359;
							TextView headerTitle = (TextView) RequestBodyComposer.findChildViewById(2131363359, view);
							if (headerTitle != null) {
								id = 2131363361;
								TextView headerTripFlex = (TextView) RequestBodyComposer.findChildViewById(2131363361, view);
								if (headerTripFlex != null) {
									id = 2131363439;
									ImageView iconImage = (ImageView) RequestBodyComposer.findChildViewById(2131363439, view);
									if (iconImage != null) {
										id = 2131364667;
										TextView subtitle = (TextView) RequestBodyComposer.findChildViewById(2131364667, view);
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
