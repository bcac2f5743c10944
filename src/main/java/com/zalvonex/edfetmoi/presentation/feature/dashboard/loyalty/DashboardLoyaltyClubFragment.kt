/*
 * Shows a loyalty club dashboard tile whose subtitle text and highlighted range depend on the
 * LoyaltyClubState passed in the fragment arguments under "data". Dependencies come from a
 * Toothpick module built in createModules. The injected contract ViewModel is cast back to
 * DashboardLoyaltyClubViewModel to reach two use cases: one supplies string resources, and the
 * other, resolved lazily through Koin, decides whether the compact small-tablet layout applies.
 * onViewCreated builds the styled text, wires the click and resizes the subtitle and illustration
 * on small tablets. A click sends a tracking tag for member or eligible states and always
 * navigates to LoyaltyClubFragment through the companion's onTileClicked.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.provideViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentDashboardLoyaltyClubBinding
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.presentation.common.CustomTypefaceSpan
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardNavigator
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import android.app.Application
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DashboardLoyaltyClubFragment : KtpVbBaseFragment<FragmentDashboardLoyaltyClubBinding>() {

    /**
     * Used by onTileClicked to send click tags.
     */
    @Inject
    lateinit var trackingUtils: TrackingUtils

    /**
     * Declared as the contract interface, but it must actually be a DashboardLoyaltyClubViewModel,
     * because onViewCreated casts it and the cast throws otherwise.
     */
    @Inject
    lateinit var viewModel: IDashboardLoyaltyClubContract.ViewModel

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated without attaching, because the fragment's view is added to the container by the
        // fragment manager.
        return FragmentDashboardLoyaltyClubBinding.inflate(inflater, container, false)
    }

    override fun createModules(): Array<Module> {
        // The binding bound here is a separate inflation from layoutInflater, not the one
        // createViewBinding returns. The ViewModel comes from provideViewModel and is bound under
        // the contract interface type, which matches the type of the viewModel field.
        return arrayOf(
            module {
                bind<FragmentDashboardLoyaltyClubBinding>()
                    .toInstance(
                        FragmentDashboardLoyaltyClubBinding.inflate(layoutInflater)
                    )
                bind(IDashboardLoyaltyClubContract.ViewModel::class.java)
                    .toInstance(provideViewModel<DashboardLoyaltyClubViewModel>(DashboardLoyaltyClubViewModel::class.java))
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getSerializable overload, and older versions use the
        // untyped one with a safe cast. Either way, a missing key or a value of another type
        // yields null.
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable("data", LoyaltyClubState::class.java)
            else (arguments?.getSerializable("data")) as? LoyaltyClubState

        // With no valid state nothing is set up: no text, no click listener and no resizing.
        if (data != null) {
            val typefaceBold = ResourcesCompat.getFont(requireFragmentActivity(), R.font.edf2020_bold)
            val typeface = ResourcesCompat.getFont(requireFragmentActivity(), R.font.edf2020)
            val colorBlue = ContextCompat.getColor(requireFragmentActivity(), R.color.loyalty_club_blue)
            val colorLightBlue = ContextCompat.getColor(requireFragmentActivity(), R.color.loyalty_club_light_blue)

            // True only when the activity is an EDFFragmentActivityPrivate with a selected trade
            // agreement entity, the isSmallTablet boolean resource is true, and the use case
            // returns true for that agreement. Every other case ends as false through the elvis.
            val isSmallTablet =
                ((activity as? EDFFragmentActivityPrivate)?.selectedTradeAgreement?.tradeAgreementEntity
                    ?.let { selectedTradeAgreement ->
                        val isEligible =
                            (viewModel as DashboardLoyaltyClubViewModel).needToDisplayTileUseCase.value
                        // The use case is already resolved from Koin above, but it is only invoked
                        // when the device resource marks a small tablet.
                        if (KTP.openRootScope().getInstance(Application::class.java).resources.getBoolean(R.bool.isSmallTablet)) {
                            isEligible(selectedTradeAgreement)
                        } else {
                            null
                        }
                    }) ?: false

            binding.run {
                // If either font fails to load, the subtitle keeps its layout text, but the click
                // and small-tablet changes below still apply.
                if (typefaceBold != null && typeface != null) {
                    val getLoyaltyClubSpannableTextUseCase =
                        (viewModel as DashboardLoyaltyClubViewModel).getLoyaltyClubSpannableTextUseCase
                    val text: String
                    val boldStart: Int
                    val boldEnd: Int

                    when (data) {
                        LoyaltyClubState.SUBSCRIBED -> {
                            // On small tablets the short string variant is used.
                            val regularText = getLoyaltyClubSpannableTextUseCase.resources.getString(
                                if (isSmallTablet) R.string.dashboard_club_subscribed_text_short_android
                                else R.string.dashboard_club_subscribed_text
                            )
                            val boldTextStart = "<strong>"
                            val boldTextEnd = "</strong>"
                            // Example: raw "Hi <strong>club</strong>!" gives boldStart 3, the
                            // index of "<strong>". The closing tag spans 15..23, so boldEnd is 23
                            // − 16 = 7. In the stripped text "Hi club!", indices 3 until 7 cover
                            // "club". A missing tag gives 0.
                            boldStart = boldTextStart.toRegex().find(regularText)?.range?.first ?: 0
                            // End of the bold part once the 17 characters of both tags are stripped
                            boldEnd = boldTextEnd.toRegex().find(regularText)?.range?.last?.minus(16) ?: 0
                            // Every tag is removed, so the computed indices hold only while no
                            // other tag comes before the bold part.
                            text = regularText.replace("<[^>]*>".toRegex(), "")
                        }

                        LoyaltyClubState.ELIGIBLE, LoyaltyClubState.ELIGIBLE_TO_SUBSCRIBE -> {
                            text =
                                getLoyaltyClubSpannableTextUseCase.resources.getString(R.string.dashboard_club_eligible_text_android)
                            // These are fixed offsets into the resource text, with an exclusive
                            // end. The string must be at least 36 characters long or setSpan
                            // throws.
                            boldStart = 14
                            boldEnd = 36
                        }

                        else -> {
                            // Empty text with zero-length spans lets the span code below run
                            // unchanged.
                            text = ""
                            boldStart = 0
                            boldEnd = 0
                        }
                    }

                    // The whole text first gets the blue color and the regular face. The range
                    // boldStart until boldEnd then also gets the light blue color and the bold
                    // face.
                    val spannableString = SpannableString(text)
                    spannableString.run {
                        setSpan(
                            ForegroundColorSpan(colorBlue),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            CustomTypefaceSpan(typeface),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        setSpan(
                            ForegroundColorSpan(colorLightBlue),
                            boldStart,
                            boldEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            CustomTypefaceSpan(typefaceBold),
                            boldStart,
                            boldEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    subtitle.text = spannableString
                }
                contentLayout.setOnClickListener {
                    // Captures the non-null state read from the arguments.
                    onTileClicked(this@DashboardLoyaltyClubFragment, data)
                }
                // In the small-tablet layout, text size is set in pixels from the dimension, and
                // margins change only when the subtitle sits in a ConstraintLayout.
                if (isSmallTablet) {
                    with(subtitle) {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_subtitle_text_size)
                        )
                        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            marginStart =
                                resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_illustration_margin_start)
                                    .toInt()
                            topMargin =
                                resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_illustration_margin_top)
                                    .toInt()
                            marginEnd =
                                resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_illustration_margin_end)
                                    .toInt()
                            bottomMargin =
                                resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_illustration_margin_bottom)
                                    .toInt()
                        }
                    }
                    with(illustration) {
                        layoutParams.apply {
                            width =
                                resources.getDimension(R.dimen.dashboard_loyalty_club_small_tablet_illustration_size)
                                    .toInt()
                            // Keeps the illustration square: height copies the width just set.
                            height = width
                        }
                        // Needed because layoutParams were changed in place rather than
                        // reassigned.
                        requestLayout()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed with every click tag sent from the tile.
         */
        val dashboardRedirectionUrl = EDFRedirectionUrl.DASHBOARD

        /**
         * Lives in the companion, so it takes the fragment explicitly and reads its trackingUtils
         * and activity.
         */
        fun onTileClicked(
            fragment: DashboardLoyaltyClubFragment,
            loyaltyClubState: LoyaltyClubState
        ) {
            // Only members and eligible customers (ELIGIBLE, ELIGIBLE_TO_SUBSCRIBE: the tiles
            // manager's name for them) send a click tag. Navigation happens for every state.
            val tracking = when (loyaltyClubState) {
                LoyaltyClubState.SUBSCRIBED -> R.array.Tableau_de_bord_Oxygene_Adherent_TC_Click
                LoyaltyClubState.ELIGIBLE, LoyaltyClubState.ELIGIBLE_TO_SUBSCRIBE -> R.array.Tableau_de_bord_Oxygene_Non_Adherent_TC_Click
                else -> null
            }
            // Tracking is null for any other state, so no tag is sent.
            tracking?.let {
                fragment.trackingUtils.sendClickEventFromResource(
                    it,
                    dashboardRedirectionUrl
                )
            }
            // A new LoyaltyClubFragment is created on each click.
            DashboardNavigator.instance.navigateTo(
                fragment.requireFragmentActivity(),
                LoyaltyClubFragment()
            )
        }
    }
}
