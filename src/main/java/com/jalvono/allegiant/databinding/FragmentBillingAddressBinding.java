/*
 * Wraps an inflated billing-address layout whose root is a ScrollView holding one required button,
 * btn_submit. inflate creates the view tree and passes it to bind, which looks up the button and
 * throws when it is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class FragmentBillingAddressBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  private FragmentBillingAddressBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout itself and not the parent. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success. break skips to the error path while id still holds the
    // missing view's id.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new FragmentBillingAddressBinding((ScrollView) rootView, btnSubmit);
    }
    // The resource name of the missing id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
