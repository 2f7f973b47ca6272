/*
 * Models the condition under which a layout variant applies as a closed set of cases, each
 * wrapping exactly one predicate type. The serializer reads the SerialName discriminator to decide
 * which case to decode.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is both sealed and Serializable, kotlinx.serialization knows every subclass at
 * compile time, so none of them need registering in a serializers module.
 */
@Serializable
sealed class LayoutVariantWhenPredicate {
    /**
     * The SerialName strings are the wire identifiers. Renaming a Kotlin class is harmless, but
     * editing one of these strings stops existing payloads from decoding.
     */
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(val predicate: CreativeCopyPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate) : LayoutVariantWhenPredicate()

    /**
     * This is the only case with a generic predicate, here fixed to LayoutVariantDomainStateKey
     * keys.
     */
    @Serializable
    @SerialName("DomainState")
    data class DomainState(
        val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>,
    ) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Position")
    data class Position(val predicate: PositionPredicate) : LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate) :
        LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate) :
        LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate) :
        LayoutVariantWhenPredicate()
}
