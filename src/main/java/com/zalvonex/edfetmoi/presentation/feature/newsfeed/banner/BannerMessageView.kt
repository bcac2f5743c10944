/*
 * A custom ConstraintLayout that inflates the post-consent banner layout into itself and draws one
 * BannerMessageViewState. bindState first picks the background colour from the state, then sets
 * the formatted message text and toggles the trailing button. Only the missing-energy state shows
 * the button, and in that state a tap anywhere on the view is forwarded to the news feed fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment

class BannerMessageView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    interface BannerMessageListener

    init {
        // Attaching to this view makes the inflated children its own, so the findViewById lookups
        // in setButtonVisibility and setMessage resolve against them.
        LayoutInflater.from(context).inflate(R.layout.view_post_consent_banner, this, true)
    }

    private fun setBackgroundColor(bannerMessageState: BannerMessageViewState) {
        // The when covers each state subtype, so a new subtype will not compile until it gets a
        // colour here. Missing energy and unavailable consumption share orange.
        val colorResId = when (bannerMessageState) {
            is BannerMessageViewState.MissingEnergyMessage -> com.zalvonex.edfetmoi.android.resources.R.color.orange
            is BannerMessageViewState.WaitingEnergyMessage -> com.zalvonex.edfetmoi.android.resources.R.color.blue_grey
            is BannerMessageViewState.OneOfConsumptionIsUnavailable -> com.zalvonex.edfetmoi.android.resources.R.color.orange
        }

        // This resolves to View's overload that takes a colour int, not to the private overload
        // that takes a state.
        setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    fun bindState(bannerMessageState: BannerMessageViewState, fragment: NewsFeedFragment?) {
        setBackgroundColor(bannerMessageState)

        when (bannerMessageState) {
            is BannerMessageViewState.WaitingEnergyMessage -> {
                setMessage(bannerMessageState.message)
                setButtonVisibility(false)
            }

            is BannerMessageViewState.MissingEnergyMessage -> {
                setMessage(bannerMessageState.message)
                setButtonVisibility(true)
                // The whole view becomes clickable here, not just the button image. With a null
                // fragment the tap does nothing.
                setOnClickListener { fragment?.onConsentBannerClick() }
            }

            is BannerMessageViewState.OneOfConsumptionIsUnavailable -> {
                setMessage(bannerMessageState.message)
                setButtonVisibility(false)
            }
        }
    }

    private fun setButtonVisibility(show: Boolean) {
        findViewById<ImageView>(R.id.post_consent_button).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setMessage(message: String) {
        findViewById<TextView>(R.id.post_consent_message_text).text = StringUtils.toFormattedText(message)
    }
}
