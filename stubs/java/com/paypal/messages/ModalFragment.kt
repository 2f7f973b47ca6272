// Stand-in for com.paypal.messages.ModalFragment of the PayPal messages SDK (not served by any registry).
package com.paypal.messages

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalFragment : BottomSheetDialogFragment()
