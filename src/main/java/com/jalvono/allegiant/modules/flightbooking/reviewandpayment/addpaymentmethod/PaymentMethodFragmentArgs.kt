/*
 * Carries the single navigation argument paymentMethodIndex, which defaults to -1 when absent. It
 * converts the argument to and from a Bundle or a SavedStateHandle under the key
 * "paymentMethodIndex".
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

data class PaymentMethodFragmentArgs(
  val paymentMethodIndex: Int = -1
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The default -1 is written as well, so passing the result to fromBundle gives back the same
    // value.
    result.putInt("paymentMethodIndex", this.paymentMethodIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("paymentMethodIndex", this.paymentMethodIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
      bundle.setClassLoader(PaymentMethodFragmentArgs::class.java.classLoader)
      val __paymentMethodIndex : Int
      // The key is checked first because getInt alone would return 0 for a missing key; an empty
      // Bundle therefore yields paymentMethodIndex = -1, not 0.
      if (bundle.containsKey("paymentMethodIndex")) {
        __paymentMethodIndex = bundle.getInt("paymentMethodIndex")
      } else {
        __paymentMethodIndex = -1
      }
      return PaymentMethodFragmentArgs(__paymentMethodIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodFragmentArgs {
      val __paymentMethodIndex : Int?
      if (savedStateHandle.contains("paymentMethodIndex")) {
        __paymentMethodIndex = savedStateHandle["paymentMethodIndex"]
        // A key that is present but holds null is rejected with IllegalArgumentException, while a
        // missing key falls back to -1.
        if (__paymentMethodIndex == null) {
          throw IllegalArgumentException("Argument \"paymentMethodIndex\" of type integer does not support null values")
        }
      } else {
        __paymentMethodIndex = -1
      }
      return PaymentMethodFragmentArgs(__paymentMethodIndex)
    }
  }
}
