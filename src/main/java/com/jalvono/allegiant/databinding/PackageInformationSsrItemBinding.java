/*
 * Wraps the package_information_ssr_item layout, a ConstraintLayout root holding one required text
 * view, with no view model. inflate always inflates detached and adds the view to parent only when
 * asked, so parent supplies layout parameters either way; bind then looks up the single child.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class PackageInformationSsrItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialTextView packageInformationSsrItem;

    private PackageInformationSsrItemBinding(ConstraintLayout rootView,
            MaterialTextView packageInformationSsrItem) {
        this.rootView = rootView;
        this.packageInformationSsrItem = packageInformationSsrItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PackageInformationSsrItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PackageInformationSsrItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.package_information_ssr_item, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PackageInformationSsrItemBinding bind(View rootView) {
        int id;
        // The labeled block sends a missing view to one shared error path; when the view is found,
        // the method returns inside the block.
        missingId: {
            id = R.id.package_information_ssr_item;
            MaterialTextView packageInformationSsrItem = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (packageInformationSsrItem == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new PackageInformationSsrItemBinding((ConstraintLayout) rootView,
                    packageInformationSsrItem);
        }
        // Reports the id's resource name rather than its raw integer in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
