/*
 * Implements ResolveDelegate with every write method left empty, so whatever is passed in is
 * discarded. Being an object, one shared instance serves every caller.
 */
package app.events

import c3.ResponseField
import c3.Variables
import e3.ResolveDelegate
import analytics.segment.SegmentFactory

internal object NoOpListener : ResolveDelegate {
    init {
        // Built when the object is created but never stored or read.
        SegmentFactory()
        LinkedHashSet<Any>()
    }

    override fun writeInt(objectField: Int) {
    }

    override fun writeNull() {
    }

    override fun writeList(array: List<*>) {
    }

    override fun writeValue(objectField: Any?) {
    }

    override fun writeObjectField(
        objectField: ResponseField,
        objectFieldValue: Any?
    ) {
    }

    override fun writeFieldWithVariables(field: ResponseField, variables: Variables) {
    }

    override fun writeField(field: ResponseField, variables: Variables) {
    }
    override fun writeEnd() {
    }

    override fun writeObjectValue(objectField: ResponseField, value: Any?) {
    }
}
