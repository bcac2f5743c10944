/*
 * Routes a redirection link to its screen from a given activity. Most links resolve the home
 * screen's ViewNavigation from a Toothpick scope tied to the activity and call one of its navigate
 * methods. A few links push a fragment on the activity directly. Any other link is mapped to a
 * menu section or, failing that, sent to home. The only Koin-injected member supplies the history
 * tab index, so Koin's global context must be started before a HISTORIQUE link is handled.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.usecase.common.GetDeeplinkObjectIdUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.navigation.IAppNavigation
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.energydonation.EnergyDonationFragment
import com.zalvonex.edfetmoi.presentation.feature.equilibre.EquilibreLoadingBeforeRedirectionFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import toothpick.ktp.KTP

/**Objet utilisé pour aider à la navigation entre les différents écrans de la page principale.*/
object MainNavigator : BaseNavigator(), KoinComponent {

    /**
     * Points Koin injection at the application-wide container, so the inject delegate below
     * resolves from whatever GlobalContext holds rather than from a separate Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * The delegate is lazy: it resolves on first read, which happens only in the HISTORIQUE
     * branch, so handling any other link never touches Koin.
     */
    private val repartitionTabIndexUseCase: GetRepartitionTabIndexUseCase by inject()

    /**
     * Navigue vers la page correspondant au [deeplink] donné depuis l'[activity] donnée.
     */
    fun navigateToDeeplink(activity: FragmentActivity, deeplink: EDFRedirectionUrl) {
        // Each ViewNavigation branch opens the root scope and the subscope named by this activity,
        // so the navigation object used is the one bound for this activity; the fragment branches
        // use only the activity itself.
        when (deeplink) {
            EDFRedirectionUrl.EXCHANGE_MEMBER_GETTER -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToHome()
            EDFRedirectionUrl.OPERATION_MEMBER_GETTER -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToMemberGetOperation()
            // Profile tabs are chosen by position: 0 here, 1 for personal information and 2 for
            // preferences further down.
            EDFRedirectionUrl.SERVICE_PRIVILEGE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToProfileTab(0)
            // Consumption opens on tab 0, and the two remaining arguments are left null.
            EDFRedirectionUrl.VSAV -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToConsumption(0, null, null)
            // Unlike VSAV, which always opens tab 0, the history link asks the use case for its
            // tab index at the moment the link is handled.
            EDFRedirectionUrl.HISTORIQUE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToConsumption(repartitionTabIndexUseCase.getTabIndex(), null, null)
            EDFRedirectionUrl.ASSISTANCE_APPELDEPANNAGE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToEmergencyCall()
            EDFRedirectionUrl.ASSISTANCE_ASSURANCE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToInsurance()
            EDFRedirectionUrl.ASSISTANCE_DEPANNAGER -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToRepairService()
            // Both payment-method links lead to the same screen, at position 0.
            EDFRedirectionUrl.PROFIL_MODESPAIEMENT,
            EDFRedirectionUrl.INFOPERSO_MODESDEPAIEMENT -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToPaymentMethods(0)
            EDFRedirectionUrl.FACTURE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToBills()
            // Services tab 0 is used for moving; PARRAINER opens tab 2 of the same screen.
            EDFRedirectionUrl.DEMENAGER -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToServicesTab(0)
            EDFRedirectionUrl.PARRAINER -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToServicesTab(2)
            EDFRedirectionUrl.VOLET_INFORMATIONPERSONNELLE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToProfileTab(1)
            EDFRedirectionUrl.VOLET_PREFERENCE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToProfileTab(2)
            EDFRedirectionUrl.TARIFBLEU -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToTarifBleu()
            // These three links skip ViewNavigation and launch a new fragment instance on the
            // activity.
            EDFRedirectionUrl.EDITCONSENT ->
                activity.launchFragment(EditLinkyConsentFragment.newInstance(AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION, null, false))
            EDFRedirectionUrl.ENERGY_DONATION ->
                activity.launchFragment(EnergyDonationFragment())
            EDFRedirectionUrl.EQUILIBRE ->
                activity.launchFragment(EquilibreLoadingBeforeRedirectionFragment())
            EDFRedirectionUrl.OFFERGETTER_PARAM -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToOfferGetter()
            EDFRedirectionUrl.POINT_D_APPUI -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToSupportPoint()
            // The three special-operation links open the same screen and differ only in which
            // button flag is set; OPS_SPE_2 keeps the default values.
            EDFRedirectionUrl.OPS_SPE_1 -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToSpecialOperation(displayBackButton = true)
            EDFRedirectionUrl.OPS_SPE_2 -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToSpecialOperation()
            EDFRedirectionUrl.OPS_SPE_3 -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToSpecialOperation(displayCloseButton = true)
            // The screens that open from a link of their own: the tariff option (its Zen Flex tab
            // for a Zen Flex contract, the only one whose link the view model posts), the equipment
            // control (from a campaign, or on the routines) and the loyalty club.
            EDFRedirectionUrl.ZENFLEX -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToTariffOption(0)
            // The two flags are mirrored: PILOTAGE sets the first, PILOTAGE_ROUTINES the second.
            EDFRedirectionUrl.PILOTAGE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).goToPilotage(true, false)
            EDFRedirectionUrl.PILOTAGE_ROUTINES -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).goToPilotage(false, true)
            EDFRedirectionUrl.OXYGENE -> KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToLoyaltyClub()
            else -> {
                // The other links name a section of the menu's screens (GetDeeplinkObjectIdUseCase),
                // which the shell opens on its tab.
                val section = GetDeeplinkObjectIdUseCase().mapToDeepLinkObject(deeplink)
                // A redirectionId of 0 means the link maps to no section, and only an
                // EDFFragmentActivityPrivate can open one; in either case control falls through to
                // the home fallback. For example, id 0 on an EDFFragmentActivityPrivate still ends
                // on home.
                if (section.redirectionId != 0 && activity is EDFFragmentActivityPrivate) {
                    activity.openSection(section.redirectionId, section.tabIndex)
                    // Returning here skips the tracking cleanup and the home navigation below.
                    return
                }
                TrackingUtils.getInstance()
                // The unhandled link is removed from the redirection URLs held by TrackingUtils
                // before home is shown.
                TrackingUtils.removeRedirectionUrls(listOf(deeplink))
                // Fallback for every link without its own branch or a section the activity can
                // open.
                KTP.openRootScope().openSubScope(activity).getInstance(IHomeViewContract.ViewNavigation::class.java).navigateToHome()
            }
        }
    }
}
