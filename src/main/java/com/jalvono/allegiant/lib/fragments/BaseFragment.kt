/*
 * Base fragment that gives subclasses a reusable error dialog, toolbar setup, helpers that block
 * and unblock touches on the host window, and Google Analytics reporting. The dialog is built in
 * onAttach and reused. Its continue button dismisses it and reruns the API call that matches the
 * target fragment's type. Each tracking method turns its data object into a ScreenViewBuilder hit,
 * sets the currency on the app's default tracker, sends the hit, and then usually sends a
 * category/action/label event. Every hit and event is skipped silently until app has been
 * assigned.
 */
package com.jalvono.allegiant.lib.fragments

import app.ui.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.ecommerce.Promotion
import com.google.android.material.button.MaterialButton
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.analytics.AnalyticsPromoImpressionData
import com.jalvono.allegiant.analytics.AnalyticsPromotionData
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment
import pricing.AnalyticsData

open class BaseFragment : Fragment(), AnalyticsTracker {
    companion object {
        private const val GA_CURRENCY = "&cu"
    }

    /**
     * Every tracking method checks isInitialized before touching this, so hits before assignment
     * are dropped rather than failing.
     */
    lateinit var app: AllegiantApplication
    lateinit var dialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new Dialog is built with each attach's context, so it is always tied to the current
        // host.
        dialog = Dialog(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A retained instance skips onCreate when the activity is recreated, so the dialog is
        // built in onAttach for each new activity and reused while that activity lives.
        setRetainInstance(true)
    }

    /**
     * The dialog is dismissed first, then the retry is chosen by the target's runtime type. Any
     * other fragment type only closes the dialog and makes no call.
     */
    private fun redirectedAfterClick(aDialog: Dialog, target: Fragment) {
        aDialog.dismiss()
        when (target) {
            is GlobalLoginFragment -> target.performLoginAPICall()
            is SignUpFragment -> target.performRegisterAPICall()
            is UpdatePasswordFragment -> target.callUpdatePasswordAPI()
            is ForgotPasswordFragment -> {
                target.performForgotPasswordAPI()
            }
        }
    }

