/*
 * Dispatches clicks for many unrelated screens through one listener class. The integer tag picks a
 * case, and that case casts target to the type it expects and runs one action on it. Nearly every
 * action runs inside trackClick, so Dynatrace sees an enter and exit callback around it. Whoever
 * creates the listener must pair tag and target correctly, because nothing checks them beyond the
 * casts. Any tag without its own case falls to the news feed branch.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.presentation.common.ErrorConsumptionFragment
import com.zalvonex.edfetmoi.presentation.common.FirstLevelFragmentPublic
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.about.cmp.CookiesFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.help.AuthenticationNeedHelpFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.preferences.AuthenticationPreferenceActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.BillViewHolder
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MyBillsFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MyBillsViewModel
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.BandeauEnergyChequeView
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationActivity
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationNavigator
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationViewModel
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralDropDownTextView
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ProjectionPopup
import com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration.SimilarHomeInducementCompleteProfileFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListDialogFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.SubscriptionServicesSinistre
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssistanceDepannageFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocEjpTempoTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocOptionTarifaireFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement.DashboardBlocPaiementFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.releve.DashboardBlocReleveFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionFragment
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.offerslist.EnergyOffersListFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment

/** Click listener shared by several screens; [tag] selects the action applied to [target]. */
class MultiClickListener(val target: Any, val tag: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		// Each case makes its first cast before calling trackClick, so a target of the wrong type
		// throws ClassCastException before Dynatrace's enter callback runs.
		when (tag) {
			0 -> {
				val hiddenView = target as View
				// GONE hides the target and also removes it from layout, unlike INVISIBLE.
				trackClick(view) { hiddenView.visibility = View.GONE }
			}
			// The fragment's static handler gets the clicked view directly, without the trackClick
			// wrapper the other cases use.
			1 -> ErrorConsumptionFragment.handleClick(target as ErrorConsumptionFragment, view)
			2 -> {
				val fragment = target as FirstLevelFragmentPublic
				trackClick(view) {
					// titleId is read from the class, not from this fragment instance. Only when
					// it equals the hybrid online form string is the host title switched to the
					// contacts title, and that happens before the back press.
					if (FirstLevelFragmentPublic.titleId == R.string.hybrid_online_formular)
						fragment.hostActivity.setTitle(R.string.menu_contacts)
					fragment.hostActivity.onBackPressed()
				}
			}
			3 -> {
				val fragment = target as ErrorFragment
				trackClick(view) {
					// Fails when the navigator has not been injected yet
					fragment.navigator
					// Back is pressed only when the host is EDFMainActivity. In any other host the
					// click ends after the navigator access.
					val activity = fragment.requireFragmentActivity()
					if (activity is EDFMainActivity)
						activity.onBackPressed()
				}
			}
			4 -> {
				val fragment = target as CookiesFragment
				trackClick(view) { CookiesFragment.handleAction(fragment) }
			}
			5 -> {
				val fragment = target as AuthenticationNeedHelpFragment
				trackClick(view) { fragment.exitHelp() }
			}
			6 -> {
				val activity = target as AuthenticationPreferenceActivity
				trackClick(view) {
					// The tracking event is sent before the information activity starts in its
					// REMEMBER_ME mode.
					activity.trackingUtils.value.sendClickEvent(R.array.Accueil_Authentification_Remember_Me_Info_TC_Click)
					RememberMeInformationActivity.start(activity, RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME)
				}
			}
			7 -> {
				val holder = target as BillViewHolder
				trackClick(view) {
					// adapterPosition is read at click time, so it gives the row's current place
					// in the adapter. It is written to selectedBillPosition, which relies on the
					// holder's listener being a MyBillsFragment whose viewModel is a
					// MyBillsViewModel.
					val billId = holder.adapterPosition
					((holder.billListener as MyBillsFragment).viewModel as MyBillsViewModel).selectedBillPosition.value = billId
				}
			}
			8 -> {
				val bandeau = target as BandeauEnergyChequeView
				trackClick(view) { BandeauEnergyChequeView.showEnergyChequeInfoDialog(bandeau) }
			}
			9 -> {
				val activity = target as BusinessOperationActivity
				trackClick(view) {
					(activity.viewModel as BusinessOperationViewModel).markSeen(activity.campaignCode)
					// The activity that gets finished is the one the navigator holds, reached
					// through the same BusinessOperationActivity.
					val operationActivity = (activity.navigator as BusinessOperationNavigator).activity
					operationActivity.setResult(1291)
					operationActivity.finish()
				}
			}
			10 -> {
				val fragment = target as MistralConsentFragment
				trackClick(view) { MistralConsentFragment.saveConsents(fragment) }
			}
			11 -> {
				val dropDown = target as MistralDropDownTextView
				trackClick(view) { dropDown.toggleExpanded() }
			}
			12 -> {
				val popup = target as ProjectionPopup
				trackClick(view) { popup.visibility = View.GONE }
			}
			13 -> {
				val dialog = target as AlertDialog
				// cancel, unlike dismiss, also runs the dialog's cancel listener before it closes.
				trackClick(view) { dialog.cancel() }
			}
			14 -> {
				val fragment = target as SimilarHomeInducementCompleteProfileFragment
				trackClick(view) { SimilarHomeInducementCompleteProfileFragment.openConsumptionEvolutionPopup(fragment) }
			}
			15 -> {
				val fragment = target as UserContractFragment
				// The fragment is passed as both receiver and argument.
				trackClick(view) { fragment.openContractList(fragment) }
			}
			16 -> {
				val fragment = target as UserContractListDialogFragment
				trackClick(view) { fragment.dismiss() }
			}
			17 -> {
				val fragment = target as ContractsAndServicesFragment
				trackClick(view) { ContractsAndServicesFragment.downloadAttestation(fragment) }
			}
			18 -> {
				val sinistre = target as SubscriptionServicesSinistre
				trackClick(view) { sinistre.startContactCall() }
			}
			19 -> {
				val fragment = target as SubscribedAssistanceDepannageFragment
				trackClick(view) {
					TrackingUtils.getInstance()
					// This goes through the static sendClickEvent with a null second argument,
					// whereas case 20 uses the fragment's own trackingUtils instance.
					TrackingUtils.sendClickEvent(R.array.ContratServices_ServicesSouscrits_Assistance_Depannage_DeclarationEnLigne_TC_Click, null)
					fragment.navigator.openOnlineDeclaration(fragment.requireFragmentActivity())
				}
			}
			20 -> {
				val fragment = target as SubscribedAssurenergiePlusFragment
				trackClick(view) {
					fragment.trackingUtils.sendClickEvent(R.array.ContratServices_ServicesSouscrits_Assurenergieplus_DeclarationEnLigne_TC_Click)
					fragment.navigator.openOnlineDeclaration(fragment.requireFragmentActivity())
				}
			}
			21 -> {
				val fragment = target as DashboardBlocEjpTempoTempoFragment
				trackClick(view) { fragment.openTariffOptionPage() }
			}
			22 -> {
				val fragment = target as DashboardBlocOptionTarifaireFragment
				trackClick(view) { DashboardBlocOptionTarifaireFragment.onBlocClick(fragment) }
			}
			23 -> {
				val fragment = target as DashboardBlocPaiementFragment
				// Unlike the other dashboard blocks, this one passes the clicked view on to the
				// fragment.
				trackClick(view) { fragment.onButtonClick(view) }
			}
			24 -> {
				val fragment = target as DashboardBlocReleveFragment
				trackClick(view) { DashboardBlocReleveFragment.onReleveClick(fragment) }
			}
			25 -> {
				val fragment = target as DashboardBlocTariffOptionFragment
				trackClick(view) { DashboardBlocTariffOptionFragment.onTariffOptionClick(fragment) }
			}
			26 -> {
				// Any FragmentActivity host works here, not one particular screen type.
				val activity = target as FragmentActivity
				trackClick(view) { activity.onBackPressed() }
			}
			27 -> {
				val fragment = target as EnergyOffersListFragment
				trackClick(view) { fragment.onRelocationAssistantClick() }
			}
			28 -> {
				// Lets a creator supply an arbitrary action, and whatever it returns is ignored.
				val customAction = target as Function0<*>
				trackClick(view) { customAction.invoke() }
			}
			else -> {
				// Any tag outside 0 to 28, negatives included, lands here. The target must pass as
				// a BannerMessageListener, and then, inside the tracked block, as a
				// NewsFeedFragment.
				val listener = target as BannerMessageView.BannerMessageListener
				trackClick(view) { (listener as NewsFeedFragment).buildNewsFeedEmail() }
			}
		}
	}

	// Reports the click to Dynatrace around the action.
	private inline fun trackClick(view: View, action: () -> Unit) {
		Callback.onClick_enter(view)
		try {
			action()
		} finally {
			// Sitting in finally keeps the exit call paired with the enter call even when the
			// action throws.
			Callback.onClick_exit()
		}
	}
}
