/*
 * Runs the housing questionnaire of the consumption profile, either as an AlertDialog or embedded
 * in an activity, and writes the answers back into the detailed profile before saving it. Two load
 * callbacks store the DetailedProfileEntity and the ProfileEntity, and fillForm waits for both
 * before it pre-selects spinners, pickers and yes/no buttons and then attaches the listeners. Taps
 * reach the public methods through listener objects or the static companion wrappers. The
 * activated state of each button holds the answer until validateForm checks the mandatory
 * sections, copies everything into profile.housing and calls saveProfile. Once an update
 * completes, the popup is closed.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfdata.repository.profile.PrincHeatingSystemTypeDetail
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco16
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco24
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco26
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco27
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco28
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco30
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco31
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco43
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco45
import com.zalvonex.edfetmoi.databinding.FragmentPopupLogementBinding
import com.zalvonex.edfetmoi.presentation.common.EDFTransco
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.PayloadClickDispatcher
import unnamed.HeaterAreaValueChangeListener
import unnamed.PopUpMonLogementClickListener
import unnamed.PopupProfilValueListener
import unnamed.RunnableDispatcher
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dialog fragment built on AbstractPopupProfil, whose helpers it uses throughout:
 * updateValidationIcon, setupSpinnerListener, saveProfile, and the static spinner and
 * number-picker helpers. The profile is only read and written through the two nullable fields
 * below, so every write uses safe calls and is silently dropped while a profile has not yet
 * arrived.
 */
@SuppressLint("NonConstantResourceId")
class PopUpMonLogementFragment : AbstractPopupProfil() {

    /**
     * Host activity, cast from the fragment's activity in onCreateDialog or in onCreateView,
     * whichever path runs. It supplies every localized label used for comparisons, so reading it
     * before either path has run throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: EDFFragmentActivityPrivate
    /**
     * View binding inflated in onCreateDialog in dialog mode, or in onCreateView when embedded.
     * Its buttons' activated flags are the working copy of the answers.
     */
    lateinit var binding: FragmentPopupLogementBinding

    /**
     * Detailed profile received in onDetailedProfileLoaded. It is mutated in place by the save
     * methods and then passed whole to saveProfile, so every answer the user confirms ends up
     * inside this object's housing tree.
     */
    private var profile: DetailedProfileEntity? = null
    /**
     * Summary profile received in onProfileLoaded, read for housingType,
     * principalHeatingSystemType and surfaceInSqMeter. A surface of -1.0 is handled as unknown and
     * displayed as N/A; nothing in this class writes to it.
     */
    private var profileEntity: ProfileEntity? = null
    /**
     * Built once in onCreateDialog and reused on later calls. onStart also reads it to size the
     * dialog window; it stays null in embedded mode.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Counts load callbacks. fillForm only proceeds once this exceeds 1, so the first of the two
     * profiles to arrive does nothing and the second fills the form; any later callback refills it
     * again.
     */
    private var updateCount = 0

    /**
     * Set by fillForm to "Electricite", "Gaz", "Autre" or an empty string. savePrincipalHeating
     * compares it with the Transco16 keys to choose which label-to-key conversion applies to the
     * principal spinner.
     */
    private var principalHeatingType: String? = null

    /**
     * Display list and value-to-label map returned by setupNumberPicker for the secondary surface
     * picker. They are built on the first fillForm and reused afterwards, so a repeated fill does
     * not rebuild the picker's range.
     */
    private var surfaceList: List<String>? = null
    private var surfaceMap: Map<Int?, String?>? = null
    /**
     * Same caching for the pool months picker, filled on the first setupPickers call.
     */
    private var monthsList: List<String>? = null
    private var monthsMap: Map<Int?, String?>? = null

    /**
     * Koin-injected tracker, resolved lazily on first use, which records the page view in both
     * display modes.
     */
    val trackingUtils: TrackingUtils by inject()

    override fun onUpdateStarted() {
    }

    /**
     * Handles "yes" for a secondary energy. It activates yes, deactivates no, shows the whole
     * secondary block and marks the yes/no question answered.
     */
    fun selectSecondaryEnergyYes() {
        binding.btnPopupEnergieSecondaireOui.isActivated = true
        binding.btnPopupEnergieSecondaireNon.isActivated = false
        setSecondaryEnergyVisibility(true)
        // setSecondaryEnergyVisibility(true) also shows the detail rows. This call then hides them
        // again while the type spinner still shows the "choose" placeholder, so the order of the
        // two calls matters.
        updateSecondaryHeatingType()
        updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
    }

