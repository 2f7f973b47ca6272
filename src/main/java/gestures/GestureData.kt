package gestures

/**
 * A recorded gesture of the given type ("touch", "click", "input").
 */
abstract class GestureData(val type: String)