    /**
     * The whole window ignores touches while this flag is set, so each call must be paired with
     * enableUserInteractionWhileProgressBar. Otherwise the screen stays unresponsive.
     */
    fun disableUserInteractionWhileProgressBar() {
        val hostActivity = activity
        val window: Window? = if (hostActivity != null) hostActivity!!.window else null
        // Mask and value are the same flag, so only that flag changes. This does nothing while the
        // fragment has no activity.
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Clears only the not-touchable flag and does nothing while the fragment has no activity.
     */
    fun enableUserInteractionWhileProgressBar() {
        val hostActivity = activity
        val window: Window? = if (hostActivity != null) hostActivity!!.window else null
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * A non-null view passed here must be a TextView, or the cast throws. A null view does
     * nothing.
     */
    fun setToolbarTitle(aResourceId: Int, aToolbar: View?) {
        aToolbar?.let {
            val tv: TextView = it as TextView
            tv.text = getString(aResourceId)
            tv.visibility = View.VISIBLE
        }
    }

    /**
     * Resolves the title string and delegates to the CharSequence overload.
     */
    fun setupToolbar(aToolbar: Toolbar, aTitleID: Int, aColapseIconAllowed : Boolean = true, anImageDrawableResID: Int? = null) {
        setupToolbar(aToolbar, getString(aTitleID), aColapseIconAllowed, anImageDrawableResID)
    }

    /**
     * Each call resets the content view of the shared dialog and binds the listeners to the newest
     * target. show is skipped while the dialog is already visible, so a second error replaces the
     * content in place.
     */
    fun showErrorDialog(aMessage: String, aTarget: Fragment) {
        dialog!!.setContentView(R.layout.error_dialog)
        val ivCloseBtn: ImageView = dialog!!.findViewById(R.id.close)
        val btnContinue: MaterialButton = dialog!!.findViewById(R.id.buttonOk)
        val tvMessage: TextView = dialog!!.findViewById(R.id.message)
        dialog!!.setCancelable(true)
        tvMessage.text = aMessage
        val window: Window? = dialog!!.window
        // The dialog spans the full screen width and wraps its content in height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ivCloseBtn.setOnClickListener {
            dialog.dismiss()
        }
        btnContinue.setOnClickListener {
            redirectedAfterClick(dialog, aTarget)
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * A new-session screen view is sent only when productAction is non-null. Products are added in
     * list order. A null custom dimension value is sent as an empty string; for example, {3 to
     * null} sends dimension 3 as "". The event after the block is sent even when there is no
     * product action.
     */
    fun trackAnalyticsEcommerce(ecommerce: AnalyticsEcommerceData) {
        var screenViewBuilder: ScreenViewBuilder
        if (this::app.isInitialized) {
            val productAction = ecommerce.productAction
            if (productAction != null) {
                val builder = ScreenViewBuilder().setNewSession()
                screenViewBuilder = builder.setProductAction(productAction)
                val products = ecommerce.products
                if (products != null) {
                    for (product in products) {
                        screenViewBuilder.addProduct(product)
                    }
                }
                val customDimension = ecommerce.customDimension
                if (customDimension != null) {
                    for ((key, value) in customDimension) {
                        screenViewBuilder.setCustomDimension(key, value ?: "")
                    }
                }
                val customMetric = ecommerce.customMetric
                if (customMetric != null) {
                    for ((key, value) in customMetric) {
                        screenViewBuilder.setCustomMetric(key, value)
                    }
                }
                // Tracker.set stores the currency on the tracker itself, so it also applies to
                // hits sent later from the same tracker.
                val tracker = app!!.getDefaultTracker()
                if (tracker != null) {
                    tracker.set(GA_CURRENCY, ecommerce.currencyCode)
                }
                // The tracker is fetched again; if it is null, the hit is skipped.
                val tracker2 = app!!.getDefaultTracker()
                if (tracker2 != null) {
                    tracker2.send(screenViewBuilder.build())
                }
            }
        }
        trackAnalyticsEvent(ecommerce.category, ecommerce.action, ecommerce.label)
    }

    /**
     * Reports a checkout step through the "Checkout Step" field, without starting a new session or
     * adding products. The event is sent whenever app is set, even when productAction is null.
     */
    fun trackAnalyticsEcommerceStep(ecommerce: AnalyticsEcommerceData) {
        if (this::app.isInitialized) {
            val productAction = ecommerce.productAction
            if (productAction != null) {
                val builder = ScreenViewBuilder().set("Checkout Step", ecommerce.step)
                val screenViewBuilder = builder.setProductAction(productAction)
                val tracker = app!!.getDefaultTracker()
                tracker?.set(GA_CURRENCY, ecommerce.currencyCode)
                app!!.getDefaultTracker()?.send(screenViewBuilder.build())
            }
            trackAnalyticsEvent(ecommerce.category, ecommerce.action, ecommerce.label)
        }
    }

    /**
     * Implements AnalyticsTracker by delegating to the three-string overload.
     */
    override fun trackAnalyticsEvent(analytics: AnalyticsData) {
        trackAnalyticsEvent(analytics.category, analytics.action, analytics.label)
    }

    /**
     * The single product and the list are both added as impressions under the category as the list
     * name. The currency is fixed to "USD" instead of being read from the data, and the event
     * label is empty.
     */
    fun trackAnalyticsImpression(impressionData: AnalyticsImpressionData) {
        if (this::app.isInitialized) {
            val screenViewBuilder = ScreenViewBuilder()
            if (impressionData.product != null) {
                screenViewBuilder.addImpression(impressionData.product, impressionData.category)
            }
            val impressionList = impressionData.impressionList
            if (impressionList != null) {
                for (product in impressionList) {
                    screenViewBuilder.addImpression(product, impressionData.category)
                }
            }
            val tracker = app!!.getDefaultTracker()
            tracker?.set(GA_CURRENCY, "USD")
            app!!.getDefaultTracker()?.send(screenViewBuilder.build())
        }
        trackAnalyticsEvent(impressionData.category, impressionData.action, "")
    }

    /**
     * Adds the single promotion first, then each listed promotion in order, all in one hit.
     */
    fun trackAnalyticsPromoImpression(promoImpressionData: AnalyticsPromoImpressionData) {
        if (this::app.isInitialized) {
            val screenViewBuilder = ScreenViewBuilder()
            if (promoImpressionData.promotion != null) {
                screenViewBuilder.addPromotion(promoImpressionData.promotion)
            }
            val promoImpressionList = promoImpressionData.promoImpressionList
            if (promoImpressionList != null) {
                var product: Promotion
                var iterator: Iterator<Promotion> = promoImpressionList.iterator()
                while (iterator.hasNext()) {
                    product = iterator.next()
                    screenViewBuilder.addPromotion(product)
                }
            }
            val tracker = app!!.getDefaultTracker()
            tracker?.set(GA_CURRENCY, "USD")
            app!!.getDefaultTracker()?.send(screenViewBuilder.build())
        }
        trackAnalyticsEvent(
            promoImpressionData.category,
            promoImpressionData.action,
            ""
        )
    }

    /**
     * Combines a promotion with product impressions listed under the category, so both go out in
     * one hit.
     */
    fun trackAnalyticsPromotion(promotionData: AnalyticsPromotionData) {
        if (this::app.isInitialized) {
            val screenViewBuilder = ScreenViewBuilder()
            if (promotionData.promotion != null) {
                screenViewBuilder.addPromotion(promotionData.promotion)
            }
            val impressionList = promotionData.impressionList
            if (impressionList != null) {
                for (impression in impressionList) {
                    screenViewBuilder.addImpression(impression, promotionData.category)
                }
            }
            val tracker = app!!.getDefaultTracker()
            tracker?.set(GA_CURRENCY, "USD")
            app!!.getDefaultTracker()?.send(screenViewBuilder.build())
        }
        trackAnalyticsEvent(promotionData.category, promotionData.action, "")
    }

    /**
     * Null parts become empty strings, so every event carries all three fields. For example,
     * (null, "tap", null) sends category "", action "tap" and label "".
     */
    fun trackAnalyticsEvent(category: String?, action: String?, label: String?) {
        if (this::app.isInitialized) {
            val eventTracking = EventBuilder()
                .setCategory(category ?: "")
                .setAction(action ?: "")
                .setLabel(label ?: "")
            val tracker = app!!.getDefaultTracker()
            tracker?.send(eventTracking.build())
        }
    }

    /**
     * The screen name is set on the tracker, so later hits from that tracker keep it. Every screen
     * view starts a new session, and null dimension values are sent as "".
     */
    fun trackScreenView(screenName: String, customDimension: HashMap<Int, String?>? = null, customMetric: HashMap<Int, Float>? = null) {
        var screenViewBuilder: ScreenViewBuilder
        if (this::app.isInitialized) {
            val tracker = app!!.getDefaultTracker()
            tracker?.setScreenName(screenName)
            screenViewBuilder = ScreenViewBuilder().setNewSession()
            if (customDimension != null) {
                for ((key, value) in customDimension) {
                    screenViewBuilder.setCustomDimension(key, value ?: "")
                }
            }
            if (customMetric != null) {
                for ((key, value) in customMetric) {
                    screenViewBuilder.setCustomMetric(key, value)
                }
            }
            app!!.getDefaultTracker()?.send(screenViewBuilder.build())
        }
    }

    /**
     * Must be called while the fragment is attached to an AppCompatActivity, or the cast throws.
     * The built-in title is hidden and the text goes to the toolbar's toolbarTitle view; if that
     * view is missing, only the action bar is configured.
     */
    fun setupToolbar(aToolbar: Toolbar, aTitle: CharSequence, aColapseIconAllowed: Boolean = true, anImageDrawableResID: Int? = null) {
        val activity: AppCompatActivity = activity as AppCompatActivity
        activity.setSupportActionBar(aToolbar)
        val actionBar: ActionBar? = activity.getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(aColapseIconAllowed)
            if (anImageDrawableResID != null) {
                actionBar.setHomeAsUpIndicator(anImageDrawableResID)
            }
            actionBar.setDisplayShowTitleEnabled(false)
        }
        val tv: View? = aToolbar.findViewById(R.id.toolbarTitle)
        if (tv != null) {
            val toolbarTitle: TextView = tv as TextView
            toolbarTitle.text = aTitle
            toolbarTitle.visibility = View.VISIBLE
        }
    }
}