    /**
     * Handles "no" for a secondary energy. It resets every secondary input (both spinners to their
     * first entry, picker to 1), clears the stored detail, and shows the whole home area again as
     * the principal heating area.
     */
    fun selectSecondaryEnergyNo() {
        binding.btnPopupEnergieSecondaireNon.isActivated = true
        binding.btnPopupEnergieSecondaireOui.isActivated = false
        setSecondaryEnergyVisibility(false)
        updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
        binding.logementSpinnerEnergieSecondaire.setSelection(0)
        if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
            profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail = null
        }
        binding.logementSpinnerEnergieSecondaireBis.setSelection(0)
        // The value 1 is the same one validateForm treats as "no surface entered" when yes is
        // active, so the picker returns to its unanswered state.
        binding.npSurfaceEnergieSecondaire.value = 1
        // Shows the total surface with two decimals in bold followed by m² as superscript; for
        // example, 85.0 becomes "85.00". profile_quiz_area_field must contain one format
        // placeholder to receive this text.
        binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
            String.format(
                GlobalConstants.LOCALE,
                mActivity.getString(R.string.profile_quiz_area_field),
                "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", profileEntity?.surfaceInSqMeter)
            ) + "m<sup><small>2</small></sup></b>"
        )
        updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_NONE)
    }

    /**
     * Runs in two phases. First every section is checked and its icon set to OK or ERROR, with
     * check false as soon as one fails. Then, only if check stayed true, all answers are copied
     * into profile.housing and saved; otherwise the mandatory-field error is shown. Some checks,
     * such as saveSecondaryHeating, already write into the profile during the first phase, even
     * when validation later fails.
     */
    fun validateForm() {
        // check mandatory choices
        var check: Boolean

        // Ensures every housing sub-object exists so the safe-call writes below reach real
        // objects. It only has an effect when profile is non-null.
        initHousing()
        initHousing()

        // Renovation works: with "yes", at least one work button must be active, tested by the dry
        // run checkRestoration(false). "Yes" with no work selected is an error. "No", or no answer
        // at all, passes this check.
        if (binding.btnPopupLogementTravauxOui.isActivated && checkRestoration(false)) {
            updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_OK)
            check = true
        } else if (binding.btnPopupLogementTravauxOui.isActivated) {
            updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_ERROR)
            check = false
        } else {
            check = true
        }

        // is secondary energy entry valid ?
        if (saveSecondaryHeating()) {
            // With heatingSystem present, saveSecondaryHeating returns false only when neither yes
            // nor no is active, so an unanswered secondary question fails here. A null profile
            // makes it return true.
            updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
        } else {
            updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_ERROR)
            check = false
        }

        // is secondary appoint entry valid ?
        if ((binding.btnPopupEnergieSecondaireNon.isActivated || (isSecondaryHeatingTypeValid() && updateSecondaryHeatingType()))) {
            // Passes when "no" is chosen, or when yes is active and the type spinner is off its
            // placeholder. updateSecondaryHeatingType also refreshes the detail rows' visibility
            // as a side effect; with neither button active, both operands are false and the icon
            // turns to error.
            updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_OK)
        } else {
            updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_ERROR)
            check = false
        }

        // the secondary heating surface is mandatory when a secondary energy is declared
        if (!binding.btnPopupEnergieSecondaireNon.isActivated && binding.btnPopupEnergieSecondaireOui.isActivated && binding.npSurfaceEnergieSecondaire.value == 1) {
            // With yes active, a picker still at 1 counts as not entered. For example, yes with
            // the picker at 1 is an error, while yes with 24 is OK. With no active, the surface is
            // not required.
            updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_ERROR)
            check = false
        } else {
            updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_OK)
        }

        // is secondary appoint bis entry valid ?
        if (isSecondaryHeatingDetailValid()) {
            // The detail spinner must be off its placeholder when yes is active; with no it always
            // passes, and with neither it fails.
            updateValidationIcon(binding.imgValidationEnergieSecondaireAppointBis, VALIDATION_OK)
        } else {
            updateValidationIcon(binding.imgValidationEnergieSecondaireAppointBis, VALIDATION_ERROR)
            check = false
        }
        // The validate button's activated flag stores the overall result and also decides whether
        // the commit phase below runs.
        binding.btnPopupLogementValider.isActivated = check
        if (binding.btnPopupLogementValider.isActivated) {
            // Only one of these two writes anything for a given home: the apartment save acts when
            // profileEntity.housingType is the APPARTEMENT key with a known floor label, and the
            // house save acts only for the MAISON key.
            saveApartmentChoice()
            saveHouseChoices()
            // result not used
            binding.btnPopupLogementTravauxOui.isActivated || binding.btnPopupLogementTravauxNon.isActivated
            // With commit true, the renovation flags are written into profile.housing.restoration:
            // each work button gives true or false, or all four become false when "no" is chosen.
            checkRestoration(true)
            savePrincipalHeating()
            saveSecondaryHeatingDetail()

            // keep or not keep the "secondary heater equipment area" field (depends on the chosen secondary heater detail)
            if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
                // The secondary surface is kept only when the detail spinner holds a real choice,
                // meaning neither the placeholder nor the common_none label. The principal surface
                // is the total minus the picker; for example, 120 m² with the picker at 20 gives
                // 100. After "no" the picker sits at 1, so 120 gives 119.
                try {
                    if (binding.logementSpinnerEnergieSecondaireBis.selectedItem != null && (mActivity.getString(R.string.questionnaire_choose_thanks) != binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()) && (binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString() != mActivity.getString(R.string.common_none))
                    ) {
                        profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface = binding.npSurfaceEnergieSecondaire.value.toDouble()
                    } else {
                        profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface = null
                    }

                    val entity = profileEntity
                    if (entity != null) {
                        val surface = entity.surfaceInSqMeter
                        profile?.housing?.heatingSystem?.principalHeatingSystemSurface = surface - binding.npSurfaceEnergieSecondaire.value
                    }
                } catch (e: NumberFormatException) {
                    Timber.w("NumberFormatException", e)
                }
            }
            // Pool presence is copied from whichever yes/no button is active; with neither active,
            // the stored value is left as it was.
            if (profile?.housing != null && profile?.housing?.swimmingPool != null) {
                // swimming pool presence mandatory field
                if (binding.btnPopupLogementPiscineNon.isActivated) {
                    profile?.housing?.swimmingPool?.hasSwimmingPool = false
                }
                if (binding.btnPopupLogementPiscineOui.isActivated) {
                    profile?.housing?.swimmingPool?.hasSwimmingPool = true
                }
                // result not used
                binding.btnPopupLogementPiscineOui.isActivated || binding.btnPopupLogementPiscineNon.isActivated
            }
            if (profile?.housing != null && profile?.housing?.swimmingPool != null) {
                // months using pool optional field
                if (binding.btnPopupLogementPiscineOui.isActivated) {
                    // With a pool, the months come straight from the picker's integer value;
                    // otherwise the stored month count is cleared to null.
                    try {
                        profile?.housing?.swimmingPool?.noOfUsageMonths =
                            binding.npPiscineNbUtilisation.value
                    } catch (e: NumberFormatException) {
                        Timber.w("NumberFormatException", e)
                    }
                } else {
                    profile?.housing?.swimmingPool?.noOfUsageMonths = null
                }
            }
            // Writes the pool heating type and its Transco31 key, or clears the type when there is
            // no pool.
            saveSwimmingPoolHeating()
            // Insert-wood presence follows the active button; with neither active, the stored flag
            // is unchanged.
            if (profile?.housing != null && profile?.housing?.insertWood != null) {
                if (binding.btnPopupLogementInsertBoisOui.isActivated) {
                    profile?.housing?.insertWood?.isInsertWoodPresent = true
                }
                if (binding.btnPopupLogementInsertBoisNon.isActivated) {
                    profile?.housing?.insertWood?.isInsertWoodPresent = false
                }
            }
            // result not used
            binding.btnPopupLogementInsertBoisOui.isActivated || binding.btnPopupLogementInsertBoisNon.isActivated
            // Runs after the secondary surface was set above, so its values win. With yes it
            // rewrites type, type-specific detail and surface from the picker; with no it sets the
            // type to null, the detail to the common_none label and the surface to null.
            saveSecondaryHeating()
            updateSecondaryHeatingType()
            isSecondaryHeatingTypeValid()
            isSecondaryHeatingDetailValid()
            // Hands both profiles to the base class with the MY_HOME source. When the update
            // finishes, onDetailedProfileUpdated or onProfileUpdated closes the popup.
            saveProfile(
                profile,
                this.profileEntity,
                AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_MY_HOME
            )
        } else {
            // At least one section failed, so only the error dialog is shown and nothing is saved.
            AbstractPopupProfil.showMandatoryFieldsError(mActivity)
        }
    }

    /**
     * Creates every missing housing sub-object and sets housingType to an empty string when it is
     * null. Existing objects are kept, so repeated calls only fill the gaps. With a null profile,
     * nothing happens.
     */
    private fun initHousing() {
        if (profile?.housing == null) {
            profile?.housing = Housing.HousingEntity()
        }
        if (profile?.housing?.house == null) {
            profile?.housing?.house = Housing.House()
        }
        if (profile?.housing?.housingType == null) {
            profile?.housing?.housingType = ""
        }
        if (profile?.housing?.apartment == null) {
            profile?.housing?.apartment = Housing.Apartment()
        }
        if (profile?.housing?.restoration == null) {
            profile?.housing?.restoration = Housing.Restoration()
        }
        if (profile?.housing?.heatingSystem == null) {
            profile?.housing?.heatingSystem = Housing.HeatingSystem()
        }
        if (profile?.housing?.swimmingPool == null) {
            profile?.housing?.swimmingPool = Housing.SwimmingPool()
        }
        if (profile?.housing?.insertWood == null) {
            profile?.housing?.insertWood = Housing.InsertWood()
        }
    }

    /**
     * Applies only when profileEntity.housingType is the MAISON key. Each of the four feature
     * buttons sets its flag to true or false, and the "none" button forces all four to false. The
     * icon becomes OK when any feature or "none" is active, and stays neutral otherwise.
     */
    private fun saveHouseChoices() {
        var restoreValidationFlags = false

        // is maison
        if (profile?.housing != null && Transco13.MAISON.key == profileEntity?.housingType) {
            profile?.housing?.housingType = profileEntity?.housingType
            if (profile?.housing?.house != null) {
                if (binding.btnPopupLogementMaisonCombles.isActivated) {
                    profile?.housing?.house?.isArrangedRoofPresent = true
                    restoreValidationFlags = true
                } else {
                    profile?.housing?.house?.isArrangedRoofPresent = false
                }
            }
            if (binding.btnPopupLogementMaisonEtages.isActivated) {
                profile?.housing?.house?.isFloorPresent = true
                restoreValidationFlags = true
            } else {
                profile?.housing?.house?.isFloorPresent = false
            }
            if (binding.btnPopupLogementMaisonVeranda.isActivated) {
                profile?.housing?.house?.isVerandaPresent = true
                restoreValidationFlags = true
            } else {
                profile?.housing?.house?.isVerandaPresent = false
            }
            if (binding.btnPopupLogementMaisonMitoyenne.isActivated) {
                profile?.housing?.house?.isJointHouse = true
                restoreValidationFlags = true
            } else {
                profile?.housing?.house?.isJointHouse = false
            }

            // none selected condition
            if (binding.btnPopupLogementMaisonAucun.isActivated) {
                profile?.housing?.house?.isArrangedRoofPresent = false
                profile?.housing?.house?.isFloorPresent = false
                profile?.housing?.house?.isVerandaPresent = false
                profile?.housing?.house?.isJointHouse = false
                restoreValidationFlags = true
            }

            updateValidationIcon(
                binding.imgValidationMaison,
                if (restoreValidationFlags) VALIDATION_OK else VALIDATION_NONE
            )
        }
    }

    /**
     * Maps the apartment spinner's displayed label back to a Transco24 key by comparing it with
     * each entry's localized string, then stores it as apartment.housingLocationType. It returns
     * true only for an APPARTEMENT home with one of the five known labels; the placeholder or any
     * other label returns false and stores nothing.
     */
    private fun saveApartmentChoice(): Boolean {
        // is appartement
        if (Transco13.APPARTEMENT.key == profileEntity?.housingType && binding.logementSpinnerAppartement.selectedItem != null) {
            if (profile?.housing != null) {
                profile?.housing?.housingType = profileEntity?.housingType
            }
            val spinnerAppartementChoice: String? = binding.logementSpinnerAppartement.selectedItem.toString()
            var reverse = ""
            if (spinnerAppartementChoice != null) {
                if (spinnerAppartementChoice == mActivity.getString(Transco24.LF_COMBLES_AMENAGES.valueResId)) {
                    reverse = Transco24.LF_COMBLES_AMENAGES.key
                } else if (spinnerAppartementChoice == mActivity.getString(
                        Transco24.LF_COMBLES_NON_AMENAGES.valueResId
                    )
                ) {
                    reverse = Transco24.LF_COMBLES_NON_AMENAGES.key
                } else if (spinnerAppartementChoice == mActivity.getString(Transco24.LF_TERRASSE.valueResId)) {
                    reverse = Transco24.LF_TERRASSE.key
                } else if (spinnerAppartementChoice == mActivity.getString(Transco24.INTERMEDIAIRE.valueResId)) {
                    reverse = Transco24.INTERMEDIAIRE.key
                } else if (spinnerAppartementChoice == mActivity.getString(Transco24.RDC.valueResId)) {
                    reverse = Transco24.RDC.key
                }
            }
            // reverse can only be non-empty for one of the five labels, so this is where a known
            // floor choice is accepted and stored.
            if (reverse.isNotEmpty() && mActivity.getString(R.string.questionnaire_choose_thanks) != binding.logementSpinnerAppartement.selectedItem.toString()) {
                if (profile?.housing != null) {
                    profile?.housing?.apartment?.housingLocationType = reverse
                }
                return true
            }
        }
        return false
    }

    /**
     * Tells whether the renovation answer is complete. "No" returns true and always writes all
     * four flags false, even in a dry run. "Yes" returns true when at least one work button is
     * active, and writes each flag only when commit is true. With neither answer it returns false.
     * For example, yes with only windows gives true, and with commit the window flag becomes true
     * while the other three become false.
     */
    private fun checkRestoration(commit: Boolean): Boolean {
        var restoreValidationFlags = false

        // is travaux de renovation
        if (profile?.housing != null && profile?.housing?.restoration != null) {
            if (binding.btnPopupLogementTravauxNon.isActivated) {
                profile?.housing?.restoration?.isWindowRestored = false
                profile?.housing?.restoration?.isWallRestored = false
                profile?.housing?.restoration?.isExtWallRestored = false
                profile?.housing?.restoration?.isArrangedRoofRestored = false
                restoreValidationFlags = true
            } else if (binding.btnPopupLogementTravauxOui.isActivated) {
                val restoration = profile?.housing?.restoration
                if (binding.btnPopupLogementTravauxFenetres.isActivated) {
                    if (commit) {
                        profile?.housing?.restoration?.isWindowRestored = true
                    }
                    restoreValidationFlags = true
                } else if (commit) {
                    profile?.housing?.restoration?.isWindowRestored = false
                }
                if (binding.btnPopupLogementIsolationMurInterieur.isActivated) {
                    if (commit) {
                        restoration?.isWallRestored = true
                    }
                    restoreValidationFlags = true
                } else if (commit) {
                    restoration?.isWallRestored = false
                }
                if (binding.btnPopupLogementIsolationMurExterieur.isActivated) {
                    if (commit) {
                        restoration?.isExtWallRestored = true
                    }
                    restoreValidationFlags = true
                } else if (commit) {
                    restoration?.isExtWallRestored = false
                }
                if (binding.btnPopupLogementTravauxCombles.isActivated) {
                    if (commit) {
                        restoration?.isArrangedRoofRestored = true
                    }
                    restoreValidationFlags = true
                } else if (commit) {
                    restoration?.isArrangedRoofRestored = false
                }
                if (commit) {
                    profile?.housing?.restoration = restoration
                }
            }
        }
        return restoreValidationFlags
    }

    /**
     * With a real choice in the principal spinner, converts the label to a key using the branch
     * matching principalHeatingType, then to a PrincHeatingSystemTypeDetail. It returns true and
     * shows the surface line even when no branch matches. A placeholder, a missing selection or a
     * missing heatingSystem hides the surface line and returns false.
     */
    private fun savePrincipalHeating(): Boolean {
        if (binding.logementSpinnerEnergiePrincipale.selectedItem != null && (mActivity.getString(R.string.questionnaire_choose_thanks) != binding.logementSpinnerEnergiePrincipale.selectedItem.toString())
        ) {
            if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
                binding.tvLogementEnergieSurface.visibility = View.VISIBLE
                if (principalHeatingType == Transco16.ELECTRICTE.key) {
                    // An IllegalArgumentException from the conversion is only logged; the previous
                    // principal detail stays in the profile.
                    try {
                        profile?.housing?.heatingSystem?.princHeatingSystemTypeDetail =
                            PrincHeatingSystemTypeDetail.getPrincHeatingSystemTypeDetailEnum(
                                EDFTransco.prof8_transco26_3(
                                    mActivity,
                                    binding.logementSpinnerEnergiePrincipale.selectedItem
                                        .toString()
                                )
                            )
                    } catch (e: IllegalArgumentException) {
                        Timber.w("IllegalArgumentException", e)
                    }
                } else if (principalHeatingType == Transco16.GAZ.key) {
                    try {
                        profile?.housing?.heatingSystem?.princHeatingSystemTypeDetail =
                            PrincHeatingSystemTypeDetail.getPrincHeatingSystemTypeDetailEnum(
                                EDFTransco.prof8_transco27_3(
                                    mActivity,
                                    binding.logementSpinnerEnergiePrincipale.selectedItem
                                        .toString()
                                )
                            )
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e)
                    }
                } else if (principalHeatingType == Transco16.AUTRE.key) {
                    // For the "Autre" type, only the AUTRE_ENERGIE label has a key; any other
                    // label passes an empty string to the enum lookup.
                    try {
                        profile?.housing?.heatingSystem?.princHeatingSystemTypeDetail = run {
                            val other: String? = binding.logementSpinnerEnergiePrincipale.selectedItem.toString()
                            var reverseOther = ""
                            if (other != null && other.equals(mActivity.getString(Transco28.AUTRE_ENERGIE.valueResId), ignoreCase = true)) {
                                reverseOther = Transco28.AUTRE_ENERGIE.key
                            }
                            PrincHeatingSystemTypeDetail.getPrincHeatingSystemTypeDetailEnum(reverseOther)
                        }
                    } catch (e: IllegalArgumentException) {
                        Timber.d(e)
                    }
                }
                return true
            }
        }
        binding.tvLogementEnergieSurface.visibility = View.GONE
        return false
    }

    /**
     * For a real detail choice, stores the label converted with prof8_transco29_3 and returns
     * true. With the placeholder, it instead resets the surface line to the full home area and
     * returns false.
     */
    private fun saveSecondaryHeatingDetail(): Boolean {
        val selectedItem = binding.logementSpinnerEnergieSecondaireBis.selectedItem
        if (selectedItem != null && (binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString() != mActivity.getString(R.string.questionnaire_choose_thanks))
        ) {
            if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail = EDFTransco.prof8_transco29_3(
                    mActivity,
                    binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()
                )
            }
            return true
        }
        // A null selection becomes the text "null" through toString, so it does not match the
        // placeholder and the surface text stays unchanged.
        if (mActivity.getString(R.string.questionnaire_choose_thanks) == binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()) {
            binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                String.format(
                    GlobalConstants.LOCALE,
                    mActivity.getString(R.string.profile_quiz_area_field),
                    "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", profileEntity?.surfaceInSqMeter)
                ) + "m<sup><small>2</small></sup></b>"
            )
        }
        return false
    }

    /**
     * Returns false only when the pool answer is yes and the heating spinner has no real choice.
     * With yes and a choice, it stores the heating type key and the matching Transco31 key. Any
     * other answer clears the type. The result is true whenever swimmingPool exists.
     */
    private fun saveSwimmingPoolHeating(): Boolean {
        var enabled = false
        if (profile?.housing != null && profile?.housing?.swimmingPool != null) {
            if (binding.btnPopupLogementPiscineOui.isActivated) {
                profile?.housing?.swimmingPool?.hasSwimmingPool = true
                if (binding.logementSpinnerPiscineChauffage.selectedItem == null || (mActivity.getString(R.string.questionnaire_choose_thanks) == binding.logementSpinnerPiscineChauffage.selectedItem.toString())
                ) {
                    return false
                }
                profile?.housing?.swimmingPool?.swimmingPoolHeatingType =
                    EDFTransco.prof8_transco30_3(
                        mActivity,
                        binding.logementSpinnerPiscineChauffage.selectedItem.toString()
                    )

                // map it
                val piscineHeating = EDFTransco.prof8_transco30_3(
                    mActivity,
                    binding.logementSpinnerPiscineChauffage.selectedItem.toString()
                )
                // The key from prof8_transco30_3 is asserted non-null here, so a label it cannot
                // convert throws a NullPointerException. A key unknown to Transco31 stores null.
                profile?.housing?.swimmingPool?.swimmingPoolHeating =
                    EnumUtils.fromKey(Transco31.Companion, piscineHeating!!)?.key
            } else {
                profile?.housing?.swimmingPool?.swimmingPoolHeatingType = null
            }
            enabled = true
        }
        return enabled
    }

    /**
     * A declared secondary energy needs a detail other than the placeholder. selectedItem is
     * compared to the String through equals. With "no" the check passes, and with no answer it
     * fails.
     */
    private fun isSecondaryHeatingDetailValid(): Boolean {
        // an answer is required for the secondary heating detail when a secondary energy is declared
        return if (binding.btnPopupEnergieSecondaireOui.isActivated) binding.logementSpinnerEnergieSecondaireBis.selectedItem != mActivity.getString(
            R.string.questionnaire_choose_thanks
        ) else binding.btnPopupEnergieSecondaireNon.isActivated
    }

    /**
     * Writes the secondary energy answers into heatingSystem. With yes, the type key comes from
     * prof8_transco43_3, and the detail uses the converter matching that type: transco29 for
     * electricity, transco44 for gas, or the OTHER_ENERGY key otherwise. With no, it stores the
     * none markers; with no answer, it returns false. A missing heatingSystem returns true and
     * writes nothing.
     */
    private fun saveSecondaryHeating(): Boolean {
        if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
            if (!binding.btnPopupEnergieSecondaireOui.isActivated) {
                if (binding.btnPopupEnergieSecondaireNon.isActivated && profile?.housing != null && profile?.housing?.heatingSystem != null) {
                    profile?.housing?.heatingSystem?.secondHeatingSystemType = null
                    // "None" is stored as the localized common_none text.
                    // restoreSecondaryEnergyChoice and fillForm compare against the same string to
                    // restore the "no" answer.
                    profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail = mActivity.getString(R.string.common_none)
                    profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface = null
                    return true
                }
                return false
            }
            profile?.housing?.heatingSystem?.secondHeatingSystemType = EDFTransco.prof8_transco43_3(
                mActivity,
                binding.logementSpinnerEnergieSecondaire.selectedItem
                    .toString()
            )
            if (Transco43.ELECTRICITE.key == EDFTransco.prof8_transco43_3(
                    mActivity,
                    binding.logementSpinnerEnergieSecondaire.selectedItem
                        .toString()
                )
            ) {
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail =
                    EDFTransco.prof8_transco29_3(
                        mActivity,
                        binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()
                    )
            } else if (Transco43.GAZ.key == EDFTransco.prof8_transco43_3(
                    mActivity,
                    binding.logementSpinnerEnergieSecondaire
                        .selectedItem.toString()
                )
            ) {
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail =
                    EDFTransco.prof8_transco44_3(
                        mActivity,
                        binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()
                    )
            } else {
                // For a type other than electricity or gas, only the OTHER_ENERGY label yields a
                // key; any other label stores an empty string.
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail =
                    if (binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString() == mActivity.getString(
                            Transco45.OTHER_ENERGY.valueResId
                        )
                    ) Transco45.OTHER_ENERGY.key else ""
            }
            profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface =
                binding.npSurfaceEnergieSecondaire.value.toDouble()
        }
        return true
    }

    /**
     * Only acts when yes is active. A placeholder type hides the detail rows and sets the type
     * icon neutral; a real type shows them, sets the icon OK and returns true.
     */
    private fun updateSecondaryHeatingType(): Boolean {
        var valueUpdated = false
        if (binding.btnPopupEnergieSecondaireOui.isActivated) {
            if (binding.logementSpinnerEnergieSecondaire.selectedItem == mActivity.getString(R.string.questionnaire_choose_thanks)) {
                setSecondaryDetailVisibility(false)
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_NONE)
            } else {
                valueUpdated = true
                setSecondaryDetailVisibility(true)
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_OK)
            }
        }
        return valueUpdated
    }

    private fun isSecondaryHeatingTypeValid(): Boolean {
        // an answer is required for the secondary heating type when a secondary energy is declared
        return if (binding.btnPopupEnergieSecondaireOui.isActivated) binding.logementSpinnerEnergieSecondaire.selectedItem != mActivity.getString(
            R.string.questionnaire_choose_thanks
        ) else binding.btnPopupEnergieSecondaireNon.isActivated
    }

    /**
     * card_or_home true marks the "none" button: activating it clears the four feature buttons.
     * False marks a feature button: activating it clears "none". Tapping an active button turns it
     * off. checkHouseNoneSelected then turns "none" back on when all four features are off, so
     * tapping an active "none" leaves it on, and turning off the last feature selects "none".
     */
    fun toggleHouseButton(updatedButton: Button?, card_or_home: Boolean) {
        if (updatedButton != null) {
            if (card_or_home) {
                if (!updatedButton.isActivated) {
                    binding.btnPopupLogementMaisonCombles.isActivated = false
                    binding.btnPopupLogementMaisonEtages.isActivated = false
                    binding.btnPopupLogementMaisonVeranda.isActivated = false
                    binding.btnPopupLogementMaisonMitoyenne.isActivated = false
                    updatedButton.isActivated = true
                } else {
                    updatedButton.isActivated = false
                }
            } else {
                if (!updatedButton.isActivated) {
                    binding.btnPopupLogementMaisonAucun.isActivated = false
                    updatedButton.isActivated = true
                } else {
                    updatedButton.isActivated = false
                }
            }
            checkHouseNoneSelected()
            updateValidationIcon(binding.imgValidationMaison, VALIDATION_OK)
        }
    }

    /**
     * Keeps at least one house option active: with all four features off, "none" is activated.
     */
    private fun checkHouseNoneSelected() {
        if (!binding.btnPopupLogementMaisonCombles.isActivated && !binding.btnPopupLogementMaisonEtages.isActivated && !binding.btnPopupLogementMaisonVeranda.isActivated && !binding.btnPopupLogementMaisonMitoyenne.isActivated) {
            binding.btnPopupLogementMaisonAucun.isActivated = true
        }
    }

    /**
     * MAISON shows the house block and hides the apartment block. APPARTEMENT shows the apartment
     * block and returns early, skipping the final hide. A null or any other value hides both
     * blocks.
     */
    private fun updateHousingTypeBlocs(housing_type: String?) {
        if (housing_type != null) {
            if (housing_type == Transco13.MAISON.key) {
                binding.logementBlocMaison.visibility = View.VISIBLE
            } else if (housing_type == Transco13.APPARTEMENT.key) {
                binding.logementBlocMaison.visibility = View.GONE
                binding.logementBlocAppartement.visibility = View.VISIBLE
                return
            } else {
                binding.logementBlocMaison.visibility = View.GONE
            }
        } else {
            binding.logementBlocMaison.visibility = View.GONE
        }
        binding.logementBlocAppartement.visibility = View.GONE
    }

    /**
     * Rebuilds the secondary detail list for the selected secondary type, removing the entry that
     * matches the principal heating detail, then re-selects the stored detail or the placeholder.
     * It returns early until both spinners have a selection.
     */
    private fun updateSecondaryDetailSpinner() {
        // mandatory fields are not null
        if (binding.logementSpinnerEnergieSecondaire.selectedItem == null || binding.logementSpinnerEnergiePrincipale.selectedItem == null) return

        // this list always contains the "choose" item at the first index
        val transco: ArrayList<String>
        var itemTranscoBis: String
        if (Transco43.ELECTRICITE.key == EDFTransco.prof8_transco43_3(
                mActivity,
                binding.logementSpinnerEnergieSecondaire.selectedItem.toString()
            )
        ) {
            // electric bis list
            transco = EDFTransco.prof8_transco29_1(mActivity)
            // The principal label is always converted with the electric converter
            // prof8_transco26_3, whatever the principal energy is.
            val saveEnergyType: String = EDFTransco.prof8_transco26_3(
                mActivity,
                binding.logementSpinnerEnergiePrincipale.selectedItem.toString()
            )
            // the principal energy detail cannot be chosen again as secondary detail
            for (i in transco.indices.reversed()) {
                if (EDFTransco.prof8_transco29_3(mActivity, transco[i]) == saveEnergyType) {
                    AbstractPopupProfil.removeSpinnerValue(EDFTransco.prof8_transco29_2(mActivity, saveEnergyType), transco)
                }
            }
            // The stored detail key is turned back into its label for re-selection; an empty
            // result is replaced by the placeholder below.
            itemTranscoBis = if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null) {
                EDFTransco.prof8_transco29_2(
                    mActivity,
                    profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail
                )
            } else ""
        } else if (Transco43.GAZ.key == EDFTransco.prof8_transco43_3(
                mActivity,
                binding.logementSpinnerEnergieSecondaire.selectedItem.toString()
            )
        ) {
            transco = EDFTransco.prof8_transco44_1(mActivity)
            val saveEnergyType: String = EDFTransco.prof8_transco26_3(
                mActivity,
                binding.logementSpinnerEnergiePrincipale.selectedItem.toString()
            )
            for (i in transco.indices.reversed()) {
                if (EDFTransco.prof8_transco44_3(mActivity, transco[i]) == saveEnergyType) {
                    AbstractPopupProfil.removeSpinnerValue(EDFTransco.prof8_transco44_2(mActivity, saveEnergyType), transco)
                }
            }
            itemTranscoBis = if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null) {
                EDFTransco.prof8_transco44_2(
                    mActivity,
                    profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail
                )
            } else ""
        } else {
            transco = ArrayList<String>().apply {
                add(mActivity.getString(R.string.questionnaire_choose_thanks))
                add(mActivity.getString(Transco45.OTHER_ENERGY.valueResId))
            }
            val saveEnergyType: String = EDFTransco.prof8_transco26_3(
                mActivity,
                binding.logementSpinnerEnergiePrincipale.selectedItem.toString()
            )
            // In the "other" list, the placeholder maps to an empty key and the OTHER_ENERGY label
            // maps to its key before the comparison with the principal detail.
            for (i in 0 until transco.size) {
                val key = if (transco[i] == mActivity.getString(Transco45.OTHER_ENERGY.valueResId)) Transco45.OTHER_ENERGY.key else ""
                if (key == saveEnergyType) {
                    AbstractPopupProfil.removeSpinnerValue(EDFTransco.prof8_transco45_2(mActivity, saveEnergyType), transco)
                }
            }
            itemTranscoBis = if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null) {
                EDFTransco.prof8_transco45_2(
                    mActivity,
                    profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail
                )
            } else ""
        }
        if (itemTranscoBis == "") {
            itemTranscoBis = mActivity.getString(R.string.questionnaire_choose_thanks)
        }

        // Setting the adapter replaces the old list, so the listener is attached again and the
        // selection is applied afterwards to the new list.
        updateValidationIcon(binding.imgValidationEnergieSecondaireAppointBis, VALIDATION_OK)
        AbstractPopupProfil.setupSpinnerAdapter(
            binding.logementSpinnerEnergieSecondaireBis,
            mActivity,
            transco
        )
        setupSpinnerListener(binding.logementSpinnerEnergieSecondaireBis)
        AbstractPopupProfil.selectSpinnerValue(
            binding.logementSpinnerEnergieSecondaireBis,
            itemTranscoBis
        )
    }

    /**
     * Derives the secondary yes/no answer from the stored detail. The common_none text means "no",
     * any other non-empty value means "yes", and a null or empty value leaves both unanswered with
     * the block hidden. It runs near the end of fillForm, so its result overrides the
     * spinner-based choice made earlier.
     */
    private fun restoreSecondaryEnergyChoice() {
        if (profile == null) return
        if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
            if (profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null &&
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != ""
            ) {
                if (profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null &&
                    profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail == mActivity.getString(R.string.common_none)
                ) {
                    binding.btnPopupEnergieSecondaireOui.isActivated = false
                    binding.btnPopupEnergieSecondaireNon.isActivated = true
                    setSecondaryEnergyVisibility(false)
                } else {
                    binding.btnPopupEnergieSecondaireOui.isActivated = true
                    binding.btnPopupEnergieSecondaireNon.isActivated = false
                    setSecondaryEnergyVisibility(true)
                }
                updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
                return
            }
            binding.btnPopupEnergieSecondaireOui.isActivated = false
            binding.btnPopupEnergieSecondaireNon.isActivated = false
            setSecondaryEnergyVisibility(false)
            updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_NONE)
        }
    }

    /**
     * Shows or hides every row of the secondary energy section: the type row, the detail row, the
     * surface label, its info and the surface picker block.
     */
    private fun setSecondaryEnergyVisibility(display: Boolean) {
        val visibility = if (display) View.VISIBLE else View.GONE
        binding.imgValidationEnergieSecondaireAppoint.visibility = visibility
        binding.logementImgSpinnerEnergieSecondaire.visibility = visibility
        binding.logementSpinnerEnergieSecondaire.visibility = visibility
        binding.imgValidationEnergieSecondaireAppointBis.visibility = visibility
        binding.logementImgSpinnerEnergieSecondaireAppoint.visibility = visibility
        binding.logementSpinnerEnergieSecondaireBis.visibility = visibility
        binding.surfaceEnergieSecondaireLabel.visibility = visibility
        binding.surfaceEnergieSecondaireInfo.visibility = visibility
        binding.popupLogementBlocEnergieSecondaireSurface.visibility = visibility
    }

    /**
     * Covers only the detail row and the surface rows, so the type spinner stays visible while its
     * own value is still the placeholder.
     */
    private fun setSecondaryDetailVisibility(display: Boolean) {
        val visibility = if (display) View.VISIBLE else View.GONE
        binding.imgValidationEnergieSecondaireAppointBis.visibility = visibility
        binding.logementImgSpinnerEnergieSecondaireAppoint.visibility = visibility
        binding.logementSpinnerEnergieSecondaireBis.visibility = visibility
        binding.surfaceEnergieSecondaireLabel.visibility = visibility
        binding.popupLogementBlocEnergieSecondaireSurface.visibility = visibility
    }

    /**
     * Selecting an already active button only refreshes the icon; otherwise the insert-wood choice
     * switches to yes. The profile is written only in validateForm.
     */
    private fun validateInsertWoodYes() {
        updateValidationIcon(binding.imgValidationInsertBois, VALIDATION_OK)
        if (!binding.btnPopupLogementInsertBoisOui.isActivated) {
            binding.btnPopupLogementInsertBoisNon.isActivated = false
            binding.btnPopupLogementInsertBoisOui.isActivated = true
        }
    }

    private fun selectInsertWoodNo() {
        updateValidationIcon(binding.imgValidationInsertBois, VALIDATION_OK)
        if (!binding.btnPopupLogementInsertBoisNon.isActivated) {
            binding.btnPopupLogementInsertBoisOui.isActivated = false
            binding.btnPopupLogementInsertBoisNon.isActivated = true
        }
    }

    /**
     * Switching to yes shows the pool months and pool heating blocks; pressing yes again changes
     * nothing besides the icon.
     */
    private fun validatePoolYes() {
        updateValidationIcon(binding.imgValidationPiscine, VALIDATION_OK)
        if (!binding.btnPopupLogementPiscineOui.isActivated) {
            binding.popupLogementBlocPiscineNbUtilisation.visibility = View.VISIBLE
            binding.popupLogementBlocPiscineChauffage.visibility = View.VISIBLE
            binding.btnPopupLogementPiscineNon.isActivated = false
            binding.btnPopupLogementPiscineOui.isActivated = true
        }
    }

    /**
     * Switching to no hides the months and heating blocks. Their values remain in the widgets, but
     * validateForm clears them in the profile.
     */
    private fun selectPoolNo() {
        updateValidationIcon(binding.imgValidationPiscine, VALIDATION_OK)
        if (!binding.btnPopupLogementPiscineNon.isActivated) {
            binding.popupLogementBlocPiscineNbUtilisation.visibility = View.GONE
            binding.popupLogementBlocPiscineChauffage.visibility = View.GONE
            binding.btnPopupLogementPiscineOui.isActivated = false
            binding.btnPopupLogementPiscineNon.isActivated = true
        }
    }

    /**
     * Clamped at the picker's maxValue; a press at the maximum only marks the icon as answered.
     */
    fun incrementPoolUsage() {
        var value = binding.npPiscineNbUtilisation.value
        updateValidationIcon(binding.imgValidationPiscineNbUtilisation, VALIDATION_OK)
        if (value < binding.npPiscineNbUtilisation.maxValue) {
            value++
            binding.npPiscineNbUtilisation.value = value
        }
    }

    fun decrementPoolUsage() {
        updateValidationIcon(binding.imgValidationPiscineNbUtilisation, VALIDATION_OK)
        var value = binding.npPiscineNbUtilisation.value
        if (value > binding.npPiscineNbUtilisation.minValue) {
            value--
            binding.npPiscineNbUtilisation.value = value
        }
    }

    /**
     * Raises the secondary surface by one, up to maxValue, and shows the rest of the home as the
     * principal area. For example, 100 m² with the picker moving from 30 to 31 displays "69.00".
     * The entity is the one captured when setupPickers ran, so a null entity skips the text
     * update.
     */
    fun incrementSurface(entity: ProfileEntity?) {
        updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_OK)
        val value = binding.npSurfaceEnergieSecondaire.value
        if (value < binding.npSurfaceEnergieSecondaire.maxValue) {
            binding.npSurfaceEnergieSecondaire.value = value + 1
        }
        if (entity != null) {
            binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                String.format(
                    GlobalConstants.LOCALE,
                    mActivity.getString(R.string.profile_quiz_area_field),
                    "<b>" + String.format(
                        GlobalConstants.LOCALE,
                        "%.2f",
                        entity.surfaceInSqMeter - binding.npSurfaceEnergieSecondaire.value
                    )
                ) + "m<sup><small>2</small></sup></b>"
            )
        }
    }

    /**
     * Mirror of incrementSurface, clamped at minValue. It reads the current profileEntity field
     * rather than an argument; for example, 100 m² with the picker moving from 31 to 30 displays
     * "70.00".
     */
    fun decrementSurface() {
        updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_OK)
        var value = binding.npSurfaceEnergieSecondaire.value
        if (value > binding.npSurfaceEnergieSecondaire.minValue) {
            value--
            binding.npSurfaceEnergieSecondaire.value = value
        }
        val entity = profileEntity
        if (entity != null) {
            val surfaceInSqMeter = entity.surfaceInSqMeter
            binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                String.format(
                    GlobalConstants.LOCALE,
                    mActivity.getString(R.string.profile_quiz_area_field),
                    "<b>" + String.format(
                        GlobalConstants.LOCALE,
                        "%.2f",
                        surfaceInSqMeter - binding.npSurfaceEnergieSecondaire.value
                    )
                ) + "m<sup><small>2</small></sup></b>"
            )
        }
    }

    /**
     * Builds the dialog only once. It inflates the binding, records the page view, sets the
     * section titles, requests both profiles and wraps the binding's root in an AlertDialog with a
     * white background. If the first call happens without an activity, alertDialog stays null and
     * the final non-null assertion throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        if (alertDialog == null && activity != null) {

            // data binding initialization
            val inflater = requireActivity().layoutInflater
            binding = FragmentPopupLogementBinding.inflate(inflater)

            mActivity = activity as EDFFragmentActivityPrivate

            // track page
            trackingUtils.trackPage(resources.getString(R.string.Profil_ProfilConso_MonLogement_TC_PAGE))

            binding.titleValidationMaison.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_house_title).uppercase(GlobalConstants.LOCALE))
            binding.titleValidationAppartement.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_apartment_title).uppercase(GlobalConstants.LOCALE))
            binding.titleValidationEnergiePrincipale.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_main_heater_equipment_title).uppercase(GlobalConstants.LOCALE))
            binding.titleValidationTravauxRenovation2.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_type_of_work_title).uppercase(GlobalConstants.LOCALE))
            (viewModel as ProfilePopupViewModel).loadDetailedProfile()
            (viewModel as ProfilePopupViewModel).loadProfile()

            // dialog initialization
            val mAlertDialogBuilder = AlertDialog.Builder(mActivity)
            mAlertDialogBuilder.setView(binding.root)
            alertDialog = mAlertDialogBuilder.create()
            if (alertDialog?.window != null) {
                alertDialog?.window?.setBackgroundDrawableResource(R.color.white)
            }

            // event on close dialog
            binding.tvPopupLogementTitle.setOnClickListener(PopUpMonLogementClickListener(this, 0))
        }
        return alertDialog!!
    }

    /**
     * In dialog mode the view comes from the superclass, because the binding root is already
     * inside the AlertDialog. Embedded in an activity, the binding is inflated here, the activity
     * title is set and the popup header and title are hidden.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View?
        if (showsDialog) {
            // Prevent outside touchable to close popup fragment
            dialog?.setCanceledOnTouchOutside(false)
            view = super.onCreateView(inflater, container, savedInstanceState)
        } else {

            // data binding initialization
            binding = FragmentPopupLogementBinding.inflate(inflater)

            mActivity = activity as EDFFragmentActivityPrivate
            mActivity.setTitle(resources.getString(R.string.profile_my_home))

            // track page
            trackingUtils.trackPage(resources.getString(R.string.Profil_ProfilConso_MonLogement_TC_PAGE))

            // remove title from layout embedded into an activity
            binding.tvPopupLogementHeader.visibility = View.GONE
            binding.tvPopupLogementTitle.visibility = View.GONE
            view = binding.root
        }
        return view
    }

    /**
     * onCreateDialog runs only when the fragment shows as a dialog, so the uppercase section
     * titles are set again here for the embedded path too.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleValidationMaison.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_house_title).uppercase(GlobalConstants.LOCALE))
        binding.titleValidationAppartement.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_apartment_title).uppercase(GlobalConstants.LOCALE))
        binding.titleValidationEnergiePrincipale.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_main_heater_equipment_title).uppercase(GlobalConstants.LOCALE))
        binding.titleValidationTravauxRenovation2.text = HttpUtils.fromHtml(mActivity.getString(R.string.profile_quiz_type_of_work_title).uppercase(GlobalConstants.LOCALE))
    }

    /**
     * Points contentView at the loader. In dialog mode it stretches the window to full height and
     * gives the loader the screen height in pixels; that cast requires the loader's parent to be a
     * ConstraintLayout. A RunnableDispatcher created with code 15 is then posted one second later.
     */
    override fun onStart() {
        super.onStart()
        contentView = binding.loaderView.root
        if (alertDialog != null && alertDialog?.window != null) {
            alertDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // the popup content takes the whole screen height
            val displayMetrics = resources.displayMetrics
            if (contentView != null) {
                val params = contentView?.layoutParams as ConstraintLayout.LayoutParams
                params.height = displayMetrics.heightPixels
                contentView?.layoutParams = params
            }
        }

        binding.root.postDelayed(RunnableDispatcher(this, 15), 1000L)
    }

    /**
     * The layout does not come from a resource id here; the views come from
     * FragmentPopupLogementBinding.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Base-class hook for spinner selections. The apartment and pool-heating spinners save right
     * away and set their icon from the result. The principal spinner also rebuilds the secondary
     * detail list, since its choice cannot be repeated there. The two secondary spinners only
     * switch their icon between neutral for the placeholder and OK.
     */
    override fun onSpinnerItemSelected(parent: AdapterView<*>) {
        val imgValidation: ImageView
        if (parent == binding.logementSpinnerAppartement) {
            if (!saveApartmentChoice()) {
                updateValidationIcon(binding.imgValidationAppartement, VALIDATION_NONE)
                return
            }
            imgValidation = binding.imgValidationAppartement
        } else if (parent == binding.logementSpinnerEnergiePrincipale) {
            if (savePrincipalHeating()) {
                updateValidationIcon(binding.imgValidationEnergiePrincipale, VALIDATION_OK)
                updateSecondaryDetailSpinner()
                binding.tvLogementEnergieSurface.visibility = View.VISIBLE
                return
            }
            updateValidationIcon(binding.imgValidationEnergiePrincipale, VALIDATION_NONE)
            return
        } else if (parent == binding.logementSpinnerEnergieSecondaireBis) {
            if (binding.logementSpinnerEnergieSecondaireBis.selectedItem == mActivity.getString(R.string.questionnaire_choose_thanks)) {
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppointBis, VALIDATION_NONE)
                return
            }
            imgValidation = binding.imgValidationEnergieSecondaireAppointBis
        } else if (parent == binding.logementSpinnerPiscineChauffage) {
            if (!saveSwimmingPoolHeating()) {
                updateValidationIcon(binding.imgValidationPiscineChauffage, VALIDATION_NONE)
                return
            }
            imgValidation = binding.imgValidationPiscineChauffage
        } else if (parent == binding.logementSpinnerEnergieSecondaire) {
            if (binding.logementSpinnerEnergieSecondaire.selectedItem == mActivity.getString(R.string.questionnaire_choose_thanks)) {
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_NONE)
                return
            }
            imgValidation = binding.imgValidationEnergieSecondaireAppoint
        } else {
            return
        }
        updateValidationIcon(imgValidation, VALIDATION_OK)
    }

    /**
     * Any completed profile update closes the popup with code 1, unless the activity is already
     * finishing.
     */
    override fun onDetailedProfileUpdated() {
        if (!mActivity.isFinishing) {
            mActivity.closePopup(1)
        }
    }

    /**
     * Stores the detailed profile and counts the callback; the form fills only once the summary
     * profile has arrived too.
     */
    override fun onDetailedProfileLoaded(profile: DetailedProfileEntity?) {
        this.profile = profile
        updateCount++
        fillForm()
    }

    override fun onError(networkState: String?) {
    }

    /**
     * Same as onDetailedProfileLoaded, for the summary profile.
     */
    override fun onProfileLoaded(profileEntity: ProfileEntity?) {
        this.profileEntity = profileEntity
        updateCount++
        fillForm()
    }

    override fun onProfileUpdated() {
        if (!mActivity.isFinishing) {
            mActivity.closePopup(1)
        }
    }

    /**
     * Fills the whole form once both profiles are present. The order is: RGPD info, housing
     * defaults, house buttons, apartment, principal heating, surface text and picker, pool, insert
     * wood, then the secondary energy sections. Listeners and pickers come last. The secondary
     * detail list is rebuilt both before and after the secondary type is selected, because each
     * rebuild reads that spinner's current choice.
     */
    private fun fillForm() {
        // both profiles must have been received
        if (updateCount > 1) {
            /* RGPD display */
            RGPDUtils.setupRgpdInfo(
                mActivity,
                binding.popupLogementRgpdInfo,
                R.string.rgpd_info_equilibre,
                binding.popupLogementRgpdPulldownView.root,
                R.string.rgpd_equilibre,
                R.string.Profil_ProfilConso_MonLogement_TC_PAGE
            )

            // Fills in missing housing sub-objects first, so the reads and the saveHouseChoices
            // call below find real objects.
            initHousing()

            // if a profil exists, we pre-check checkboxes
            if (profile != null && profile?.housing != null) {
                if (profile?.housing?.house != null) {
                    val h = profile?.housing?.house
                    // Each stored true flag activates its feature button through
                    // toggleHouseButton, which also turns "none" off. For example, stored floor
                    // and veranda give two active buttons and an OK icon.
                    if (h != null && h.isArrangedRoofPresent == true) toggleHouseButton(
                        binding.btnPopupLogementMaisonCombles,
                        false
                    )
                    if (h != null && h.isFloorPresent == true) toggleHouseButton(
                        binding.btnPopupLogementMaisonEtages,
                        false
                    )
                    if (h != null && h.isVerandaPresent == true) toggleHouseButton(
                        binding.btnPopupLogementMaisonVeranda,
                        false
                    )
                    if (h != null && h.isJointHouse == true) toggleHouseButton(
                        binding.btnPopupLogementMaisonMitoyenne,
                        false
                    )
                    // With no stored feature, "none" becomes active. saveHouseChoices then writes
                    // the state back, but only for a MAISON home, and sets the house icon.
                    checkHouseNoneSelected()
                    saveHouseChoices()
                }
            }

            /////////// Spinner Appartement
            val spinnerValues = ArrayList<String>()

            // first empty slot should stay here
            spinnerValues.add(mActivity.getString(R.string.questionnaire_choose_thanks))
            // The list is the placeholder followed by every Transco24 label in enum order, so
            // index 0 is always the unanswered state.
            val transco24 = Transco24.values()
            for (transco in transco24) {
                spinnerValues.add(mActivity.getString(transco.valueResId))
            }

            AbstractPopupProfil.setupSpinnerAdapter(
                binding.logementSpinnerAppartement,
                mActivity,
                spinnerValues
            )
            setupSpinnerListener(binding.logementSpinnerAppartement)

            // restore spinner index
            var answer = ""
            // The stored key is matched case-insensitively against the five Transco24 keys; an
            // unknown key falls back to the placeholder.
            if (profile?.housing != null && profile?.housing?.apartment != null && profile?.housing?.apartment?.housingLocationType != null) {
                val housingLocationType = profile?.housing?.apartment?.housingLocationType
                if (housingLocationType != null) {
                    answer = if (housingLocationType.equals(Transco24.LF_COMBLES_AMENAGES.key, ignoreCase = true)) {
                        mActivity.getString(Transco24.LF_COMBLES_AMENAGES.valueResId)
                    } else if (housingLocationType.equals(Transco24.LF_COMBLES_NON_AMENAGES.key, ignoreCase = true)) {
                        mActivity.getString(Transco24.LF_COMBLES_NON_AMENAGES.valueResId)
                    } else if (housingLocationType.equals(Transco24.LF_TERRASSE.key, ignoreCase = true)) {
                        mActivity.getString(Transco24.LF_TERRASSE.valueResId)
                    } else if (housingLocationType.equals(Transco24.INTERMEDIAIRE.key, ignoreCase = true)) {
                        mActivity.getString(Transco24.INTERMEDIAIRE.valueResId)
                    } else if (housingLocationType.equals(Transco24.RDC.key, ignoreCase = true)) {
                        mActivity.getString(Transco24.RDC.valueResId)
                    } else {
                        ""
                    }
                }
            }
            if (answer == "") {
                answer = mActivity.getString(R.string.questionnaire_choose_thanks)
            }
            AbstractPopupProfil.selectSpinnerValue(
                binding.logementSpinnerAppartement,
                answer
            )
            // Re-saving immediately makes the icon reflect whether the restored floor is a known
            // apartment choice.
            if (saveApartmentChoice()) {
                updateValidationIcon(binding.imgValidationAppartement, VALIDATION_OK)
            } else {
                updateValidationIcon(binding.imgValidationAppartement, VALIDATION_NONE)
            }

            //////////////// ENERGIE PRINCIPALE
            var validEP1 = false
            var principalHeatingSystemSpinnerValues: ArrayList<String> = ArrayList()
            principalHeatingType = ""
            // The principal energy type comes from the summary profile first, and otherwise from
            // the detailed profile's heatingSystem. "Electricite" and "Gaz" load their own lists;
            // any other value gets the placeholder plus AUTRE_ENERGIE and the type "Autre". With
            // no heatingSystem and no summary value, the spinner is left unset.
            if (this.profileEntity?.principalHeatingSystemType == null) {
                if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
                    if (profile?.housing?.heatingSystem?.principalHeatingSystemType != null) {
                        when (profile?.housing?.heatingSystem?.principalHeatingSystemType) {
                            "Electricite" -> {
                                principalHeatingSystemSpinnerValues = EDFTransco.prof8_transco26_1(mActivity)
                                principalHeatingType = "Electricite"
                            }
                            "Gaz" -> {
                                principalHeatingSystemSpinnerValues = EDFTransco.prof8_transco27_1(mActivity)
                                principalHeatingType = "Gaz"
                            }
                            else -> {
                                principalHeatingSystemSpinnerValues = ArrayList()
                                principalHeatingSystemSpinnerValues.add(mActivity.getString(R.string.questionnaire_choose_thanks))
                                principalHeatingSystemSpinnerValues.add(mActivity.getString(Transco28.AUTRE_ENERGIE.valueResId))
                                principalHeatingType = "Autre"
                            }
                        }
                    }
                    validEP1 = true
                }
            } else {
                when (profileEntity?.principalHeatingSystemType) {
                    "Electricite" -> {
                        principalHeatingSystemSpinnerValues = EDFTransco.prof8_transco26_1(mActivity)
                        principalHeatingType = "Electricite"
                    }
                    "Gaz" -> {
                        principalHeatingSystemSpinnerValues = EDFTransco.prof8_transco27_1(mActivity)
                        principalHeatingType = "Gaz"
                    }
                    else -> {
                        principalHeatingSystemSpinnerValues = ArrayList()
                        principalHeatingSystemSpinnerValues.add(mActivity.getString(R.string.questionnaire_choose_thanks))
                        principalHeatingSystemSpinnerValues.add(mActivity.getString(Transco28.AUTRE_ENERGIE.valueResId))
                        principalHeatingType = "Autre"
                    }
                }
                validEP1 = true
            }
            if (validEP1) {
                AbstractPopupProfil.setupSpinnerAdapter(
                    binding.logementSpinnerEnergiePrincipale,
                    mActivity,
                    principalHeatingSystemSpinnerValues
                )
                setupSpinnerListener(binding.logementSpinnerEnergiePrincipale)

                // restore spinner index
                val detail: String = profile?.housing?.heatingSystem?.princHeatingSystemTypeDetail?.key
                    ?: mActivity.getString(R.string.questionnaire_choose_thanks)
                // A selection is made only when the literal stored in principalHeatingType equals
                // the corresponding Transco16 key.
                if (principalHeatingType != "") {
                    if (principalHeatingType == Transco16.ELECTRICTE.key) {
                        AbstractPopupProfil.selectSpinnerValue(
                            binding.logementSpinnerEnergiePrincipale,
                            chooseElectricHeating(detail)
                        )
                    } else if (principalHeatingType == Transco16.GAZ.key) {
                        AbstractPopupProfil.selectSpinnerValue(
                            binding.logementSpinnerEnergiePrincipale,
                            chooseGasHeating(detail)
                        )
                    } else if (principalHeatingType == Transco16.AUTRE.key) {
                        AbstractPopupProfil.selectSpinnerValue(
                            binding.logementSpinnerEnergiePrincipale,
                            chooseOtherHeating(detail)
                        )
                    }
                }
            }

            //////////////// ENERGIE SECONDAIRE (surface text)
            val areaField = mActivity.getString(R.string.profile_quiz_area_field)
            // Principal area text. A "none" detail shows the full surface, and a surface of -1.0
            // shows N/A. Without a stored secondary surface, the total minus 1 is shown, matching
            // the picker's default of 1; for example, 90 gives "89.00". Otherwise the stored
            // secondary surface is subtracted; for example, 90 − 25 gives "65.00".
            if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null) {
                if (profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail == mActivity.getString(R.string.common_none)) {
                    binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                        String.format(
                            GlobalConstants.LOCALE,
                            areaField,
                            "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", profileEntity?.surfaceInSqMeter) + "m<sup><small>2</small></sup><b>"
                        )
                    )
                } else if (profileEntity?.surfaceInSqMeter == -1.0) {
                    binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                        String.format(GlobalConstants.LOCALE, areaField, "<b>N/A</b>")
                    )
                } else if (profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface == null) {
                    val entity = profileEntity
                    if (entity != null) {
                        val surfaceInSqMeter = entity.surfaceInSqMeter
                        binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                            String.format(
                                GlobalConstants.LOCALE,
                                areaField,
                                "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", surfaceInSqMeter - 1)
                            ) + "m<sup><small>2</small></sup></b>"
                        )
                    }
                } else {
                    val surfaceInSqMeter = profileEntity?.surfaceInSqMeter
                    val secondarySurface = profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface
                    if (surfaceInSqMeter != null && secondarySurface != null) {
                        binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                            String.format(
                                GlobalConstants.LOCALE,
                                areaField,
                                "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", surfaceInSqMeter - secondarySurface)
                            ) + "m<sup><small>2</small></sup></b>"
                        )
                    }
                }
            } else if (profileEntity?.surfaceInSqMeter == -1.0) {
                // With no secondary detail stored, the full surface is shown, or N/A when it is
                // -1.0.
                binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                    String.format(GlobalConstants.LOCALE, areaField, "<b>N/A</b>")
                )
            } else {
                binding.tvLogementEnergieSurface.text = HttpUtils.fromHtml(
                    String.format(
                        GlobalConstants.LOCALE,
                        areaField,
                        "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", profileEntity?.surfaceInSqMeter)
                    ) + "m<sup><small>2</small></sup></b>"
                )
            }
            updateSecondaryDetailSpinner() // call before setting value to update second spinner

            // define the max value of the surface picker
            val surfaceDefaultValue: Int
            // The last argument given to setupNumberPicker is the total surface truncated, minus
            // 1, and never below 1. For example, 85.7 gives 84, and 1.0 or less gives 1. An
            // unknown summary surface of -1.0 falls back to the detailed profile's housing
            // surface.
            if (profileEntity != null && profileEntity?.surfaceInSqMeter != -1.0) {
                val surfaceDouble = profileEntity?.surfaceInSqMeter
                surfaceDefaultValue = if (surfaceDouble != null && surfaceDouble > 1.0) surfaceDouble.toInt() - 1 else 1
            } else {
                val housingSurface = profile?.housing?.surfaceInSqMeter
                surfaceDefaultValue = if (housingSurface != null && housingSurface > 1.0) housingSurface.toInt() - 1 else 1
            }
            // The picker and its map are built only on the first fill; a later fill reuses them
            // without recomputing the range.
            if (surfaceList == null || surfaceMap == null) {
                val resultTime = AbstractPopupProfil.setupNumberPicker(
                    binding.npSurfaceEnergieSecondaire,
                    surfaceList,
                    surfaceMap,
                    getString(R.string.value_in_square_meter),
                    1,
                    surfaceDefaultValue
                )
                surfaceList = resultTime.list as List<String>
                surfaceMap = resultTime.map as Map<Int?, String?>
            }
            var savedPickerValue: String? = null
            if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface != null) {
                val secondarySurface = profile?.housing?.heatingSystem?.secondaryHeatingSystemSurface
                if (secondarySurface != null) {
                    // The stored secondary surface is rounded half-up to a whole key; for example,
                    // 24.5 looks up entry 25. A value outside the map gives null.
                    savedPickerValue = surfaceMap?.get(
                        BigDecimal.valueOf(secondarySurface).setScale(0, RoundingMode.HALF_UP).toDouble().toInt()
                    )
                    updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_OK)
                }
            } else {
                // With no stored secondary surface, the picker starts at 1, the value validateForm
                // reads as unanswered.
                savedPickerValue = surfaceMap?.get(1)
                updateValidationIcon(binding.imgValidationEnergieSecondaireSurface, VALIDATION_NONE)
            }
            val list = surfaceList
            if (list != null) {
                AbstractPopupProfil.selectNumberPickerValue(binding.npSurfaceEnergieSecondaire, list, savedPickerValue)
            }

            //////////////// PISCINE
            if (profile?.housing != null && profile?.housing?.swimmingPool != null && profile?.housing?.swimmingPool?.hasSwimmingPool != null) {
                val hasSwimmingPool = profile?.housing?.swimmingPool?.hasSwimmingPool
                if (hasSwimmingPool != null) {
                    if (hasSwimmingPool) {
                        binding.btnPopupLogementPiscineOui.isActivated = true
                        binding.btnPopupLogementPiscineNon.isActivated = false
                        binding.popupLogementBlocPiscineNbUtilisation.visibility = View.VISIBLE
                        binding.popupLogementBlocPiscineChauffage.visibility = View.VISIBLE
                    } else {
                        binding.btnPopupLogementPiscineOui.isActivated = false
                        binding.btnPopupLogementPiscineNon.isActivated = true
                        binding.popupLogementBlocPiscineNbUtilisation.visibility = View.GONE
                        binding.popupLogementBlocPiscineChauffage.visibility = View.GONE
                    }
                    updateValidationIcon(binding.imgValidationPiscine, VALIDATION_OK)
                }
            } else {
                binding.btnPopupLogementPiscineOui.isActivated = false
                binding.btnPopupLogementPiscineNon.isActivated = false
                binding.popupLogementBlocPiscineNbUtilisation.visibility = View.GONE
                binding.popupLogementBlocPiscineChauffage.visibility = View.GONE
                updateValidationIcon(binding.imgValidationPiscine, VALIDATION_NONE)
            }

            // the spinner "items" list
            val swimmingPoolHeatingSpinnerValues = ArrayList<String>()

            // empty default value to let the user think
            swimmingPoolHeatingSpinnerValues.add(mActivity.getString(R.string.questionnaire_choose_thanks))
            // Placeholder followed by every Transco30 label, so index 0 means no heating type
            // chosen.
            val values = Transco30.values()
            for (transco in values) {
                swimmingPoolHeatingSpinnerValues.add(mActivity.getString(transco.valueResId))
            }

            AbstractPopupProfil.setupSpinnerAdapter(
                binding.logementSpinnerPiscineChauffage,
                mActivity,
                swimmingPoolHeatingSpinnerValues
            )
            setupSpinnerListener(binding.logementSpinnerPiscineChauffage)

            // restore spinner index
            val swimmingPoolHeatingType: String? = if (profile?.housing != null && profile?.housing?.swimmingPool != null) {
                if (profile?.housing?.swimmingPool?.swimmingPoolHeatingType != null) {
                    profile?.housing?.swimmingPool?.swimmingPoolHeatingType
                } else {
                    mActivity.getString(R.string.questionnaire_choose_thanks)
                }
            } else {
                mActivity.getString(R.string.questionnaire_choose_thanks)
            }
            // The stored heating key is matched case-insensitively to its Transco30 label. The
            // placeholder or any unknown key becomes an empty string before selection.
            val selectedItem = if (swimmingPoolHeatingType != null) {
                if (swimmingPoolHeatingType.equals(Transco30.ELECTRIQUE.key, ignoreCase = true)) {
                    mActivity.getString(Transco30.ELECTRIQUE.valueResId)
                } else if (swimmingPoolHeatingType.equals(Transco30.PAC.key, ignoreCase = true)) {
                    mActivity.getString(Transco30.PAC.valueResId)
                } else if (swimmingPoolHeatingType.equals(Transco30.AUTRE.key, ignoreCase = true)) {
                    mActivity.getString(Transco30.AUTRE.valueResId)
                } else if (swimmingPoolHeatingType.equals(Transco30.AUCUN.key, ignoreCase = true)) {
                    mActivity.getString(Transco30.AUCUN.valueResId)
                } else {
                    ""
                }
            } else {
                ""
            }
            AbstractPopupProfil.selectSpinnerValue(
                binding.logementSpinnerPiscineChauffage,
                selectedItem
            )

            //////////////// INSERT BOIS
            if (profile?.housing != null && profile?.housing?.insertWood != null && profile?.housing?.insertWood?.isInsertWoodPresent != null) {
                val insertWoodPresent = profile?.housing?.insertWood?.isInsertWoodPresent
                if (insertWoodPresent != null) {
                    if (insertWoodPresent) {
                        binding.btnPopupLogementInsertBoisOui.isActivated = true
                        binding.btnPopupLogementInsertBoisNon.isActivated = false
                    } else {
                        binding.btnPopupLogementInsertBoisNon.isActivated = true
                        binding.btnPopupLogementInsertBoisOui.isActivated = false
                    }
                    updateValidationIcon(binding.imgValidationInsertBois, VALIDATION_OK)
                }
            } else {
                binding.btnPopupLogementInsertBoisNon.isActivated = false
                binding.btnPopupLogementInsertBoisOui.isActivated = false
                updateValidationIcon(binding.imgValidationInsertBois, VALIDATION_NONE)
            }

            // the secondary energy yes/no buttons follow the secondary detail spinner
            if (binding.logementSpinnerEnergieSecondaireBis.selectedItem != null) {
                if (binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()
                        .equals(mActivity.getString(R.string.common_none), ignoreCase = true)
                ) {
                    updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
                    binding.btnPopupEnergieSecondaireOui.isActivated = false
                    binding.btnPopupEnergieSecondaireNon.isActivated = true
                    setSecondaryEnergyVisibility(false)
                } else if (binding.logementSpinnerEnergieSecondaireBis.selectedItem.toString()
                        .equals(mActivity.getString(R.string.questionnaire_choose_thanks), ignoreCase = true)
                ) {
                    binding.btnPopupEnergieSecondaireOui.isActivated = false
                    binding.btnPopupEnergieSecondaireNon.isActivated = false
                    updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_NONE)
                    setSecondaryEnergyVisibility(false)
                } else {
                    updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
                    binding.btnPopupEnergieSecondaireOui.isActivated = true
                    binding.btnPopupEnergieSecondaireNon.isActivated = false
                    setSecondaryEnergyVisibility(true)
                }
            }
            //////////////// (ENERGIE SECONDAIRE) type
            val transcoSpinnerValues = EDFTransco.prof8_transco43_1(mActivity)
            AbstractPopupProfil.setupSpinnerAdapter(
                binding.logementSpinnerEnergieSecondaire,
                mActivity,
                transcoSpinnerValues
            )
            setupSpinnerListener(binding.logementSpinnerEnergieSecondaire)

            var secondaryText: String
            // A stored secondary type is converted back to its label and marked answered; a
            // missing or unconvertible type selects the placeholder with a neutral icon.
            if (profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemType != null) {
                secondaryText = EDFTransco.prof8_transco43_2(
                    mActivity,
                    profile?.housing?.heatingSystem?.secondHeatingSystemType
                )
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_OK)
            } else {
                secondaryText = ""
            }
            if (secondaryText == "") {
                secondaryText = mActivity.getString(R.string.questionnaire_choose_thanks)
                updateValidationIcon(binding.imgValidationEnergieSecondaireAppoint, VALIDATION_NONE)
            }
            AbstractPopupProfil.selectSpinnerValue(
                binding.logementSpinnerEnergieSecondaire,
                secondaryText
            )

            //////////////// (ENERGIE SECONDAIRE) Bis
            if (binding.btnPopupEnergieSecondaireOui.isActivated) {
                refreshValidation(binding.imgValidationEnergieSecondaireAppoint)
            }
            updateSecondaryDetailSpinner() // set this call after setting value to update second spinner

            // The type spinner is rebuilt from the stored type first, because
            // setupSecondaryDetailSpinner reads that spinner's selection to choose which detail
            // list to load.
            setupSecondaryTypeSpinner()
            setupSecondaryDetailSpinner()

            // view update
            restoreSecondaryEnergyChoice()

            // Listeners are attached only now, after every widget has been pre-filled, so the
            // restored states are in place before user taps are handled.
            setupListeners()
            setupPickers()
        }
    }

    /**
     * Case-insensitive lookup of a stored key among the thirteen listed Transco26 entries. It
     * returns that entry's localized label, or an empty string when no key matches.
     */
    private fun chooseElectricHeating(providedValue: String): String {
        val transco = listOf(
            Transco26.CONVECTEUR,
            Transco26.PANNEAU_RAYONNANT,
            Transco26.RADIATEUR_ELECTRIQUE,
            Transco26.PLANCHER_RAY_ELEC,
            Transco26.RADIATEUR_ACCUMULATION,
            Transco26.PLANCHER_CHAUFFANT_PAC,
            Transco26.VCV_PAC,
            Transco26.CENTRALISE_AIR_PAC,
            Transco26.SPLIT_PAC,
            Transco26.SECHE_SERVIETTE,
            Transco26.PAC_HAUTE_TEMP,
            Transco26.PAC_HYBRIDE,
            Transco26.AUCUN
        ).firstOrNull { providedValue.equals(it.key, ignoreCase = true) }
        return if (transco != null) mActivity.getString(transco.valueResId) else ""
    }

    /**
     * Same lookup as chooseElectricHeating, over the six listed Transco27 gas entries.
     */
    private fun chooseGasHeating(providedValue: String): String {
        val transco = listOf(
            Transco27.INCONNU,
            Transco27.ANCIENNE,
            Transco27.STANDARD,
            Transco27.HAUT_RENDEMENT,
            Transco27.BASSE_TEMPERATURE,
            Transco27.CONDENSATION
        ).firstOrNull { providedValue.equals(it.key, ignoreCase = true) }
        return if (transco != null) mActivity.getString(transco.valueResId) else ""
    }

    /**
     * Only the AUTRE_ENERGIE key has a label here; any other key yields an empty string.
     */
    private fun chooseOtherHeating(providedValue: String): String {
        return if (providedValue.equals(Transco28.AUTRE_ENERGIE.key, ignoreCase = true)) {
            mActivity.getString(Transco28.AUTRE_ENERGIE.valueResId)
        } else {
            ""
        }
    }

    /**
     * Rebuilds the secondary type spinner and selects the stored type's label. A stored value that
     * is null, empty or equal to common_none (case-insensitive) is passed to prof8_transco43_2 as
     * an empty string instead.
     */
    private fun setupSecondaryTypeSpinner() {
        var selectedValue: String? = ""
        // check provided data
        if (profile != null && profile?.housing != null && profile?.housing?.heatingSystem != null && profile?.housing?.heatingSystem?.secondHeatingSystemType != null &&
            !profile?.housing?.heatingSystem?.secondHeatingSystemType.equals("", ignoreCase = true) &&
            !profile?.housing?.heatingSystem?.secondHeatingSystemType.equals(mActivity.getString(R.string.common_none), ignoreCase = true)
        ) {
            selectedValue = if (profile?.housing?.heatingSystem?.secondHeatingSystemType != null) {
                profile?.housing?.heatingSystem?.secondHeatingSystemType
            } else {
                mActivity.getString(R.string.questionnaire_choose_thanks)
            }
        }
        val bisItemReverseMapped = EDFTransco.prof8_transco43_2(
            mActivity, selectedValue
        )
        val spinnerValues = EDFTransco.prof8_transco43_1(mActivity)

        AbstractPopupProfil.setupSpinnerAdapter(
            binding.logementSpinnerEnergieSecondaire,
            mActivity,
            spinnerValues
        )
        setupSpinnerListener(binding.logementSpinnerEnergieSecondaire)
        AbstractPopupProfil.selectSpinnerValue(
            binding.logementSpinnerEnergieSecondaire,
            bisItemReverseMapped
        )
    }

    /**
     * Loads the detail list that matches the type currently selected in the secondary type spinner
     * (electric, gas or other) and selects the stored detail through the same type's converter.
     * Unlike updateSecondaryDetailSpinner, no entry is removed for the principal heating detail.
     */
    private fun setupSecondaryDetailSpinner() {
        // if a profile has a secondary energy detail, we restore its value among the list
        val spinnerValues: ArrayList<String>
        val selectedValue: String? = if (profile?.housing != null && profile?.housing?.heatingSystem != null) {
            if (profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail != null) {
                profile?.housing?.heatingSystem?.secondHeatingSystemTypeDetail
            } else {
                mActivity.getString(R.string.questionnaire_choose_thanks)
            }
        } else {
            mActivity.getString(R.string.questionnaire_choose_thanks)
        }

        // this list always contains the "choose" item at the first index
        val selectedStr: String
        if (Transco43.ELECTRICITE.key == EDFTransco.prof8_transco43_3(
                mActivity,
                binding.logementSpinnerEnergieSecondaire.selectedItem.toString()
            )
        ) {
            // electric bis list
            spinnerValues = EDFTransco.prof8_transco29_1(mActivity)
            selectedStr = EDFTransco.prof8_transco29_2(mActivity, selectedValue)
        } else if (Transco43.GAZ.key == EDFTransco.prof8_transco43_3(
                mActivity,
                binding.logementSpinnerEnergieSecondaire.selectedItem.toString()
            )
        ) {
            spinnerValues = EDFTransco.prof8_transco44_1(mActivity)
            selectedStr = EDFTransco.prof8_transco44_2(mActivity, selectedValue)
        } else {
            spinnerValues = ArrayList<String>().apply {
                add(mActivity.getString(R.string.questionnaire_choose_thanks))
                add(mActivity.getString(Transco45.OTHER_ENERGY.valueResId))
            }
            selectedStr = EDFTransco.prof8_transco45_2(mActivity, selectedValue)
        }

        AbstractPopupProfil.setupSpinnerAdapter(
            binding.logementSpinnerEnergieSecondaireBis,
            mActivity,
            spinnerValues
        )
        setupSpinnerListener(binding.logementSpinnerEnergieSecondaireBis)
        AbstractPopupProfil.selectSpinnerValue(
            binding.logementSpinnerEnergieSecondaireBis,
            selectedStr
        )
    }

    /**
     * Recomputes one icon on request. For renovation, "yes" with works selected gives OK, "yes"
     * without works gives error, and any other state leaves the icon as it is. For the secondary
     * energy, the icon follows saveSecondaryHeatingDetail, which also writes the detail into the
     * profile.
     */
    fun refreshValidation(updatedImageView: ImageView) {
        initHousing()

        if (updatedImageView == binding.imgValidationTravauxRenovation2) {
            if (binding.btnPopupLogementTravauxOui.isActivated && checkRestoration(false)) {
                updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_OK)
            } else if (binding.btnPopupLogementTravauxOui.isActivated) {
                updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_ERROR)
            }
        }
        if (updatedImageView == binding.imgValidationEnergieSecondaire) {
            if (saveSecondaryHeatingDetail()) {
                updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_OK)
            } else {
                updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_ERROR)
            }
        }
    }

    /**
     * Switching to "no works" hides the works block and clears all four work buttons; the profile
     * flags are written only when validateForm commits.
     */
    fun selectTravauxNone() {
        updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_OK)
        if (!binding.btnPopupLogementTravauxNon.isActivated) {
            binding.popupLogementBlocTravaux2.visibility = View.GONE
            binding.btnPopupLogementTravauxCombles.isActivated = false
            binding.btnPopupLogementTravauxFenetres.isActivated = false
            binding.btnPopupLogementIsolationMurExterieur.isActivated = false
            binding.btnPopupLogementIsolationMurInterieur.isActivated = false
            binding.btnPopupLogementTravauxOui.isActivated = false
            binding.btnPopupLogementTravauxNon.isActivated = true
        }
    }

    /**
     * Switching to yes shows the works block. The works icon is then rechecked, so it shows an
     * error until at least one work is selected.
     */
    fun selectTravauxRenovation() {
        updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_OK)
        if (!binding.btnPopupLogementTravauxOui.isActivated) {
            binding.popupLogementBlocTravaux2.visibility = View.VISIBLE
            binding.btnPopupLogementTravauxNon.isActivated = false
            binding.btnPopupLogementTravauxOui.isActivated = true
        }
        refreshValidation(binding.imgValidationTravauxRenovation2)
    }

    /**
     * Flips the exterior wall button and rechecks the works icon; the other three toggles below
     * follow the same pattern for their own buttons.
     */
    fun toggleExtWallRestored() {
        if (binding.btnPopupLogementIsolationMurExterieur.isActivated) {
            binding.btnPopupLogementIsolationMurExterieur.isActivated = false
        } else {
            binding.btnPopupLogementIsolationMurExterieur.isActivated = false
            binding.btnPopupLogementIsolationMurExterieur.isActivated = true
        }
        refreshValidation(binding.imgValidationTravauxRenovation2)
    }

    fun toggleWallRestored() {
        if (binding.btnPopupLogementIsolationMurInterieur.isActivated) {
            binding.btnPopupLogementIsolationMurInterieur.isActivated = false
        } else {
            binding.btnPopupLogementIsolationMurInterieur.isActivated = false
            binding.btnPopupLogementIsolationMurInterieur.isActivated = true
        }
        refreshValidation(binding.imgValidationTravauxRenovation2)
    }

    fun toggleWindowRestored() {
        if (binding.btnPopupLogementTravauxFenetres.isActivated) {
            binding.btnPopupLogementTravauxFenetres.isActivated = false
        } else {
            binding.btnPopupLogementTravauxFenetres.isActivated = false
            binding.btnPopupLogementTravauxFenetres.isActivated = true
        }
        refreshValidation(binding.imgValidationTravauxRenovation2)
    }

    /**
     * Wires the surface buttons and picker, capturing the current profileEntity for them. It
     * builds the pool months picker once, pre-selects the stored month count or the default, and
     * attaches the months listeners. Finally it shows the house or apartment block.
     */
    private fun setupPickers() {
        val profil = this.profileEntity
        binding.tvLogementEnergieSurface.visibility = View.VISIBLE
        binding.btnSurfaceEnergieSecondairePlus.setOnClickListener(PayloadClickDispatcher(25, this, profil))
        binding.npSurfaceEnergieSecondaire.setOnValueChangedListener(
            HeaterAreaValueChangeListener(
                this,
                profil
            )
        )
        binding.btnSurfaceEnergieSecondaireMoins.setOnClickListener(PopUpMonLogementClickListener(this, 2))
        if (monthsList == null || monthsMap == null) {
            val resultTime = AbstractPopupProfil.setupNumberPicker(
                binding.npPiscineNbUtilisation,
                monthsList,
                monthsMap,
                getString(R.string.value_in_months),
                1,
                12
            )
            monthsList = resultTime.list as List<String>
            monthsMap = resultTime.map as Map<Int?, String?>
        }
        val providedValue: String?

        // look for provided swimming pool usage months
        if (profile?.housing != null && profile?.housing?.swimmingPool != null && profile?.housing?.swimmingPool?.noOfUsageMonths != null) {
            // The stored month count is formatted with the same value_in_months resource that was
            // passed to setupNumberPicker, so it can match one of the picker's labels.
            providedValue = getString(
                R.string.value_in_months, profile?.housing?.swimmingPool?.noOfUsageMonths
            )
            updateValidationIcon(binding.imgValidationPiscineNbUtilisation, VALIDATION_OK)
        } else {
            // default value
            providedValue = monthsMap?.get(2)
            updateValidationIcon(binding.imgValidationPiscineNbUtilisation, VALIDATION_NONE)
        }

        val list = monthsList
        if (list != null) {
            AbstractPopupProfil.selectNumberPickerValue(
                binding.npPiscineNbUtilisation,
                list,
                providedValue
            )
        }
        binding.btnPiscineNbUtilisationPlus.setOnClickListener(PopUpMonLogementClickListener(this, 3))
        binding.npPiscineNbUtilisation.setOnValueChangedListener(PopupProfilValueListener(this, 2))
        binding.btnPiscineNbUtilisationMoins.setOnClickListener(PopUpMonLogementClickListener(this, 4))
        // The summary profile's housing type is preferred. Without it, the detailed profile's
        // housingType is used, and a missing housing or type hides both blocks.
        if (profileEntity?.housingType == null) {
            if (profile?.housing == null) {
                updateHousingTypeBlocs("")
                return
            } else {
                if (profile?.housing?.housingType == null) {
                    updateHousingTypeBlocs("")
                    return
                }
                updateHousingTypeBlocs(profile?.housing?.housingType)
            }
        } else {
            updateHousingTypeBlocs(profileEntity?.housingType)
        }
    }

    /**
     * Attaches click listeners and restores the renovation answer from the four stored flags. Any
     * true flag gives "yes" with the works block shown. All four explicitly false give "no".
     * Otherwise, as with a false window flag and three nulls, the works icon shows an error and
     * neither button is set.
     */
    private fun setupListeners() {
        binding.btnPopupLogementMaisonCombles.setOnClickListener(PopUpMonLogementClickListener(this, 16))
        binding.btnPopupLogementMaisonEtages.setOnClickListener(PopUpMonLogementClickListener(this, 17))
        binding.btnPopupLogementMaisonVeranda.setOnClickListener(PopUpMonLogementClickListener(this, 18))
        binding.btnPopupLogementMaisonMitoyenne.setOnClickListener(PopUpMonLogementClickListener(this, 19))
        binding.btnPopupLogementMaisonAucun.setOnClickListener(PopUpMonLogementClickListener(this, 20))
        var validationOk: Boolean? = null

        // default initialisation
        if (profile?.housing != null && profile?.housing?.restoration != null) {
            val restoration = profile?.housing?.restoration
            var hasNo = 0
            var hasNull = 0
            val extWallRestored = restoration?.isExtWallRestored
            if (extWallRestored == true) {
                binding.btnPopupLogementIsolationMurExterieur.isActivated = true
            } else if (extWallRestored == false) {
                binding.btnPopupLogementIsolationMurExterieur.isActivated = false
                hasNo++
            } else {
                hasNull++
            }

            val arrangedRoofRestored = restoration?.isArrangedRoofRestored
            if (arrangedRoofRestored == true) {
                binding.btnPopupLogementTravauxCombles.isActivated = true
            } else if (arrangedRoofRestored == false) {
                binding.btnPopupLogementTravauxCombles.isActivated = false
                hasNo++
            } else {
                hasNull++
            }
            val wallRestored = restoration?.isWallRestored
            if (wallRestored == true) {
                binding.btnPopupLogementIsolationMurInterieur.isActivated = true
            } else if (wallRestored == false) {
                binding.btnPopupLogementIsolationMurInterieur.isActivated = false
                hasNo++
            } else {
                hasNull++
            }
            val windowRestored = restoration?.isWindowRestored
            if (windowRestored == true) {
                binding.btnPopupLogementTravauxFenetres.isActivated = true
            } else if (windowRestored == false) {
                binding.btnPopupLogementTravauxFenetres.isActivated = false
                hasNo++
            } else {
                hasNull++
            }

            // update validation OK or ERROR
            if (binding.btnPopupLogementTravauxFenetres.isActivated || binding.btnPopupLogementIsolationMurInterieur.isActivated || binding.btnPopupLogementIsolationMurExterieur.isActivated || binding.btnPopupLogementTravauxCombles.isActivated) {
                updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_OK)
                validationOk = true
            } else {
                // every restoration is explicitly false
                if (hasNo > 0 && hasNull == 0) {
                    validationOk = false
                } else {
                    updateValidationIcon(binding.imgValidationTravauxRenovation2, VALIDATION_ERROR)
                }
            }

            // update "is restore" field
            if (validationOk == true) {
                binding.popupLogementBlocTravaux2.visibility = View.VISIBLE
                binding.btnPopupLogementTravauxNon.isActivated = false
                binding.btnPopupLogementTravauxOui.isActivated = true
                updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_OK)
            } else if (validationOk == false) {
                binding.popupLogementBlocTravaux2.visibility = View.GONE
                binding.btnPopupLogementTravauxNon.isActivated = true
                binding.btnPopupLogementTravauxOui.isActivated = false
                updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_OK)
            } else {
                updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_NONE)
            }
        } else {
            updateValidationIcon(binding.imgValidationTravauxRenovation, VALIDATION_NONE)
        }

        binding.btnPopupLogementTravauxOui.setOnClickListener(PopUpMonLogementClickListener(this, 11))
        binding.btnPopupLogementTravauxNon.setOnClickListener(PopUpMonLogementClickListener(this, 12))

        // vos travaux
        binding.btnPopupLogementTravauxCombles.setOnClickListener(PopUpMonLogementClickListener(this, 7))
        binding.btnPopupLogementTravauxFenetres.setOnClickListener(PopUpMonLogementClickListener(this, 8))
        binding.btnPopupLogementIsolationMurExterieur.setOnClickListener(PopUpMonLogementClickListener(this, 9))
        binding.btnPopupLogementIsolationMurInterieur.setOnClickListener(PopUpMonLogementClickListener(this, 10))
        binding.btnPopupLogementPiscineOui.setOnClickListener(PopUpMonLogementClickListener(this, 14))
        binding.btnPopupLogementPiscineNon.setOnClickListener(PopUpMonLogementClickListener(this, 15))
        binding.btnPopupLogementInsertBoisOui.setOnClickListener(PopUpMonLogementClickListener(this, 5))
        binding.btnPopupLogementInsertBoisNon.setOnClickListener(PopUpMonLogementClickListener(this, 6))
        binding.imgInfoCompleteModeDeChauffage.setOnClickListener(PopUpMonLogementClickListener(this, 13))
        binding.btnPopupEnergieSecondaireOui.setOnClickListener(PopUpMonLogementClickListener(this, 21))
        binding.btnPopupEnergieSecondaireNon.setOnClickListener(PopUpMonLogementClickListener(this, 22))
        // With neither secondary energy button restored, the yes/no icon is reset to neutral.
        if (!binding.btnPopupEnergieSecondaireOui.isActivated && !binding.btnPopupEnergieSecondaireNon.isActivated) {
            updateValidationIcon(binding.imgValidationEnergieSecondaire, VALIDATION_NONE)
        }

        // secondary energy type spinner event
        binding.logementSpinnerEnergieSecondaire.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // the detail list depends on the selected secondary energy type
                    setupSecondaryDetailSpinner()
                    onSpinnerItemSelected(parent)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        binding.btnPopupLogementValider.setOnClickListener(PopUpMonLogementClickListener(this, 1))
    }

    companion object {
        // validation icon states
        private const val VALIDATION_NONE = 100
        private const val VALIDATION_ERROR = 101
        private const val VALIDATION_OK = 102

        @JvmStatic
        fun validateForm(fragment: PopUpMonLogementFragment) {
            fragment.validateForm()
        }

        @JvmStatic
        fun selectTravauxRenovation(fragment: PopUpMonLogementFragment) {
            fragment.selectTravauxRenovation()
        }

        @JvmStatic
        fun selectTravauxNone(fragment: PopUpMonLogementFragment) {
            fragment.selectTravauxNone()
        }

        @JvmStatic
        fun toggleExtWallRestored(fragment: PopUpMonLogementFragment) {
            fragment.toggleExtWallRestored()
        }

        @JvmStatic
        fun toggleWindowRestored(fragment: PopUpMonLogementFragment) {
            fragment.toggleWindowRestored()
        }

        @JvmStatic
        fun toggleWallRestored(fragment: PopUpMonLogementFragment) {
            fragment.toggleWallRestored()
        }

        @JvmStatic
        fun selectPoolYes(fragment: PopUpMonLogementFragment) {
            fragment.validatePoolYes()
        }

        @JvmStatic
        fun selectPoolNo(fragment: PopUpMonLogementFragment) {
            fragment.selectPoolNo()
        }

        @JvmStatic
        fun selectSecondaryEnergyYes(fragment: PopUpMonLogementFragment) {
            fragment.selectSecondaryEnergyYes()
        }

        @JvmStatic
        fun selectSecondaryEnergyNo(fragment: PopUpMonLogementFragment) {
            fragment.selectSecondaryEnergyNo()
        }

        @JvmStatic
        fun decrementSurface(fragment: PopUpMonLogementFragment) {
            fragment.decrementSurface()
        }

        @JvmStatic
        fun incrementSurface(fragment: PopUpMonLogementFragment, profile: ProfileEntity?) {
            fragment.incrementSurface(profile)
        }

        @JvmStatic
        fun decrementPoolUsage(fragment: PopUpMonLogementFragment) {
            fragment.decrementPoolUsage()
        }

        @JvmStatic
        fun incrementPoolUsage(fragment: PopUpMonLogementFragment) {
            fragment.incrementPoolUsage()
        }

        @JvmStatic
        fun validateInsertWoodYes(fragment: PopUpMonLogementFragment) {
            fragment.validateInsertWoodYes()
        }

        @JvmStatic
        fun selectInsertWoodNo(fragment: PopUpMonLogementFragment) {
            fragment.selectInsertWoodNo()
        }
    }
}
