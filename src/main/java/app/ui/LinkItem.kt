/*
 * Holds one link's visible text, target URL, and optional analytics payload with the tracker that
 * reports it.
 */
package app.ui

import pricing.AnalyticsData

data class LinkItem(
        val text: String,
        val url: String,
        val analytics: AnalyticsData?,
        val analyticsClickListener: AnalyticsTracker?
) {
    override fun toString(): String =
            "Link(text=$text, url=$url, analytics=$analytics, analyticsClickListener=$analyticsClickListener)"
}
