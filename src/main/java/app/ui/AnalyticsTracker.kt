package app.ui

import pricing.AnalyticsData

/**
 * Receives the analytics of a tapped link or card.
 */
interface AnalyticsTracker {
    fun trackAnalyticsEvent(analytics: AnalyticsData)
}
