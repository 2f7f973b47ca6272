package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import android.os.Build
import android.text.Html
import android.widget.TextView
import io.noties.markwon.Markwon
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.BulletLineTextBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity
import java.util.regex.Pattern

fun setCustomText(textView: TextView, viewModel: HotelDetailsViewModel) {
        // The one-argument platform Html.fromHtml is deprecated from API 24, so it runs only below
        // that level.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.text  = Html.fromHtml(viewModel.formBulletPointsForAmenities(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textView.text  = Html.fromHtml(viewModel.formBulletPointsForAmenities())
        }
    }



 fun setMarkDownText(textView: TextView, markDownText: String) {
        var updatedText = markDownText
        // Captures text between double asterisks; a span containing any asterisk is not matched.
        val p = Pattern.compile("\\*\\*([^\\*]*)\\*\\*")
        val m = p.matcher(markDownText)
        while (m.find()) {
            m.group(1)?.let { TBoldString ->
                val TBold = TBoldString.trim()
                // A trailing comma inside the bold markers is moved outside of them
                val TCorrectBold = if (TBold.length > 2 && TBold.get(TBold.length - 1) == ',') {
                    val TNegative = TBold.substring(0, TBold.length - 1)
                    "**$TNegative**,"
                } else {
                    "**$TBold**"
                }
                // Matching runs on the original text while edits go into a copy, so edits never
                // shift later matches; every occurrence is replaced, ignoring case. E.g. "** Pool,
                // **" becomes "**Pool**,".
                updatedText = updatedText.replace("**${m.group(1)}**", TCorrectBold, true)
            }
        }

        val markDown = Markwon.create(textView.context)
        val node = markDown.parse(updatedText.trimIndent())
        val markdown = markDown.render(node)
        markDown.setParsedMarkdown(textView, markdown)
    }


 fun EpoxyRecyclerView.setupHotelContentRecycler(contentList: List<HotelAmenity>) {

    withModels {
        contentList.forEach{ amenity->
            val model = BulletLineTextBindingModel_()
            model.id("amenities")
            model.amenity(amenity.name)
            model.addTo(this)
        }
    }
}
