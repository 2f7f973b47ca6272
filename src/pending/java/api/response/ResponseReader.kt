/*
 * Reads typed field values out of one response object and mirrors every read to a resolve
 * delegate. Each read method first drops fields that their boolean conditions exclude. It then
 * fetches the raw value through the field value resolver and throws when a non-optional field is
 * null. Finally it reports enterField, the value or null, and exitField, in that order. Objects
 * and lists recurse into new readers over the nested value that share the same variables,
 * resolver, adapters and delegate, so the delegate sees one nested stream of events.
 */
package api.response

import helpers.CoroutineDelays
import java.math.BigDecimal
import java.util.Collections
import reader.FieldReader
import reader.ListItemReader
import reader.ResolveDelegate
import resolver.FieldValueResolver
import schema.BooleanCondition
import schema.CustomTypeField
import schema.FieldType
import schema.ListCondition
import schema.ResponseField
import schema.ScalarTypeAdapters
import schema.Variables

class ResponseReader(
	val variables: Variables,
	val data: Any?,
	val fieldValueResolver: FieldValueResolver<Any?>,
	val scalarTypeAdapters: ScalarTypeAdapters,
	val resolveDelegate: ResolveDelegate,
) : FieldReader
{

	// Resolved once at construction; shouldSkip looks up every condition variable in this map.
	val variableValues = variables.valueMap()

	companion object {
		@JvmStatic
		fun assertNonNull(field: ResponseField, value: Any?) {
			// A null value is allowed for an optional field; for a required field it throws
			// IllegalStateException naming the field's response name.
			if (!field.optional && value == null) error("corrupted response reader, expected non null value for ${field.responseName}")
		}
	}

	override fun readString(field: ResponseField): String? {
		// Skipped fields return null without calling the resolver or the delegate, so no events
		// are emitted for them.
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data) as String?
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		if (raw == null) delegate.onNull()
		else delegate.onValue(raw)
		delegate.exitField(field, vars)
		return raw
	}

	override fun readDouble(field: ResponseField): Double? {
		if (field.shouldSkip()) return null
		// Numbers come from the resolver as BigDecimal, and the delegate is given the decimal
		// itself, not the converted double.
		val decimal = fieldValueResolver.getValue(field, data) as BigDecimal?
		assertNonNull(field, decimal)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		if (decimal == null) delegate.onNull()
		else delegate.onValue(decimal)
		delegate.exitField(field, vars)
		// doubleValue can round, so a decimal with more digits than a double holds reads as the
		// nearest double.
		return decimal?.doubleValue()
	}

	override fun readBoolean(field: ResponseField): Boolean? {
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data) as Boolean?
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		if (raw == null) delegate.onNull()
		else delegate.onValue(raw)
		delegate.exitField(field, vars)
		return raw
	}

	override fun readInt(field: ResponseField): Int? {
		if (field.shouldSkip()) return null
		val decimal = fieldValueResolver.getValue(field, data) as BigDecimal?
		assertNonNull(field, decimal)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)

		if (decimal == null) delegate.onNull()
		else delegate.onValue(decimal)
		delegate.exitField(field, vars)
		// intValue drops any fraction, so 2.7 reads as 2.
		return decimal?.intValue()
	}

	override fun <T : Any> readObject(field: ResponseField, block: (FieldReader) -> T?): T? {
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data)
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		// enterValue is sent even when the object is null, before onNull, and exitValue matches it
		// so the events stay balanced.
		delegate.enterValue(field, raw)
		var result: T? = null
		if (raw == null) delegate.onNull()
		else result = block(ResponseReader(variables, raw, fieldValueResolver, scalarTypeAdapters, resolveDelegate))
		delegate.exitValue(field, raw)
		delegate.exitField(field, vars)
		return result
	}

	override fun <T : Any> readList(field: ResponseField, block: (ListItemReader) -> T?): List<T>? {
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data) as List<*>?
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		val list = if (raw == null) null
		else ArrayList<T?>(raw.size).apply {
			raw.forEach {
				// Null elements are kept as null entries without calling the block; every other
				// element is wrapped in a FieldValueReader that reports it to the delegate.
				add(if (it == null) null else block(FieldValueReader(this@ResponseReader, field, it)))
			}
			// onList comes after every element has been read; a null list sends no value event,
			// only enterField and exitField.
			delegate.onList(raw)
		}
		delegate.exitField(field, vars)
		// The result is wrapped read-only, so callers cannot add or remove elements.
		@Suppress("UNCHECKED_CAST")
		return list?.let { Collections.unmodifiableList(it) } as List<T>?
	}

	override fun readCustom(field: CustomTypeField): Any? {
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data)
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		var result: Any? = null
		if (raw == null) delegate.onNull()
		else {
			// The raw value is wrapped and decoded by the adapter for the field's custom type, and
			// the decoded result is checked for null again against the field's optionality.
			result = scalarTypeAdapters.adapterFor<Any>(field.fieldType).decode(CoroutineDelays.wrapValue(raw))
			assertNonNull(field, result)
			delegate.onValue(raw)
		}
		delegate.exitField(field, vars)
		return result
	}

	override fun <T : Any> readConditional(field: ResponseField, block: (FieldReader) -> T?): T? {
		if (field.shouldSkip()) return null
		val raw = fieldValueResolver.getValue(field, data) as String?
		assertNonNull(field, raw)
		val delegate = resolveDelegate
		val vars = variables
		delegate.enterField(field, vars)
		// Unlike the other reads, this sends exitField before the block runs, so the fragment's
		// field reads are not nested inside this field's events.
		return when (raw) {
			null -> {
				delegate.onNull()
				delegate.exitField(field, vars)
				null
			}

			else -> {
				delegate.onValue(raw)
				delegate.exitField(field, vars)
				when {
					// Only fragment fields are read; any other kind yields null after the delegate
					// has already seen the value.
					field.kind != FieldType.FRAGMENT -> null
					// The raw string must be among the values of each ListCondition, otherwise the
					// result is null; for example, raw "A" with a condition listing only "B"
					// yields null. When it passes, the block reads from this same reader.
					field.conditions.any { it is ListCondition && raw !in it.values } -> null
					else -> block(this)
				}
			}
		}
	}

	// Skips a field when any boolean condition fails: a plain condition fails when its variable is
	// false, and an inverted one fails when it is true. A missing variable reads as null and never
	// causes a skip.
	fun ResponseField.shouldSkip(): Boolean {
		return conditions.any {
			if (it !is BooleanCondition) return@any false
			val flag = variableValues[it.variableName] as Boolean?
			if (it.inverted) flag == true else flag == false
		}
	}
}
