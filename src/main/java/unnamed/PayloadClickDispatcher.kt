/*
 * Holds a selector, a target and an optional payload, all fixed at construction, and on each click
 * casts target and payload to the types that selector expects and calls one screen, adapter or
 * view-holder method with them. There are twenty-seven numbered branches plus a default, and each
 * one is a separate action. In some branches the target is the screen and the payload is the data,
 * and in others the roles are swapped. Every branch runs between the Dynatrace enter and exit
 * calls. No state changes between clicks, so a given instance always performs the same action.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.databinding.LoadCurveFooterBinding
import com.zalvonex.edfetmoi.domain.data.bills.mybills.BillCell
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ThermometerData
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreement
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.loyaltyclub.LoyaltyClubState
import com.zalvonex.edfetmoi.domain.data.nodata.NoDataType
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.BillViewHolder
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ProjectionPopup
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.IUserContractListImplementation
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListAdapter
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedBasiqueServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedSolutionDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty.DashboardLoyaltyClubFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.ElecOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.EnergyOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.GasOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.GasDetailsCitiesAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell.MenuItemViewHolder
import com.zalvonex.edfetmoi.presentation.feature.navigation.menu.cell.SelectedMenuItemViewHolder
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.ILoadCurveContract.ViewEvent.ILoadCurveFooterListener
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata.NewsFeedNoDataFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.CmsNewsViewHolder
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.AddressPopupAdapter
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.EditAddressFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMonLogementFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataFragment
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment
import com.zalvonex.edfetmoi.presentation.navigation.MenuItemType

/**
 * Single click listener that routes by selector. The types of target and payload depend on the
 * selector, and a mismatch throws ClassCastException only when the click happens.
 */
