package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import unnamed.EventListener
import unnamed.InteractionEvent

/**
 * Put on an EditText: reports each change of its text by the text's length only, never the text.
 */
class TextChangeListener(
    private val context: Context,
    private val callback: EventListener?,
    private val viewId: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val entryName = try {
            context.resources.getResourceEntryName(viewId)
        } catch (e: Exception) {
            null
        }
        callback?.onEvent(InteractionEvent(System.currentTimeMillis(), entryName, s?.length ?: 0))
    }
}
