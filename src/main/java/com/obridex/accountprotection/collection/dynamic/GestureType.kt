package com.obridex.accountprotection.collection.dynamic

/** What a Compose gesture was, by the node it started and ended on. */
internal enum class GestureType {
    Click,
    Input,
    Touch
}
