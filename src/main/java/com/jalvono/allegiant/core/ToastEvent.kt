/*
 * Holds either a string resource id or a literal string. Each constructor sets exactly one of them
 * and nulls the other.
 */
package com.jalvono.allegiant.core

import android.content.Context
import android.view.Gravity
import android.widget.Toast

class ToastEvent {
    private val messageResId: Int?
    private val message: String?

    constructor(messageResId: Int) {
        this.messageResId = messageResId
        this.message = null
    }

    constructor(message: String) {
        this.messageResId = null
        this.message = message
    }

    /**
     * Shows a long toast centred on screen, using the resource id when present and otherwise the
     * literal string.
     */
    fun showToast(context: Context) {
        messageResId?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        } ?: run {
            message?.let {
                Toast.makeText(context, it, Toast.LENGTH_LONG).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        }
    }
}
