/*
 * Shows a title-less dialog with a transparent window background that displays the caller's
 * message and a confirm button that dismisses it. It also shows the "visit" string resource with
 * one fixed character range turned into an orange tappable link. Tapping the link opens the
 * activity's TSA URL with an ACTION_VIEW intent.
 */
package com.jalvono.allegiant.modules.checkin.custom

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.InformationDialogBinding
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.options_menu.utils.ClickableText

class InformationDialog(private val activity: MainActivity, private val customMessage: String) : Dialog(activity) {
    private lateinit var binding: InformationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = InformationDialogBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        ButterKnife.bind(this, window!!.decorView)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        binding.customDialogMessage.text = customMessage
        val clickableTextFirst = object : ClickableText(activity) {
            override fun onClick(widget: View) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.tsaGovUrl)))
            }

            // The base drawing state is applied first, so the orange colour set afterwards
            // replaces whatever link colour it chose.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(activity, R.color.colorOrange)
            }
        }
        val visitTextString = activity.getString(R.string.visit)

        val spannableStringMessage = SpannableStringBuilder(visitTextString).apply {
            // The span covers characters 6 up to but not including 17, which is 11 characters. The
            // visit string must be at least 17 characters long, or setSpan throws
            // IndexOutOfBoundsException.
            setSpan(clickableTextFirst, 6, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.visitText.text = spannableStringMessage
        // Without a link movement method the TextView ignores taps on spans, so onClick would
        // never run.
        binding.visitText.movementMethod = LinkMovementMethod.getInstance()
    }
}
