/*
 * Hides the soft keyboard when a touch arrives while any view other than a WebView holds focus,
 * and shows or hides a single progress dialog fragment under the "progress" tag. Show and hide
 * share the pendingProgressDialog field. It covers the gap between committing the add and the
 * transaction actually running. In that gap, repeated show calls add no second dialog, and a hide
 * call can still reach the new fragment.
 */
package com.jalvono.allegiant.lib.activities

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.KeyboardUtils
import android.view.MotionEvent
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.jalvono.allegiant.lib.fragments.ProgressDialogFragment

abstract class BaseActivity2 : AppCompatActivity() {
    companion object {
        private const val TAG_PROGRESS = "progress"
    }

    // The progress fragment whose add is committed but not yet run, which the tag lookup cannot
    // find yet.
    private var pendingProgressDialog: ProgressDialogFragment? = null

    /**
     * Each touch reaches the activity here first. With a WebView focused, the event is forwarded
     * and true is returned whatever the children did, so keyboard and focus stay as they are.
     * Otherwise focus is cleared before dispatching, so the touched view can still take focus from
     * this same event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = getCurrentFocus()
        if (view != null) {
            if (view is WebView) {
                super.dispatchTouchEvent(event)
                return true
            }
            // Hide the keyboard and drop focus when the user touches outside the focused view
            KeyboardUtils.hideKeyboard(
                this
            )
            view.clearFocus()
        }
        return super.dispatchTouchEvent(event)
    }

    fun showProgressDialog(aProgress: Boolean) {
        // Uses the default title and message resources with a non-cancelable dialog.
        showProgressDialog(aProgress, R.string.base_activity2_05e9, R.string.base_activity2_05e8, false)
    }

    fun showProgressDialog(aProgress: Boolean, aTitleResID: Int, aMsgResID: Int, aCancelable: Boolean?) {
        // No transaction is started once the activity is finishing.
        if (isFinishing) return
        if (aProgress) {
            var fragment = getSupportFragmentManager().findFragmentByTag("progress") as ProgressDialogFragment?
            if (fragment == null && pendingProgressDialog == null) {
                // aCancelable must be non-null whenever a new dialog is created.
                fragment = ProgressDialogFragment.newInstance(this, aTitleResID, aMsgResID, aCancelable!!)
                val addedFragment = fragment
                val fragmentTransaction = getSupportFragmentManager().beginTransaction()
                fragmentTransaction.add(fragment, "progress")
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                // The pending field is cleared only if it still holds this fragment, so a hide
                // that already cleared it, or a newer dialog, is left untouched.
                fragmentTransaction.runOnCommit {
                    if (pendingProgressDialog === addedFragment) {
                        pendingProgressDialog = null
                    }
                }
                // The field is set before commit, so it is already in place when the transaction
                // runs the callback.
                pendingProgressDialog = fragment
                fragmentTransaction.commit()
            }
        } else {
            // Falls back to the pending fragment, so a hide issued right after a show still
            // dismisses a dialog the tag lookup cannot find yet.
            val fragment = getSupportFragmentManager().findFragmentByTag("progress") as ProgressDialogFragment?
                ?: pendingProgressDialog
            pendingProgressDialog = null
            if (fragment != null) {
                // Allowing state loss lets the dismiss go through even after the activity has
                // saved its state.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
