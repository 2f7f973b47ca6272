/*
 * Builds and shows alert dialogs from a serializable ViewData description. showDialog either takes
 * a standard AlertDialog path or hands off to customTitleViewDialogue, which inflates a custom
 * title layout. In the standard path, button clicks go through handlePositive and handleNegative;
 * these run the caller's lambdas, and when okWillFinish is set they post true to a LiveData that
 * callers read via canFinishLiveData. Images are loaded from a path by a Picasso instance built
 * for that one load and shut down when it ends.
 */
package com.jalvono.allegiant.util

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.GenericCustomTitleViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.Serializable

/**
 * Shows a generic alert dialog described by [ViewData], either as a standard alert
 * or, when [ViewData.showCustomTitleDialogue] is set, with a custom title view.
 */
class GenericDialogFragment : DialogFragment() {

    /**
     * title and message are string resource ids, and stringTitle and stringMessage are their
     * literal alternatives. extraFlagForBundle picks the title background color: 1, 2 or 3 each
     * map to a color, and any other value, including null, gets the same color as 2.
     */
    data class ViewData(
        val title: Int? = null,
        val stringTitle: String? = null,
        val message: Int? = null,
        val stringMessage: String? = null,
        val arg1: String? = null,
        val arg2: String? = null,
        val positiveButtonText: Int = R.string.ok,
        val negativeButtonText: Int = R.string.dialog_no,
        val shouldShowNegativeButton: Boolean = false,
        val okWillFinish: Boolean = false,
        val extraFlagForBundle: Int? = 0,
        val imagePath: String? = null,
        val showCustomTitleDialogue: Boolean = false)
        : Serializable

    /**
     * Only handlePositive sets this, and only ever to true; nothing here resets it to false.
     */
    private val okWillFinishFragment = MutableLiveData<Boolean>()

    /**
     * Exposed as read-only LiveData so observers can watch it without being able to set it.
     */
    fun canFinishLiveData(): LiveData<Boolean> {
        return okWillFinishFragment
    }

    /**
     * Shows the dialog described by [viewData].
     *
     * @param context used to build the views and retrieve strings
     * @param viewData content and options of the dialog
     * @param positiveOnClick invoked when the positive button is clicked
     * @param negativeOnClick invoked when the negative button is clicked
     */
    fun showDialog(
            context: Context,
            viewData: ViewData,
            positiveOnClick: () -> Unit = {},
            negativeOnClick: () -> Unit = {},
    ) {
        // The custom path receives neither click lambda, so its button and close icon only dismiss
        // the dialog and never update okWillFinishFragment.
        if (viewData.showCustomTitleDialogue) {
            customTitleViewDialogue(context,viewData)
        } else {
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme_NoActionBar_Equal_Height))
            viewData.title?.let { titleId ->
                builder.setTitle(titleId)
            }
            // Runs after the resource title, so a non-empty stringTitle wins; with title set and
            // stringTitle "Hi", the dialog shows "Hi".
            if (!viewData.stringTitle.isNullOrEmpty()) {
                builder.setTitle(viewData.stringTitle)
            }

            // getString uses arg1 and arg2 as format arguments. Newlines become <br /> because
            // HTML parsing would otherwise collapse them, so "A\nB" shows as two lines.
            if (viewData.message != null) {
                val mess = context.getString(viewData.message, viewData.arg1, viewData.arg2)
                builder.setMessage(HtmlCompat.fromHtml((mess).replace("\n", "<br />"), 0))
            } else {
                // A null stringMessage yields an empty message.
                builder.setMessage(HtmlCompat.fromHtml((viewData.stringMessage ?: "").replace("\n", "<br />"), 0))
            }

            // The fragment itself is passed, so handlePositive can update this instance's
            // LiveData.
            builder.setPositiveButton(context.getString(viewData.positiveButtonText),
                DialogInterface.OnClickListener { dialog, which ->
                handlePositive(viewData, this, positiveOnClick, dialog, which)
            })

            if (viewData.shouldShowNegativeButton) {
                builder.setNegativeButton(context.getString(viewData.negativeButtonText),
                    DialogInterface.OnClickListener { dialog, which ->
                    handleNegative(negativeOnClick, dialog, which)
                })
            }

