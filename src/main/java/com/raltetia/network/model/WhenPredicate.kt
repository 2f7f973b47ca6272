/*
 * Models a condition as a closed set of variants, each wrapping one predicate object under the
 * property "predicate". kotlinx.serialization tags every encoded variant with its SerialName, and
 * decoding picks the subclass from that tag.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the set of subclasses is known at compile time, so polymorphic serialization needs
 * no extra module registration.
 */
@Serializable
public sealed class WhenPredicate {

    /**
     * Each SerialName string is the wire tag, so changing one breaks decoding of payloads already
     * written with it.
     */
    @Serializable
    @SerialName("Breakpoint")
    public data class Breakpoint(val predicate: BreakpointPredicate) : WhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    public data class CreativeCopy(val predicate: CreativeCopyPredicate) : WhenPredicate()

    @Serializable
    @SerialName("CustomState")
    public data class CustomState(val predicate: CustomStatePredicate) : WhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    public data class DarkMode(val predicate: DarkModePredicate) : WhenPredicate()

    @Serializable
    @SerialName("DomainState")
    public data class DomainState(val predicate: LayoutSchemaDomainStatePredicate) : WhenPredicate()

    @Serializable
    @SerialName("Position")
    public data class Position(val predicate: PositionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("Progression")
    public data class Progression(val predicate: ProgressionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    public data class StaticBoolean(val predicate: StaticBooleanPredicate) : WhenPredicate()

    @Serializable
    @SerialName("StaticString")
    public data class StaticString(val predicate: StaticStringPredicate) : WhenPredicate()
}
