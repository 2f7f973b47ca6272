package com.belnevio.sse.models

/**
 * Outcome of the emulator checks: a score and, when recognised, the emulator's kind.
 */
class EmulatorData(
    var emulatorScore: Int = 0,
    var emulatorType: EmulatorType? = null,
) {
    val emulatorName: String?
        get() = emulatorType?.displayName

    enum class EmulatorType(val displayName: String) {
        ANDROID_STUDIO("Android Studio"),
        BLUE_STACKS("BlueStacks"),
        GENYMOTION("Genymotion"),
        NOX_PLAYER("Nox Player")
    }
}
