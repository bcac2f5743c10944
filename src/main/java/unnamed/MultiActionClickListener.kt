/*
 * Handles a dialog button click by running one action chosen by caseIndex, casting value and
 * parameter to whatever that action needs. Case 1 sends a tracking tag for the selected energy
 * offer and then opens the dialer on the provider's number. Case 2 opens a Uri through
 * MainNavigator. Case 3 opens the dialer and then shows a dialog from the access-data fragment.
 * Case 4 clears address fields after a picker is cancelled. Any other index tracks the click and
 * dismisses a profile popup. The which argument is never read, so every button wired to this
 * listener triggers the same action.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.normalize
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCallActionTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetProviderCallDialogDataUseCase.ProviderCallDialogData
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.EnergyOfferDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFCommonActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.MainNavigator
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.AbstractEditAddressFragment
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.EditAddressFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ProfilePopupNavigator
import timber.log.Timber

/**
 * Listener used in multiple cases for different purpose.
 *
 * @param caseIndex Integer defining which action has to be performed
 * @param value Object parameter that can be used differently by each action
 * @param parameter Second object parameter that can be used differently by each action
 */
class MultiActionClickListener(
    private val caseIndex: Int,
    private val value: Any,
    private val parameter: Any
) : DialogInterface.OnClickListener {

    /**
     * caseIndex 0 and any value above 4 reach the else branch. A value or parameter of the wrong
     * type for the chosen case fails with ClassCastException at its first cast.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            // Case 0, Batch's own dialog handler that R8 had merged in here, is in
            // MultiActionClickListenerLibraryTasks, which stays out of the build.
            1 -> {
                (value as EnergyOfferDetailsFragment).also { fragment ->
                    val data = parameter as ProviderCallDialogData
                    // When no offer is selected, no tag is sent, but the dialer is still opened
                    // below.
                    val selectedOffer = (fragment.offerViewModel as EnergyOffersActivityViewModel).selectedOffer
                    if (selectedOffer != null) {
                        GetCallActionTagUseCase()
                        // Tag sent for the call action, chosen from the selected offer
                        val tagResId: Int? = if (selectedOffer.code == "TARIF_BLEU_V2") {
                            // A matching offer code takes precedence over the name lookup below.
                            R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_TRV_electricite_Tarif_bleu_V2_Simulation_TC_CLICK
                        } else {
                            // Names are compared only after they are uppercased with
                            // GlobalConstants.DEFAULT_LOCALE, trimmed and passed through
                            // normalize, so each entry below must be written in that processed
                            // form. A name with no entry gives null, and no tag is sent.
                            when (selectedOffer.name.uppercase(GlobalConstants.DEFAULT_LOCALE).trim().normalize()) {
                                "VERT ELECTRIQUE REGIONAL" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_regional_Simulation_Resultat_TC_CLICK
                                "VERT ELECTRIQUE WEEK-END" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_weekend_Simulation_TC_CLICK
                                "TARIF BLEU" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_TRV_electricite_Tarif_bleu_Simulation_TC_CLICK
                                "MES JOURS ZEN" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_weekend_Simulation_TC_CLICK
                                "VERT ELECTRIQUE AUTO" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_auto_Simulation_TC_CLICK
                                "VERT ELECTRIQUE" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_Simulation_TC_CLICK
                                "AVANTAGE GAZ CONNECTE" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Gaz_connecte_Simulation_Resultat_TC_CLICK
                                "AVANTAGE GAZ OPTIMISE" -> R.array.Offres_Energie_Gaz_PE_DIANE_Changement_De_Fournisseur_Appel_Ok_TC_Click
                                "AVANTAGE GAZ" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_Simulation_Resultat_TC_CLICK
                                "AVANTAGE GAZ DURABLE" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_durable_Simulation_Resultat_TC_CLICK
                                "AVANTAGE GAZ REFERENCE" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Gaz_Pe_Diane_Simulation_Resultat_TC_CLICK
                                "ZEN FIXE" -> R.array.Change_Provider_Zen_Fixe_Appel_Ok_TC_Click
                                "ZEN FLEX" -> R.array.Change_Provider_Zen_Flex_Appel_Ok_TC_Click
                                "MES JOURS ZEN PLUS" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_weekend_plus_Simulation_TC_CLICK
                                "AVANTAGE GAZ 2 ANS" -> R.array.EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_2_ans_Simulation_Resultat_TC_CLICK
                                else -> null
                            }
                        }
                        // Tracking is skipped when the fragment is not added, but the dialing
                        // steps below still run.
                        if (tagResId != null && fragment.isAdded) {
                            // getInstance is called before sendClickEvent, in the same order as in the
                            // last case of this listener.
                            TrackingUtils.getInstance()
                            TrackingUtils.sendClickEvent(tagResId, EnergyOfferDetailsFragment.offersRedirectionUrl)
                        }
                    }
                    val phoneRes = data.phoneNumberResId
                    // Only ActivityNotFoundException, raised when no app handles ACTION_DIAL, is
                    // caught and logged. In that case the click has no visible effect.
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // The number comes from a string resource in the dialog data. Building a
                        // tel: Uri lets ACTION_DIAL open the dialer with the number prefilled,
                        // without placing the call.
                        val uri = String.format("tel:%s", fragment.getString(phoneRes))
                        intent.data = Uri.parse(uri)
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.i("ActivityNotFoundException : ACTION_DIAL not found")
                    }
                }
            }
            // value must be a Uri and parameter the activity that MainNavigator opens it from. The
            // third argument is passed as null.
            2 -> MainNavigator.openUri((value as Uri), parameter as EDFCommonActivity, null)
            // Uses the same dialing steps as case 1, but without the offer-based tag.
            3 -> {
                (value as ProfileAccessDataFragment).also { fragment ->
                    val data = parameter as ProviderCallDialogData
                    val phoneRes = data.phoneNumberResId
                    try {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val uri = String.format("tel:%s", fragment.getString(phoneRes))
                        intent.data = Uri.parse(uri)
                        fragment.startActivity(intent)
                        // The dialog and the tracking event run only when startActivity returns
                        // without throwing, because they sit inside the same try block.
                        fragment.showDeleteErrorCounterfeitDialog()
                        TrackingUtils.sendClickEvent(R.array.Profil_delete_customer_area_ok_TC_Click, null)
                    } catch (e: ActivityNotFoundException) {
                        Timber.i("ActivityNotFoundException : ACTION_DIAL not found")
                    }
                }
            }
            // value tells which picker was cancelled. For CITY the postal code and city fields are
            // cleared and resetFields runs. For any other type the street and complement fields
            // are cleared instead.
            4 -> {
                (value as AbstractEditAddressFragment.PopupPickerType).also { type ->
                    if (type == AbstractEditAddressFragment.PopupPickerType.CITY) {
                        (this@MultiActionClickListener.parameter as EditAddressFragment).apply {
                            zipCodeField.setText("")
                            cityField.setText("")
                            // resetFields receives the picker type, which in this branch is always
                            // CITY.
                            resetFields(type)
                        }
                    } else {
                        (this@MultiActionClickListener.parameter as EditAddressFragment).apply {
                            streetField.setText("")
                            complementField.setText("")
                        }
                    }
                }
            }
            else -> (value as ProfilePopupNavigator).also { navigator ->
                val manager = parameter as FragmentManager
                TrackingUtils.getInstance()
                TrackingUtils.sendClickEvent(R.array.Profil_equipements_valide_Renseigner_profil_TC_Click, null)
                // The popup is dismissed through the FragmentManager passed as parameter, after
                // the tracking event has been sent.
                navigator.dismissPopup(manager)
            }
        }
    }
}
