package app.startup

/** Startup phases, in the order a cold start passes through them. */
enum class ActivityEvent {
    APPLICATION_CREATE,
    ACTIVITY_CREATE,
    ACTIVITY_START,
    ACTIVITY_RESUMED,
}
