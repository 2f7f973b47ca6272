/*
 * Expands or collapses a header card's detail container through the static toggleDetails, which
 * reads the container's visibility and flips it. Opening sets the show-less title and calls the
 * activity's call-to-action handler; closing sets the show-more title and calls its remove
 * handler. Both paths give the panel the same highlighted background. binding must be assigned
 * before toggleDetails runs, or the lateinit access throws.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

import app.binding.HeaderBindingBase

import com.syvetra.algtskrcommon.activity.CardActivity

class ToggleCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    lateinit var binding: HeaderBindingBase
    var activity: CardActivity? = null

    companion object {

        fun toggleDetails(
                toggleView: ToggleCardView,
                context: CardActivity,
                view: View) {
            val boxVisibility = toggleView.binding.container.visibility
            val binding = toggleView.binding

            // Only GONE counts as collapsed; a container that is INVISIBLE is treated as open and
            // is collapsed.
            if (boxVisibility == View.GONE) {
                binding.panel.background = context.resources.getDrawable(R.drawable.box_general_highlighted)
                binding.setTitle(context.resources.getString(R.string.box_show_less))
                binding.container.visibility = View.VISIBLE
                // Resources come from the context argument, but the callback goes through
                // toggleView.activity, so a null activity skips only the callback.
                toggleView.activity?.onCallToActionClick(view)
            } else {
                binding.panel.background = context.resources.getDrawable(R.drawable.box_general_highlighted)
                binding.setTitle(context.resources.getString(R.string.box_show_more))
                binding.container.visibility = View.GONE
                toggleView.activity?.onRemoveCardClick(view)
            }
        }
    }
}
