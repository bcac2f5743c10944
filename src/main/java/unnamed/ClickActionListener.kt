/*
 * Routes a View click to one of ten screen handlers, chosen by caseIndex, passing along the three
 * objects captured when the listener was built. The primary constructor stores target, firstArg
 * and secondArg as Any. onClick casts them back to the types each branch expects and hands them to
 * a static handler on the screen class, so the caller must pair each index with matching argument
 * types. Nothing is kept between clicks, and the clicked View itself is ignored.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.ItemEditCookiesConsentChoiceBinding
import com.zalvonex.edfetmoi.domain.data.carousel.ButtonInfo
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MesFactureFragment
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.list.EcoGesturesAdapter
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.NewSubscriptionServiceFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.SubscriptionAssistanceDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsentViewHolder
import com.zalvonex.edfetmoi.presentation.feature.dashboard.facture.DashboardBlocFactureFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.EnergyOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.BannerViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment

// caseIndex selects which screen's click handler runs with the stored arguments.
class ClickActionListener(
    val caseIndex: Int,
    val target: Any,
    val firstArg: Any,
    val secondArg: Any
) : View.OnClickListener {

    /**
     * Builds an index-8 listener. The offer type arrives before the string here but is stored as
     * secondArg, and branch 8 restores that order when calling the handler.
     */
    constructor(target: EnergyOfferDetailsFragment, secondArg: EnergyOfferType, firstArg: String) :
        this(8, target, firstArg, secondArg)

    /**
     * Every branch uses unchecked casts, so arguments that don't match the types for the chosen
     * index throw ClassCastException at click time, not at construction.
     */
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // For example, ClickActionListener(0, fragment, a, b) built with two strings calls
                // MesFactureFragment.onGroupMyBillsClick(fragment, a, b).
                MesFactureFragment.onGroupMyBillsClick(
                    target as MesFactureFragment,
                    firstArg as String,
                    secondArg as String
                )
            }

            1 -> {
                // Here the target is the adapter, and the view holder travels as secondArg next to
                // the entity it shows.
                EcoGesturesAdapter.EcoGestureViewHolder.onCoverClick(
                    target as EcoGesturesAdapter,
                    firstArg as EcoGestureEntity,
                    secondArg as EcoGesturesAdapter.EcoGestureViewHolder
                )
            }

            2 -> {
                NewSubscriptionServiceFragment.onAutoSwitchProfileClick(
                    target as NewSubscriptionServiceFragment,
                    firstArg as Button,
                    secondArg as ContactEntity
                )
            }

            3 -> {
                SubscriptionAssistanceDepannageFragment.onContactUsClick(
                    target as SubscriptionAssistanceDepannageFragment,
                    firstArg as Button,
                    secondArg as ContactEntity
                )
            }

            4 -> {
                // Indices 4 and 5 call a handler with the same name, onInfoDialogClick, on two
                // different fragment classes, each with a Button and a ContactServiceEntity.
                SubscribedAssistanceDepannageFragment.onInfoDialogClick(
                    target as SubscribedAssistanceDepannageFragment,
                    firstArg as Button,
                    secondArg as ContactServiceEntity
                )
            }

            5 -> {
                SubscribedAssurenergiePlusFragment.onInfoDialogClick(
                    target as SubscribedAssurenergiePlusFragment,
                    firstArg as Button,
                    secondArg as ContactServiceEntity
                )
            }

            6 -> {
                // Unlike the other indices, the target is the consent model and the view holder is
                // firstArg, so the binding has to be secondArg.
                CookieConsentViewHolder.onConsentChoiceClick(
                    target as CookieConsent,
                    firstArg as CookieConsentViewHolder,
                    secondArg as ItemEditCookiesConsentChoiceBinding
                )
            }

            7 -> {
                DashboardBlocFactureFragment.onDashboardClick(
                    target as DashboardBlocFactureFragment,
                    firstArg as TradeAgreement,
                    secondArg as WaitingDialog
                )
            }

            8 -> {
                EnergyOfferDetailsFragment.onOfferButtonClick(
                    target as EnergyOfferDetailsFragment,
                    secondArg as EnergyOfferType,
                    firstArg as String
                )
            }

            else -> {
                // Any caseIndex outside 0 to 8, negative values included, lands here.
                val holder = target as BannerViewHolder
                val info = firstArg as ButtonInfo
                val item = secondArg as CarouselItem
                // Only the item's title is forwarded, and the holder's clickListener must be a
                // NewsFeedFragment or the cast fails.
                val title = item.title
                (holder.clickListener as NewsFeedFragment).onBannerButtonClick(info, title)
            }
        }
    }
}