class PayloadClickDispatcher(
    val selector: Int,
    val target: Any,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Callback.onClick_enter and onClick_exit must stay paired, so exit sits in finally and still
     * runs when a branch throws.
     */
    override fun onClick(view: View) {
        // Enter sits before the try, so exit is only paired with an enter call that returned
        // normally.
        Callback.onClick_enter(view)
        try {
            // Because selector is a val, an instance always takes the same branch. A view that
            // needs a different action needs a new listener.
            when (selector) {
                0 -> {
                    // The handler runs before the dialog is dismissed, so if it throws, the dialog
                    // stays open.
                    val handler = target as () -> Unit
                    // The payload is cast before the handler is invoked. A payload that is not an
                    // AlertDialog therefore throws before the handler runs at all.
                    val payloadDialog: AlertDialog = payload as AlertDialog
                    handler()
                    payloadDialog.dismiss()
                }
                1 -> {
                    // A bare cast statement like this smart-casts target for the rest of the
                    // branch. If the type differs, it throws at this point and nothing else in the
                    // branch runs.
                    target as EditIbanFragment
                    // The payload is declared Any?, so a null payload also fails this cast,
                    // because TradeAgreement is a non-null type.
                    payload as TradeAgreement
                    target.requestAddOrModifyIban(payload)
                }
                2 -> {
                    target as BillViewHolder
                    payload as BillCell
                    // The cell passed is the one captured when this listener was built. A holder
                    // bound to a different cell needs a new listener to report that cell.
                    target.onBillClicked(payload)
                }
                3 -> {
                    target as EditLinkyConsentFragment
                    // The payload must be the nested DetailsContent state, not just any
                    // ConsentViewState.
                    payload as ConsentViewState.DetailsContent
                    target.showDetailsContent(payload)
                }
                // The popup is hidden only after the handler returns without throwing.
                4 -> {
                    // The cast checks only that target is a no-argument function. Its Unit return
                    // type is erased and not checked at runtime.
                    val handler: () -> Unit = target as () -> Unit
                    // This cast also comes before the handler call. A wrong payload throws first,
                    // and the popup stays visible.
                    val popup = payload as ProjectionPopup
                    handler()
                    popup.visibility = View.GONE
                }
                5 -> {
                    val fragment = target as DialogFragment
                    // The payload is cast even when the fragment turns out not to implement the
                    // interface. A wrong payload therefore throws on every click, not only when
                    // access would be requested.
                    val implementation = payload as IUserContractListImplementation
                    // The add-contract button: access is requested only when the fragment also
                    // implements IUserContractListImplementation. Otherwise the click does nothing.
                    if (fragment is IUserContractListImplementation) {
                        // The fragment is passed here after being smart-cast to
                        // IUserContractListImplementation by the check above.
                        implementation.requestAccessToAddContract(fragment)
                    }
                }
                6 -> {
                    val tradeAgreement = target as UserTradeAgreement
                    // Both casts run before the null checks. A wrong adapter type throws even when
                    // numBp or idAgreement is null.
                    val payloadAdapter = payload as UserContractListAdapter
                    // The contract is reported only when both numBp and idAgreement are non-null.
                    // If either is null, the click is ignored.
                    tradeAgreement.numBp?.also { numBp ->
                        tradeAgreement.idAgreement?.also { agreementId ->
                            payloadAdapter.listener.onContractSelected(numBp, agreementId)
                        }
                    }
                }
                7 -> {
                    target as SubscribedBasiqueServicesFragment
                    payload as ContactServiceEntity
                    // This branch uses the companion-style helper, which takes the fragment and
                    // the service as arguments.
                    SubscribedBasiqueServicesFragment.onContactServiceClick(target, payload)
                }
                8 -> {
                    // Only the ArrayList type is checked at runtime. The Service element type is
                    // erased, so a wrong element would fail later, inside the fragment.
                    target as ArrayList<Service>
                    // The roles are swapped here: the fragment is the payload and the service list
                    // is the target, unlike selector 9 for the same fragment.
                    payload as SubscribedSolutionDepannageFragment
                    payload.trackAndOpenDeclaration(target)
                }
                9 -> {
                    target as SubscribedSolutionDepannageFragment
                    payload as ContactServiceEntity
                    // Same fragment type as selector 8, but here the fragment is the target and a
                    // single contact service is the payload.
                    target.onContactClicked(payload)
                }
                // Consent is written as false before going back, so the update is requested while
                // the fragment is still showing.
                10 -> {
                    target as EditCookiesConsentFragment
                    // The back press goes through the payload activity, so the fragment is not
                    // dismissed by this listener directly.
                    payload as FragmentActivity
                    target.setAllConsents(false)
                    payload.onBackPressed()
                }
                11 -> {
                    target as DashboardLoyaltyClubFragment
                    payload as LoyaltyClubState
                    // This uses a companion-style helper with the fragment as its first argument,
                    // not a method called on the fragment.
                    DashboardLoyaltyClubFragment.onTileClicked(target, payload)
                }
                12 -> {
                    // Selectors 12 and 14 make the same call on different fragment types. A gas
                    // fragment wired with selector 12 throws at this cast.
                    target as ElecOfferDetailsFragment
                    payload as EnergyOfferItem
                    target.openSubscriptionUrl(payload)
                }
                13 -> {
                    target as EnergyOfferDetailsFragment
                    // The string is shown as given. A null payload fails the cast to the non-null
                    // String.
                    payload as String
                    target.showInformationDialog(payload)
                }
                14 -> {
                    target as GasOfferDetailsFragment
                    payload as EnergyOfferItem
                    target.openSubscriptionUrl(payload)
                }
                15 -> {
                    // Only the adapter's listener is called. The adapter itself is not changed
                    // here.
                    target as GasDetailsCitiesAdapter
                    payload as String
                    // The adapter's listener applies the city and closes the dialog.
                    target.listener.onCityClick(payload)
                }
                16 -> {
                    target as MenuItemViewHolder
                    // The listener receives the item wrapped in the IconMenu, not the IconMenu
                    // itself.
                    payload as MenuItemType.IconMenu
                    // A null viewEvent turns the click into a no-op.
                    target.viewEvent?.onMenuItemSelected(payload.item)
                }
                17 -> {
                    // This is the same call as selector 16, for the holder of the currently
                    // selected menu item.
                    target as SelectedMenuItemViewHolder
                    payload as MenuItemType.IconMenu
                    target.viewEvent?.onMenuItemSelected(payload.item)
                }
                // The second argument is true only when the bubble is not visible, so each click
                // toggles it open or closed.
                18 -> {
                    target as ConsoGoalFollowUpFragment
                    payload as ThermometerData
                    // Visibility is read at click time, not at construction. For example, if the
                    // bubble is VISIBLE, false is passed, and if it is GONE, true is passed.
                    target.setThermometerBubble(
                        payload.popupContent,
                        target.consoGoalThermometerBubbleLayout.visibility != View.VISIBLE
                    )
                }
                19 -> {
                    target as ConsoGoalFollowUpFragment
                    payload as ConsoGoalFollowUpViewState.GoalInfo
                    // Only the goal's notificationData reaches the dialog. The rest of GoalInfo is
                    // not used.
                    target.showNotificationSettingsDialog(payload.notificationData)
                }
                20 -> {
                    target as LoadCurveFooterBinding
                    // This cast is checked as well, so the payload passes two casts: this one and
                    // the LoadCurveFragment cast below.
                    payload as ILoadCurveFooterListener
                    // toggle() runs first so that isChecked passes the new state. For example,
                    // unchecked becomes checked and true is sent. The payload must be a
                    // LoadCurveFragment, not just any ILoadCurveFooterListener, or the cast
                    // throws.
                    target.consentCheckBox.apply {
                        toggle()
                        (payload as LoadCurveFragment).onConsentToggled(isChecked, false)
                    }
                }
                21 -> {
                    target as NewsFeedNoDataFragment
                    payload as NoDataType
                    // The NoDataType captured at construction decides what the button does. The
                    // fragment's current state is not consulted here.
                    target.handleButtonClick(payload)
                }
                22 -> {
                    target as NewsFeedListItem.CmsNewsItem
                    // The roles are swapped again: the holder is the payload and the news item is
                    // the target.
                    payload as CmsNewsViewHolder
                    payload.openNewsVideo(target)
                }
                23 -> {
                    // The holder's listener must be an EditAddressFragment, or the cast throws.
                    target as AddressPopupAdapter.ViewHolder
                    // Selectors 23 and 24 share the same holder type. The payload type picks a
                    // city or a street, and the wrong one throws here.
                    payload as CityEntity
                    (target.listener as EditAddressFragment).onCitySelected(payload)
                }
                24 -> {
                    target as AddressPopupAdapter.ViewHolder
                    payload as StreetEntity
                    (target.listener as EditAddressFragment).onStreetSelected(payload)
                }
                25 -> {
                    target as PopUpMonLogementFragment
                    payload as ProfileEntity
                    // The profile passed is the one captured when the listener was built, not one
                    // read again at click time.
                    PopUpMonLogementFragment.incrementSurface(target, payload)
                }
                26 -> {
                    target as ProfilePersonalDataFragment
                    payload as String
                    // The string captured at construction is what gets copied. It is not read
                    // again from the screen.
                    target.copyInstallationIdToClipboard(payload)
                }
                else -> {
                    // Any selector outside 0 to 26, including negative values, lands here and
                    // expects a ContactEntity and a RelocationFragment.
                    target as ContactEntity
                    payload as RelocationFragment
                    RelocationFragment.callHotline(target, payload)
                }
            }
        } finally {
            // This always runs, whether the branch returned normally or threw, including when a
            // cast failed.
            Callback.onClick_exit()
        }
    }

}