            // The dialog is created before being shown so that a custom title can still be
            // attached to it.
            val dialog = builder.create()
            if (viewData.imagePath != null) {
                val image = ImageView(context)
                val textView = TextView(context)

                // image.drawable is only available after a successful load, so the drawable is
                // copied onto the TextView's left side inside the success callback; the ImageView
                // itself is never placed in a layout.
                loadWithOwnLoader(context, viewData.imagePath, image, this::onImageLoadFailed) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(image.drawable, null, null, null)
                }
                when (viewData.extraFlagForBundle) {
                    1 -> {
                        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_00cd))
                    }
                    2 -> {
                        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0022))

                    }
                    3 -> {
                        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0079))

                    }
                    else -> textView.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0022))
                }

                // The TextView has no text set, so the title shows only the image and the
                // background color.
                dialog.setCustomTitle(textView)
            }


            dialog.show()
            // The message view is looked up after show(), because the dialog builds its views at
            // that point. LinkMovementMethod makes links from the HTML message clickable.
            val messageTextView: TextView? = dialog.findViewById(android.R.id.message)
            messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun customTitleViewDialogue(context: Context, viewData: ViewData) {
        val inflate = GenericCustomTitleViewBinding.inflate(LayoutInflater.from(context))
        // Only the resource message is used, without arguments; a null message leaves the text
        // empty.
        inflate.customAlertMessage.text = viewData.message?.let { context.getString(it) }

        viewData.imagePath?.let {
            val image = ImageView(context)

            // The image loads straight into the layout's logo view, with no success action.
            loadWithOwnLoader(context, it, inflate.customAlertTitleLogo, this::onCustomImageLoadFailed)
        }

        when (viewData.extraFlagForBundle) {
            1 -> {
                inflate.customAlertTitleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_00cd))

            }
            2 -> {
                inflate.customAlertTitleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0022))

            }
            3 -> {
                inflate.customAlertTitleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0079))

            }
            else -> inflate.customAlertTitleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.bags_and_extras_view_model_0022))
        }


        inflate.customDialogueButton.text = context.getString(viewData.positiveButtonText)
        // setView is called on the created dialog before it is shown; the click listeners are
        // attached afterwards to the same inflated views.
        val builder = AlertDialog.Builder(context)
        val dialog: AlertDialog = builder.create()

        dialog.setView(inflate.root)
        dialog.show()


        inflate.customDialogueButton.setOnClickListener {
            onCustomButtonClick(dialog, it)
        }
        inflate.customAlertTitleViewClose.setOnClickListener{
            onCustomCloseClick(dialog, it)

        }
    }



    /**
     * Loads path into target through a loader instance of its own, with onFailed as its failure
     * listener, and shuts that loader down once the load ends; onLoaded runs after a success.
     */
    private fun loadWithOwnLoader(
        context: Context,
        path: String?,
        target: ImageView,
        onFailed: (Picasso, Uri, Exception) -> Unit,
        onLoaded: () -> Unit = {}
    ) {
        // Picasso calls this builder listener when a load fails, passing on the loader, the URI
        // and the exception.
        val picasso = Picasso.Builder(context.applicationContext).listener { loader, uri, e ->
            onFailed(loader, uri, e)
        }.build()
        picasso.isLoggingEnabled = true
        // Both callback branches shut the instance down, because each call builds a new one. On
        // success, onLoaded runs before the shutdown.
        picasso.load(path).into(target, object : Callback {
            override fun onSuccess() {
                onLoaded()
                picasso.shutdown()
            }

            override fun onError(e: Exception) {
                picasso.shutdown()
            }
        })
    }

    /**
     * Only prints the exception; the dialog stays up without the image.
     */
    private fun onImageLoadFailed(loader: Picasso, uri: Uri, e: Exception) {
        e.printStackTrace()
    }

    private fun onCustomImageLoadFailed(loader: Picasso, uri: Uri, e: Exception) {
        e.printStackTrace()
    }

    private fun onCustomButtonClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    } private fun onCustomCloseClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * LiveData's setValue delivers to active observers at once, so they see true before
     * positiveOnClick runs.
     */
    fun handlePositive(viewData: ViewData, fragment: GenericDialogFragment, positiveOnClick: () -> Unit, dialog: DialogInterface, which: Int) {
        if (viewData.okWillFinish) {
            fragment.okWillFinishFragment.value = true
        }
        positiveOnClick.invoke()
    }

    /**
     * Only forwards to the caller's lambda; the dialog and which arguments are ignored.
     */
    private fun handleNegative(negativeOnClick: () -> Unit, dialog: DialogInterface, which: Int) {
        negativeOnClick.invoke()
    }

}
