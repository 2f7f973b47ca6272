package com.belnevio.sse.core.storage

/**
 * The boxes of the secure storage. Each has its own preferences file ([uuid]), its place in the
 * box list ([index], filled 0, 1, 2 in declaration order) and the alias of its AES key ([key]).
 */
enum class ColorBoxes(val uuid: String, val index: Int, val key: String) {
    COLORBOX_BLACK("5d0c2b9e-8f41-4c2a-9b7e-1a3f6d2c8e01", 0, "COLORBOX_BLACK_KEY"),
    COLORBOX_GREY("8a6e4f12-3b7d-4e95-a1c0-7f2d9b5e4a02", 1, "COLORBOX_GREY_KEY"),
    COLORBOX_WHITE("c3f1a7d4-6e28-4b0f-8d93-2e5a1c7b6f03", 2, "COLORBOX_WHITE_KEY")
}
