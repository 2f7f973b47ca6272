/*
 * Makes a span of link text clickable. A click opens the link's URL with a view intent started
 * from the text view's context, then reports the link's analytics only when both the payload and
 * the tracker are set.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

import com.syvetra.algtskrcommon.views.LinkTextView

internal class LinkSpan(private val view: LinkTextView, private val link: LinkItem) : ClickableSpan() {
    override fun onClick(textView: View) {
        // The activity starts before tracking, so if startActivity throws, no event is sent.
        view.getContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        val analytics = link.analytics
        if (analytics != null) {
            val listener = link.analyticsClickListener
            if (listener != null) {
                listener.trackAnalyticsEvent(analytics)
            }
        }
    }
}
