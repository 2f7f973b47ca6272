/*
 * Reads one non-null element of a list field and is handed to the item block by
 * ResponseReader.readList. Each read first reports the element to the owner's resolve delegate,
 * then casts or decodes it. Strings are cast and numbers arrive as BigDecimal. Custom scalars go
 * through the owner's adapters. Nested objects get a fresh ResponseReader that shares the owner's
 * variables, resolver, adapters and delegate.
 */
package api.response

import com.jalvono.allegiant.type.CustomType
import helpers.CoroutineDelays
import java.math.BigDecimal
import reader.FieldReader
import reader.ListItemReader
import schema.ResponseField

class FieldValueReader(
	val owner: ResponseReader,
	val field: ResponseField,
	val value: Any,
) : ListItemReader {
	override fun readString(): String {
		val raw = value
		owner.resolveDelegate.onValue(raw)
		return raw as String
	}

	override fun readCustomType(scalarType: CustomType): Any {
		val customTypeAdapter = owner.scalarTypeAdapters.adapterFor<Any>(scalarType)
		val raw = value
		owner.resolveDelegate.onValue(raw)
		return customTypeAdapter.decode(CoroutineDelays.wrapValue(raw))
	}

	override fun <T : Any> readObject(block: (FieldReader) -> T): T {
		val raw = value
		val responseField = field
		owner.resolveDelegate.enterValue(responseField, raw)
		// enterValue and exitValue bracket the nested read, so the delegate sees the object's
		// field events inside this element.
		val typeface = ResponseReader(owner.variables, raw, owner.fieldValueResolver, owner.scalarTypeAdapters, owner.resolveDelegate).block()
		owner.resolveDelegate.exitValue(responseField, raw)
		return typeface
	}

	override fun readInt(): Int {
		val raw = value
		owner.resolveDelegate.onValue(raw)
		// intValue drops any fraction and keeps only the low-order bits of out-of-range values, so
		// 3.9 becomes 3.
		return (raw as BigDecimal).intValue()
	}
}
