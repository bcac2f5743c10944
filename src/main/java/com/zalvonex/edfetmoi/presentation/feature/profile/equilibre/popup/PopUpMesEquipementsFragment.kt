/*
 * Runs an equipment questionnaire popup that reads a detailed housing profile into toggle buttons,
 * number pickers and a spinner, marks each answered question with a validation pill, and writes
 * the answers back on save. onCreateDialog inflates the binding, builds the dialog and asks the
 * view model for the detailed profile; bindProfile then stores the entity, wires every click
 * listener and fills each section from it. Tap handlers flip the views' activated state and keep
 * one counter per appliance section, which decides when that section's "none" button is selected.
 * onSaveClicked checks the air-conditioning answer, creates any missing equipment objects, lets
 * saveEquipments copy the views into the entity and hands it to saveProfile.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.AlertDialog
import android.view.View
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.databinding.FragmentPopupEquipementsBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17
import unnamed.EquipementPickerListener
import unnamed.PopUpClickListener
import unnamed.PopUpMesEquipementsClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils

/**
 * detailedProfile, profile, the four section counters and binding are shared by every handler.
 * Each handler reads through binding, so none of them may run before onCreateDialog or
 * onCreateView has inflated it.
 */
class PopUpMesEquipementsFragment : AbstractPopupProfil() {
    
    /**
     * Inflated in onCreateDialog when the fragment is shown as a dialog and in onCreateView
     * otherwise; reading it before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPopupEquipementsBinding
    /**
     * Built once in onCreateDialog. A non-null value makes later calls return the same AlertDialog
     * and lets onStart size its window.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned only in bindProfile. While it is null the refresh methods, setupDeltaPicker's
     * restore and saveEquipments all do nothing to the entity.
     */
    private var detailedProfile: DetailedProfileEntity? = null
    /**
     * Assigned in setProfile. bindProfile reads its sanitoryHotWaterType to choose between the
     * tank-volume section and the solar-surface controls, so a null profile leaves those views as
     * the layout has them.
     */
    private var profile: ProfileEntity? = null
    /**
     * Becomes true on the first plus or minus tap on the solar panel picker, so the surface pill
     * is set to 102 once; nothing in this class sets it back to false.
     */
    private var solarPanelsChecked = false
    /**
     * These counters start at INITIAL_SECTION and count selected items per section; when one drops
     * back to 0 the section's "none" button is selected again. The refresh methods only add to
     * them, and only the reset methods set them back to 0.
     */
    private var cookingApplianceCount = INITIAL_SECTION
    private var electricApplianceCount = INITIAL_SECTION
    private var audioEquipmentCount = INITIAL_SECTION
    private var equipmentCount = INITIAL_SECTION
    /**
     * Injected lazily through Koin on first access; it reports the page view when the views are
     * created.
     */
    private val trackingUtils: TrackingUtils by inject()

    /**
     * Yes and no are toggled independently here, so both can be on at once. The state is read
     * through isActive but written through isActivated.
     */
    fun toggleLightingYes() {
        if (binding.content.lightingYes.isActive) {
            // The pill status goes back to 100 only when no answer is left selected; 102 once one is chosen.
            if (!binding.content.lightingNo.isActive) {
                setPastilleStatus(binding.content.imgValidationEclairage, 100)
            }
            binding.content.lightingYes.isActivated = false
        } else {
            setPastilleStatus(binding.content.imgValidationEclairage, 102)
            binding.content.lightingYes.isActivated = true
        }
    }
    
    /**
     * Mirror of toggleLightingYes for the no answer: a tap on an active no clears it, and the pill
     * goes back to 100 only when yes is off as well.
     */
    fun toggleLightingNo() {
        if (binding.content.lightingNo.isActive) {
            if (!binding.content.lightingYes.isActive) {
                setPastilleStatus(binding.content.imgValidationEclairage, 100)
            }
            binding.content.lightingNo.isActivated = false
        } else {
            setPastilleStatus(binding.content.imgValidationEclairage, 102)
            binding.content.lightingNo.isActivated = true
        }
    }
    
    /**
     * Same independent toggle for the shower yes answer, driving the imgValidationDouche pill:
     * switching on always gives 102, switching off gives 100 only when the no answer is off too.
     */
    fun toggleShowerYes() {
        if (binding.content.showerYes.isActive) {
            if (!binding.content.showerNo.isActive) {
                setPastilleStatus(binding.content.imgValidationDouche, 100)
            }
            binding.content.showerYes.isActivated = false
        } else {
            setPastilleStatus(binding.content.imgValidationDouche, 102)
            binding.content.showerYes.isActivated = true
        }
    }
    
    /**
     * Mirror of toggleShowerYes for the no answer, sharing the same imgValidationDouche pill.
     */
    fun toggleShowerNo() {
        if (binding.content.showerNo.isActive) {
            if (!binding.content.showerYes.isActive) {
                setPastilleStatus(binding.content.imgValidationDouche, 100)
            }
            binding.content.showerNo.isActivated = false
        } else {
            setPastilleStatus(binding.content.imgValidationDouche, 102)
            binding.content.showerNo.isActivated = true
        }
    }
    
    /**
     * The pill ends at 100 when the toggle is switched off and at 102 when it is switched on; the
     * value set by the first call is replaced in both branches.
     */
    fun toggleJacuzzi() {
        setPastilleStatus(binding.content.imgValidationJacuzzi, 102)
        if (binding.content.jacuzziToggle.isActivated) {
            binding.content.jacuzziToggle.isActivated = false
            setPastilleStatus(binding.content.imgValidationJacuzzi, 100)
        } else {
            binding.content.jacuzziToggle.isActivated = true
            setPastilleStatus(binding.content.imgValidationJacuzzi, 102)
        }
    }
    
    /**
     * A tap on an already selected yes does nothing. Otherwise the fourth section, which holds the
     * air-conditioning details, becomes visible, yes and no are made exclusive, and
     * validateClimatisation refreshes the pill.
     */
    fun selectClimatisationYes() {
        if (!binding.content.climatisationYes.isActivated) {
            setFourthSectionVisibility(View.VISIBLE)
            binding.content.climatisationYes.isActivated = true
            binding.content.climatisationNo.isActivated = false
            this.validateClimatisation()
        }
    }
    
    /**
     * Answering no hides the fourth section and both set-point sections (first and second),
     * unchecks climatisationCheckBox and sets the pill to 102 straight away, since no further
     * detail is asked for. A tap on an already selected no does nothing.
     */
    fun selectClimatisationNo() {
        if (!binding.content.climatisationNo.isActivated) {
            setFourthSectionVisibility(View.GONE)
            setSecondSectionVisibility(View.GONE)
            setFirstSectionVisibility(View.GONE)
            setPastilleStatus(binding.content.imgValidationClimatisation, 102)
            binding.content.climatisationNo.isActivated = true
            binding.content.climatisationCheckBox.isChecked = false
            binding.content.climatisationCheckBox.isChecked = false
            binding.content.climatisationYes.isActivated = false
        }
    }
    
    /** The electric-vehicle question answered yes (optionButton9): yes is selected, no is not. */
    fun onElectricVehicleYesClicked() {
        binding.questionnaireEquipementContent.optionButton9.isActivated = true
        binding.questionnaireEquipementContent.optionButton8.isActivated = false
    }

    /** The electric-vehicle question answered no (optionButton8): no is selected, yes is not. */
    fun onElectricVehicleNoClicked() {
        binding.questionnaireEquipementContent.optionButton8.isActivated = true
        binding.questionnaireEquipementContent.optionButton9.isActivated = false
    }

    /** Load shedding (délestage) answered activated (optionButton2); not activated is cleared. */
    fun onDelestageActivatedClicked() {
        binding.questionnaireEquipementContent.optionButton2.isActivated = true
        binding.questionnaireEquipementContent.optionButton1.isActivated = false
    }

    /** Load shedding answered not activated (optionButton1); activated is cleared. */
    fun onDelestageNotActivatedClicked() {
        binding.questionnaireEquipementContent.optionButton1.isActivated = true
        binding.questionnaireEquipementContent.optionButton2.isActivated = false
    }

    /** The load-shedding info button (optionButton4): its explanation, like the other info popups. */
    fun onDelestageTooltipClicked() {
        EDFAlertDialogUtils.showMessageResDialog(
            requireContext(),
            EDFAlertDialogType.INFO,
            null,
            R.string.equilibre_delestage_tooltip_message
        )
    }

    /**
     * Any tap sets the halogen pill to 102, even when the picker is already at its maximum and the
     * value does not change. The value stops at maxValue instead of wrapping round.
     */
    fun incrementHalogen() {
        setPastilleStatus(binding.content.imgValidationLampadairesHalogenes, 102)
        val currentValue = binding.content.halogenPicker.value
        if (currentValue != binding.content.halogenPicker.maxValue) {
            binding.content.halogenPicker.value = currentValue + 1
        }
    }
    
    /**
     * Counterpart of incrementHalogen: the pill is set first, then the value goes down by one
     * unless it is already at minValue.
     */
    fun decrementHalogen() {
        setPastilleStatus(binding.content.imgValidationLampadairesHalogenes, 102)
        val currentValue = binding.content.halogenPicker.value
        if (currentValue != binding.content.halogenPicker.minValue) {
            binding.content.halogenPicker.value = currentValue - 1
        }
    }
    
    /**
     * validateClimatisation runs before the value changes so the pill follows the current mode;
     * its Boolean result is ignored here. The value stops at maxValue.
     */
    fun incrementClimatisationPicker() {
        validateClimatisation()
        val currentValue = binding.content.climatisationPicker.value
        if (currentValue != binding.content.climatisationPicker.maxValue) {
            binding.content.climatisationPicker.value = currentValue + 1
        }
    }
    
    /**
     * Same as incrementClimatisationPicker but one step down, stopping at minValue.
     */
    fun decrementClimatisationPicker() {
        validateClimatisation()
        val currentValue = binding.content.climatisationPicker.value
        if (currentValue != binding.content.climatisationPicker.minValue) {
            binding.content.climatisationPicker.value = currentValue - 1
        }
    }
    
    /**
     * Steps the second air-conditioning picker down by one, stopping at minValue, after refreshing
     * the pill through validateClimatisation.
     */
    fun decrementClimatisationSecond() {
        validateClimatisation()
        val currentValue = binding.content.climatisationSecondPicker.value
        if (currentValue != binding.content.climatisationSecondPicker.minValue) {
            binding.content.climatisationSecondPicker.value = currentValue - 1
        }
    }
    
    /**
     * Steps the second air-conditioning picker up by one, stopping at maxValue, after refreshing
     * the pill through validateClimatisation.
     */
    fun incrementClimatisationSecond() {
        validateClimatisation()
        val currentValue = binding.content.climatisationSecondPicker.value
        if (currentValue != binding.content.climatisationSecondPicker.maxValue) {
            binding.content.climatisationSecondPicker.value = currentValue + 1
        }
    }
    
    /**
     * The value goes down by one, stopping at minValue; the pill is set to 102 only on the first
     * plus or minus tap, guarded by solarPanelsChecked.
     */
    fun decrementSolarPanel() {
        val currentValue = binding.content.solarPanelPicker.value
        if (currentValue != binding.content.solarPanelPicker.minValue) {
            binding.content.solarPanelPicker.value = currentValue - 1
        }
        if (!solarPanelsChecked) {
            setPastilleStatus(binding.content.imgValidationSurfacePanneauxSolaires, 102)
            solarPanelsChecked = true
        }
    }
    
    /**
     * Same as decrementSolarPanel but one step up, stopping at maxValue.
     */
    fun incrementSolarPanel() {
        val currentValue = binding.content.solarPanelPicker.value
        if (currentValue != binding.content.solarPanelPicker.maxValue) {
            binding.content.solarPanelPicker.value = currentValue + 1
        }
        if (!solarPanelsChecked) {
            setPastilleStatus(binding.content.imgValidationSurfacePanneauxSolaires, 102)
            solarPanelsChecked = true
        }
    }
    
    /**
     * Flips the tapped audiovisual option and keeps audioEquipmentCount in step: plus one on
     * select, minus one on deselect. Example: two options on gives 2; switching both off brings it
     * to 0 and selects audioPresence again.
     */
    fun toggleAudio(v: View) {
        v.isActivated = if (v.isActivated) {
            audioEquipmentCount--
            false
        }
        else  {
            setPastilleStatus(binding.content.imgValidationAppareilAudiovisuels, 102)
            audioEquipmentCount++
            true
        }
        // audioPresence stays in step with the count only when every option goes through this
        // method or resetAudio, because the count is the only thing compared here.
        if (audioEquipmentCount == INITIAL_SECTION) {
            binding.content.audioPresence.isActivated = true
        }
        else {
            setPastilleStatus(binding.content.imgValidationAppareilAudiovisuels, 102)
            binding.content.audioPresence.isActivated = false
        }
    }
    
    /**
     * Acts only when the "none" choice is not already active: it clears the three options, sets
     * the count back to 0, selects audioPresence and sets the pill to 102, since "none" is a valid
     * answer.
     */
    fun resetAudio() {
        if (!binding.content.audioPresence.isActive) {
            audioEquipmentCount = INITIAL_SECTION
            binding.content.audioOption1.isActivated = false
            binding.content.audioOption2.isActivated = false
            binding.content.audioOption3.isActivated = false
            setPastilleStatus(binding.content.imgValidationAppareilAudiovisuels, 102)
            binding.content.audioPresence.isActivated = true
        }
    }
    
    /**
     * Same counting scheme as toggleAudio for the other-equipment options, using equipmentCount
     * and the otherEquipment "none" button.
     */
    fun toggleOther(v: View) {
        v.isActivated = if (v.isActivated) {
            equipmentCount--
            false
        }
        else  {
            setPastilleStatus(binding.content.imgValidationAppareilAutres, 102)
            equipmentCount++
            true
        }
        // Back at 0 the "none" button is selected again; any other count clears it and keeps the
        // pill at 102.
        if (equipmentCount == INITIAL_SECTION) {
            binding.content.otherEquipment.isActivated = true
        } else {
            setPastilleStatus(binding.content.imgValidationAppareilAutres, 102)
            binding.content.otherEquipment.isActivated = false
        }
    }
    
    /**
     * Acts only when "none" is not already active: it clears both options, resets equipmentCount
     * and selects "none" with a 102 pill.
     */
    fun resetOther() {
        if (!binding.content.otherEquipment.isActive) {
            equipmentCount = INITIAL_SECTION
            binding.content.otherOption1.isActivated = false
            binding.content.otherOption2.isActivated = false
            setPastilleStatus(binding.content.imgValidationAppareilAutres, 102)
            binding.content.otherEquipment.isActivated = true
        }
    }
    
    /**
     * Handles a tap on any cooking view. The five options act as one exclusive group that counts
     * once, while each of the four pickers counts on its own. Example: option1 on gives 1; tapping
     * option3 clears option1 and keeps 1; adding picker2 gives 2.
     */
    fun toggleCooking(v: View) {
        when {
            // The five options exclude each other: the count only grows when none of them was selected before.
            v === binding.content.cookingOption1 && !binding.content.cookingOption1.isActive -> {
                binding.content.cookingOption1.isActivated = true
                if (binding.content.cookingOption2.isActive || binding.content.cookingOption3.isActive || binding.content.cookingOption4.isActive || binding.content.cookingOption5.isActive) {
                    binding.content.cookingOption2.isActivated = false
                    binding.content.cookingOption3.isActivated = false
                    binding.content.cookingOption4.isActivated = false
                    binding.content.cookingOption5.isActivated = false
                }
                else {
                    cookingApplianceCount++
                }
            }
            v === binding.content.cookingOption2 && !binding.content.cookingOption2.isActive -> {
                binding.content.cookingOption2.isActivated = true
                if (binding.content.cookingOption1.isActive || binding.content.cookingOption3.isActive || binding.content.cookingOption4.isActive || binding.content.cookingOption5.isActive) {
                    binding.content.cookingOption1.isActivated = false
                    binding.content.cookingOption3.isActivated = false
                    binding.content.cookingOption4.isActivated = false
                    binding.content.cookingOption5.isActivated = false
                }
                else {
                    cookingApplianceCount++
                }
            }
            v === binding.content.cookingOption3 && !binding.content.cookingOption3.isActive -> {
                binding.content.cookingOption3.isActivated = true
                if (binding.content.cookingOption1.isActive || binding.content.cookingOption2.isActive || binding.content.cookingOption4.isActive || binding.content.cookingOption5.isActive) {
                    binding.content.cookingOption1.isActivated = false
                    binding.content.cookingOption2.isActivated = false
                    binding.content.cookingOption4.isActivated = false
                    binding.content.cookingOption5.isActivated = false
                }
                else {
                    cookingApplianceCount++
                }
            }
            v === binding.content.cookingOption4 && !binding.content.cookingOption4.isActive -> {
                binding.content.cookingOption4.isActivated = true
                if (binding.content.cookingOption1.isActive || binding.content.cookingOption2.isActive || binding.content.cookingOption3.isActive || binding.content.cookingOption5.isActive) {
                    binding.content.cookingOption1.isActivated = false
                    binding.content.cookingOption2.isActivated = false
                    binding.content.cookingOption3.isActivated = false
                    binding.content.cookingOption5.isActivated = false
                }
                else {
                    cookingApplianceCount++
                }
            }
            v === binding.content.cookingOption5 && !binding.content.cookingOption5.isActive -> {
                binding.content.cookingOption5.isActivated = true
                if (binding.content.cookingOption1.isActive || binding.content.cookingOption2.isActive || binding.content.cookingOption3.isActive || binding.content.cookingOption4.isActive) {
                    binding.content.cookingOption1.isActivated = false
                    binding.content.cookingOption2.isActivated = false
                    binding.content.cookingOption3.isActivated = false
                    binding.content.cookingOption4.isActivated = false
                }
                else {
                    cookingApplianceCount++
                }
            }
            // Pickers are tested with isActivated, while the options are tested with isActive.
            v === binding.content.cookingPicker1 && !binding.content.cookingPicker1.isActivated -> {
                binding.content.cookingPicker1.isActivated = true
                cookingApplianceCount++
            }
            v === binding.content.cookingPicker2 && !binding.content.cookingPicker2.isActivated -> {
                binding.content.cookingPicker2.isActivated = true
                cookingApplianceCount++
            }
            v === binding.content.cookingPicker3 && !binding.content.cookingPicker3.isActivated -> {
                binding.content.cookingPicker3.isActivated = true
                cookingApplianceCount++
            }
            v === binding.content.cookingPicker4 && !binding.content.cookingPicker4.isActivated -> {
                binding.content.cookingPicker4.isActivated = true
                cookingApplianceCount++
            }
            // Deselecting an option always takes one off the count, which brings the option
            // group's share back to 0, since at most one option is on.
            v === binding.content.cookingOption1 && binding.content.cookingOption1.isActive -> {
                binding.content.cookingOption1.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingOption2 && binding.content.cookingOption2.isActive -> {
                binding.content.cookingOption2.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingOption3 && binding.content.cookingOption3.isActive -> {
                binding.content.cookingOption3.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingOption4 && binding.content.cookingOption4.isActive -> {
                binding.content.cookingOption4.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingOption5 && binding.content.cookingOption5.isActive -> {
                binding.content.cookingOption5.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingPicker1 && binding.content.cookingPicker1.isActivated -> {
                binding.content.cookingPicker1.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingPicker2 && binding.content.cookingPicker2.isActivated -> {
                binding.content.cookingPicker2.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingPicker3 && binding.content.cookingPicker3.isActivated -> {
                binding.content.cookingPicker3.isActivated = false
                cookingApplianceCount--
            }
            v === binding.content.cookingPicker4 && binding.content.cookingPicker4.isActivated -> {
                binding.content.cookingPicker4.isActivated = false
                cookingApplianceCount--
            }
            else -> Unit
        }
        // A tap on a view other than the nine above changes nothing in the when, but this check
        // and the visibility update still run. Any count above 0 clears the "none" button and sets
        // the pill to 102; at 0 "none" is selected and the pill is left as it was.
        if (cookingApplianceCount > INITIAL_SECTION) {
            setPastilleStatus(binding.content.imgValidationAppareilsCuisson, 102)
            binding.content.cookingValidation.isActivated = false
        }
        else {
            binding.content.cookingValidation.isActivated = true
        }
        // Recomputed after every tap so the gas-type section follows the gas plate, gas oven and
        // mixed plate states.
        updateCookingVisibility()
    }
    
    /**
     * Acts only when "none" is not already active: it clears all nine cooking views, resets the
     * count and selects "none" with a 102 pill, then hides the gas section through
     * updateCookingVisibility.
     */
    fun resetCooking() {
        if (!binding.content.cookingValidation.isActive) {
            cookingApplianceCount = INITIAL_SECTION
            binding.content.cookingOption1.isActivated = false
            binding.content.cookingOption2.isActivated = false
            binding.content.cookingOption3.isActivated = false
            binding.content.cookingOption4.isActivated = false
            binding.content.cookingOption5.isActivated = false
            binding.content.cookingPicker1.isActivated = false
            binding.content.cookingPicker3.isActivated = false
            binding.content.cookingPicker4.isActivated = false
            binding.content.cookingPicker2.isActivated = false
            setPastilleStatus(binding.content.imgValidationAppareilsCuisson, 102)
            binding.content.cookingValidation.isActivated = true
            updateCookingVisibility()
            // With no cooking appliance left the gas type no longer applies, so its pill goes back
            // to 100 and its radio group is cleared.
            setPastilleStatus(binding.content.imgValidationTypeGaz, 100)
            binding.content.gasTypeGroup.clearCheck()
        }
    }
    
    companion object {
        /**
         * Value the section counters start from and return to; a counter equal to it is what
         * selects a section's "none" button.
         */
        private const val INITIAL_SECTION = 0

        /** Read (and unused) by PopUpClickListener before each of its actions. */
        const val INIT_MARKER = 0

        /**
         * optionButton3 (PopUpClickListener, index 0; indices 1 and 2 are the minus/plus buttons of
         * the solar panel surface). Like the popup's other single option buttons, a tap flips its
         * selected (activated) state.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: PopUpMesEquipementsFragment) {
            val button = fragment.binding.questionnaireEquipementContent.optionButton3
            button.isActivated = !button.isActivated
        }

        /**
         * The popup takes no arguments (ConsoRepartitionNavigator shows it as is).
         */
        fun newInstance(): PopUpMesEquipementsFragment = PopUpMesEquipementsFragment()
    }



    lateinit var mActivity: EDFFragmentActivityPrivate
    
    override fun onPopupOpened() {
    }

    /**
     * Same counting scheme as toggleAudio for electric appliances: the tapped view flips and
     * electricApplianceCount follows it.
     */
    fun onElectricApplianceClicked(view: View) {
        if (view.isActivated) {
            view.isActivated = false
            electricApplianceCount--
        } else {
            setPastilleStatus(binding.content.imgValidationAppareilElectromenager, 102)
            view.isActivated = true
            electricApplianceCount++
        }
        
        // At 0 the noElectricAppliance button is selected; any other count clears it and sets the
        // pill to 102.
        if (electricApplianceCount == 0) {
            binding.content.noElectricAppliance.isActivated = true
        } else {
            setPastilleStatus(binding.content.imgValidationAppareilElectromenager, 102)
            this@PopUpMesEquipementsFragment.binding.content.noElectricAppliance.isActivated = false
        }
    }

    /**
     * Runs only when noElectricAppliance's activatedState is false. It clears the seven appliance
     * views, resets the count to 0 and ends with "none" selected and the pill at 102.
     */
    fun resetElectricAppliances() {
        if (!binding.content.noElectricAppliance.activatedState) {
            electricApplianceCount = 0
            binding.content.firstElectricAppliance.isActivated = false
            binding.content.secondElectricAppliance.isActivated = false
            binding.content.thirdElectricAppliance.isActivated = false
            binding.content.fourthElectricAppliance.isActivated = false
            binding.content.fifthElectricAppliance.isActivated = false
            binding.content.sixthElectricAppliance.isActivated = false
            binding.content.seventhElectricAppliance.isActivated = false
            binding.content.noElectricAppliance.isActivated = false
            
            setPastilleStatus(binding.content.imgValidationAppareilElectromenager, 102)
            binding.content.noElectricAppliance.isActivated = true
        }
    }

    /**
     * A false result from validateClimatisation, which happens only with air conditioning on and
     * neither mode radio checked, stops the save and shows the mandatory-fields error instead.
     */
    fun onSaveClicked() {
        if (validateClimatisation()) {
            // Creates each missing level of the equipment tree before saveEquipments runs, because
            // that method writes only through safe calls and skips any level that is null. Nothing
            // is created when detailedProfile itself is null.
            detailedProfile?.let {
                if (it.housing == null) {
                    detailedProfile?.housing = Housing.HousingEntity()
                }
                if (detailedProfile?.housing?.equipment == null) {
                    detailedProfile?.housing?.equipment = Housing.Equipment()
                }
                if (detailedProfile?.housing?.equipment?.cookingEquipment == null) {
                    detailedProfile?.housing?.equipment?.cookingEquipment = Housing.CookingEquipment()
                }
                if (detailedProfile?.housing?.equipment?.elecEquipment == null) {
                    detailedProfile?.housing?.equipment?.elecEquipment = Housing.ElecEquipment()
                }
                if (detailedProfile?.housing?.equipment?.otherEquipment == null) {
                    detailedProfile?.housing?.equipment?.otherEquipment = Housing.OtherEquipment()
                }
                if (detailedProfile?.housing?.equipment?.airConditioning == null) {
                    detailedProfile?.housing?.equipment?.airConditioning = Housing.AirConditioning()
                }
                if (detailedProfile?.housing?.equipment?.sanitoryHotWater == null) {
                    detailedProfile?.housing?.equipment?.sanitoryHotWater = Housing.SanitoryHotWater()
                }
                if (detailedProfile?.housing?.equipment?.audioEquipment == null) {
                    detailedProfile?.housing?.equipment?.audioEquipment = Housing.AudioEquipment()
                }
            }
            
            // Must come after the objects above exist and before saveProfile, so the entity handed
            // on holds the popup's answers.
            saveEquipments()
            
            // Hands detailedProfile and profile, either of which may be null, to saveProfile
            // together with the equipment source tag.
            saveProfile(
                detailedProfile,
                profile,
                AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_EQUIPMENT
            )
        } else {
            showMandatoryFieldsError(edfActivity)
        }
    }

    /**
     * Acts only when the delta radio is checked: it unchecks the other mode, hides the first
     * (constant) section and shows the second, then rebuilds the delta picker with "Delta" so a
     * stored delta value is loaded into it.
     */
    fun onClimateDeltaChecked() {
        if (binding.content.deltaModeRadio.isChecked) {
            binding.content.otherModeRadio.isChecked = false
            setFirstSectionVisibility(View.GONE)
            setSecondSectionVisibility(View.VISIBLE)
            setupDeltaPicker("Delta")
            validateClimatisation()
        }
    }

    /**
     * The gas-type section is visible when the gas plate, the gas oven or the mixed plate is
     * active. Example: only an induction plate on gives GONE.
     */
    fun updateCookingVisibility() {
        val isCookingVisible = binding.content.gasPlate.activatedState || binding.content.gasOven.isActivated || binding.content.electricAndGasPlate.activatedState
        setThirdSectionVisibility(if (isCookingVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Returns false only when air conditioning is on and no mode radio is checked, with the pill
     * at 101. Without air conditioning it gives 102 and true; with no answer at all it gives 100
     * and still true, so an unanswered question does not block saving.
     */
    fun validateClimatisation(): Boolean {
        return when {
            binding.content.withClimatisation.isActivated -> {
                if (!binding.content.otherModeRadio.isChecked && !binding.content.deltaModeRadio.isChecked) {
                    setPastilleStatus(binding.content.imgValidationClimatisation, 101)
                    false
                } else {
                    setPastilleStatus(binding.content.imgValidationClimatisation, 102)
                    true
                }
            }
            binding.content.withoutClimatisation.isActivated -> {
                setPastilleStatus(binding.content.imgValidationClimatisation, 102)
                true
            }
            else -> {
                setPastilleStatus(binding.content.imgValidationClimatisation, 100)
                true
            }
        }
    }

    /**
     * Fills npDelta with keys 1 to 10, then picks its start value. The stored instructionValueAC
     * is shown as its absolute value only when s is "Delta"; in every other case, including a
     * missing profile, housing, equipment or air-conditioning object, the picker starts at 2.
     * Example: a stored −3.0 with s "Delta" shows 3.
     */
    fun setupDeltaPicker(s: String) {
        setupNumberPicker(
            picker = binding.content.npDelta,
            list = arrayListOf(),
            map = mutableMapOf(),
            format = getString(R.string.LIB_PROF10_23),
            firstKey = 1,
            lastKey = 10
        )

        // Each nested check falls back to 2 when its level is null, so every path ends with a
        // value set on npDelta.
        if(detailedProfile != null && detailedProfile?.housing != null){
            var result: Double? = null
            if(detailedProfile?.housing?.equipment != null){
                if(detailedProfile?.housing?.equipment?.airConditioning != null){
                    result = detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC
                    if(result != null && s == "Delta"){
                        validateClimatisation()
                        detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC?.let {
                            // toInt drops the fraction toward zero, so a stored −2.5 becomes −2
                            // and is shown as 2.
                            val value = it.toInt()
                            binding.content.npDelta.setValue(Math.abs(value))
                        }
                    }
                    else{
                        binding.content.npDelta.setValue(Math.abs(-2))
                    }
                }
                else{
                    binding.content.npDelta.setValue(Math.abs(-2))
                }
            }
            else{
                binding.content.npDelta.setValue(Math.abs(-2))
            }
        }
        else{
            binding.content.npDelta.setValue(Math.abs(-2))
        }
        // The listener writes into the entity on every change, but only while airConditioning
        // exists. It is attached after the start value is set, so the value chosen above does not
        // pass through it.
        binding.content.npDelta.setOnValueChangedListener { picker, oldVal, newVal ->
            // The picker shows positive values; the stored delta is negative
            detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC = -newVal.toDouble()
        }

    }

    /**
     * Turns the stored cooking counts into selected views and adds one to cookingApplianceCount
     * for each. Plates count as a single choice taken in the order iron, ceramic glass, induction,
     * gas, mixed; the ovens and the microwave count on their own and also show their number. A
     * missing profile, housing, equipment or cooking object hides the gas section.
     */
    fun refreshCookingEquipment() {
        if(detailedProfile != null && detailedProfile?.housing != null) {
            var cookingEquipment: Housing.CookingEquipment? = null
            if(detailedProfile?.housing?.equipment != null){
                if(detailedProfile?.housing?.equipment?.cookingEquipment != null){
                    cookingEquipment = detailedProfile?.housing?.equipment?.cookingEquipment
                    // Only the first plate type found is selected
                    var cookingEquipmentFilled = false
                    cookingEquipment?.let { cooking ->
                        cooking?.ironPlateNumber?.let {
                            // A count of 1 or more selects the plate; 0 or a negative value leaves
                            // it off, and toInt drops any fraction.
                            if (it.toInt() >= 1) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.ironPlate.isActivated = true
                            }
                        }
                        cooking?.ceramicGlassPlateNumber?.let {
                            if (it.toInt() >= 1 && !cookingEquipmentFilled) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.ceramicGlassPlate.isActivated = true
                            }
                        }
                        cooking?.inductionPlateNumber?.let {
                            if (it.toInt() >= 1 && !cookingEquipmentFilled) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.inductionPlate.isActivated = true
                            }
                        }
                        cooking?.gasPlateNumber?.let {
                            if (it.toInt() >= 1 && !cookingEquipmentFilled) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.gasPlate.isActivated = true
                            }
                        }
                        cooking?.electricAndGasPlateNumber?.let {
                            if (it.toInt() >= 1 && !cookingEquipmentFilled) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.electricAndGasPlate.isActivated = true
                            }
                        }
                        // Ovens and the microwave check only their own value, not
                        // cookingEquipmentFilled, but they still set the flag, which keeps "none"
                        // from being selected further down.
                        cooking?.electricOvenNumber?.let {
                            val value = it.toInt()
                            if (value >= 1) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.electricOven.isActivated = true
                                binding.content.electricOven.setCount(value)
                            }
                        }
                        cooking?.microWaveNumber?.let {
                            val value = it.toInt()
                            if (value >= 1) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.microWave.isActivated = true
                                binding.content.microWave.setCount(value)
                            }
                        }
                        cooking?.miniOvenNumber?.let {
                            val value = it.toInt()
                            if (value >= 1) {
                                cookingApplianceCount++
                                cookingEquipmentFilled = true
                                binding.content.miniOven.isActivated = true
                                binding.content.miniOven.setCount(value)
                            }
                        }
                        // The gas oven is tested last and does not set the flag. When it is absent
                        // or below 1 and nothing else was found, "none" is selected with a 102
                        // pill. Example: every count at 0 leaves the counter at 0 and selects
                        // noCookingAppliance.
                        val gasOvenNumber = cooking?.gasOvenNumber?.toInt()
                        if (gasOvenNumber != null && gasOvenNumber >= 1) {
                            cookingApplianceCount++
                            binding.content.gasOven.isActivated = true
                            binding.content.gasOven.setCount(gasOvenNumber)
                        }
                        else{
                            if(!cookingEquipmentFilled){
                                binding.content.noCookingAppliance.isActivated = true
                                setPastilleStatus(
                                    binding.content.imgValidationAppareilsCuisson,
                                    102
                                )
                            }
                        }

                        // The pill is set to 102 whenever at least one appliance was found, the
                        // gas oven included.
                        if (cookingApplianceCount > 0) {
                            setPastilleStatus(
                                binding.content.imgValidationAppareilsCuisson,
                                102
                            )
                        }
                        // Runs last so the gas-type section matches the plates and ovens just
                        // selected.
                        updateCookingVisibility()
                    }
                }
                else{
                    setThirdSectionVisibility(View.GONE)
                }
            }
            else{
                setThirdSectionVisibility(View.GONE)
            }
        } else{
            setThirdSectionVisibility(View.GONE)
        }
    }



    /**
     * Reads the eight stored appliance counts. Each positive count selects its counter view, shows
     * the number and adds one to electricApplianceCount; each count of exactly 0 adds one to
     * counter; a null count adds to neither. Only when all eight are 0 is the "none" button
     * selected, so a mix of nulls and zeros leaves the section unanswered.
     */
    fun refreshElectroEquipment() {
        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.elecEquipment?.let {
                    val actualFridgeNumber = detailedProfile?.housing?.equipment?.elecEquipment?.fridgeNumber
                    val actualFridgeFreezerNumber = detailedProfile?.housing?.equipment?.elecEquipment?.fridgeFreezerNumber
                    val actualAmericanFridgeFreezerNumber = detailedProfile?.housing?.equipment?.elecEquipment?.americanFridgeFreezerNumber
                    val actualFreezerNumber = detailedProfile?.housing?.equipment?.elecEquipment?.freezerNumber
                    val actualDishwasherNumber = detailedProfile?.housing?.equipment?.elecEquipment?.dishwasherNumber
                    val actualWasherNumber = detailedProfile?.housing?.equipment?.elecEquipment?.washerNumber
                    val actualDryerNumber = detailedProfile?.housing?.equipment?.elecEquipment?.dryerNumber
                    val actualSmallElecEquipmentsNumber = detailedProfile?.housing?.equipment?.elecEquipment?.smallElecEquipmentsNumber

                    // Number of appliances explicitly set to zero
                    var counter=0

                    // Example: a stored fridgeNumber of 2 selects fridgeCounter, shows 2 and takes
                    // electricApplianceCount from 0 to 1; one appliance adds one to the count,
                    // whatever its number.
                    if (actualFridgeNumber != null && actualFridgeNumber > 0) {
                        electricApplianceCount++
                        binding.content.fridgeCounter.isActivated = true
                        binding.content.fridgeCounter.setCount(actualFridgeNumber)
                    } else if (actualFridgeNumber != null && actualFridgeNumber == 0) {
                        counter++
                    }

                    if (actualFridgeFreezerNumber != null && actualFridgeFreezerNumber > 0) {
                        electricApplianceCount++
                        binding.content.fridgeFreezerCounter.isActivated = true
                        binding.content.fridgeFreezerCounter.setCount(actualFridgeFreezerNumber)
                    } else if (actualFridgeFreezerNumber != null && actualFridgeFreezerNumber == 0) {
                        counter++
                    }

                    if (actualAmericanFridgeFreezerNumber != null && actualAmericanFridgeFreezerNumber > 0) {
                        electricApplianceCount++
                        binding.content.americanFridgeFreezerCounter.isActivated = true
                        binding.content.americanFridgeFreezerCounter.setCount(actualAmericanFridgeFreezerNumber)
                    } else if (actualAmericanFridgeFreezerNumber != null && actualAmericanFridgeFreezerNumber == 0) {
                        counter++
                    }

                    if (actualFreezerNumber != null && actualFreezerNumber > 0) {
                        electricApplianceCount++
                        binding.content.freezerCounter.isActivated = true
                        binding.content.freezerCounter.setCount(actualFreezerNumber)
                    } else if (actualFreezerNumber != null && actualFreezerNumber == 0) {
                        counter++
                    }

                    if (actualDishwasherNumber != null && actualDishwasherNumber > 0) {
                        electricApplianceCount++
                        binding.content.dishwasherCounter.isActivated = true
                        binding.content.dishwasherCounter.setCount(actualDishwasherNumber)
                    } else if (actualDishwasherNumber != null && actualDishwasherNumber == 0) {
                        counter++
                    }

                    if (actualWasherNumber != null && actualWasherNumber > 0) {
                        electricApplianceCount++
                        binding.content.washerCounter.isActivated = true
                        binding.content.washerCounter.setCount(actualWasherNumber)
                    } else if (actualWasherNumber != null && actualWasherNumber == 0) {
                        counter++
                    }

                    if (actualDryerNumber != null && actualDryerNumber > 0) {
                        electricApplianceCount++
                        binding.content.dryerCounter.isActivated = true
                        binding.content.dryerCounter.setCount(actualDryerNumber)
                    } else if (actualDryerNumber != null && actualDryerNumber == 0) {
                        counter++
                    }

                    if (actualSmallElecEquipmentsNumber != null && actualSmallElecEquipmentsNumber > 0) {
                        electricApplianceCount++
                        binding.content.smallElecEquipmentsCounter.isActivated = true
                        binding.content.smallElecEquipmentsCounter.setCount(actualSmallElecEquipmentsNumber)
                    } else if (actualSmallElecEquipmentsNumber != null && actualSmallElecEquipmentsNumber == 0) {
                        counter++
                    }

                    // Any selected counter view sets the pill to 102; the test runs once after all
                    // eight fields are read.
                    if (binding.content.fridgeCounter.isActivated ||
                        binding.content.fridgeFreezerCounter.isActivated ||
                        binding.content.americanFridgeFreezerCounter.isActivated ||
                        binding.content.freezerCounter.isActivated ||
                        binding.content.dishwasherCounter.isActivated ||
                        binding.content.washerCounter.isActivated ||
                        binding.content.dryerCounter.isActivated ||
                        binding.content.smallElecEquipmentsCounter.isActivated){
                        val iv =  binding.content.imgValidationAppareilElectromenager
                        setPastilleStatus(iv, 102)
                    }
                    // 8 is the number of appliance fields read above; adding a field means raising
                    // it, or "none" would never be selected.
                    if(counter == 8){
                        val iv =  binding.content.imgValidationAppareilElectromenager
                        setPastilleStatus(iv, 102)
                        binding.content.noElecEquipment.isActivated=true
                    }
                }
            }
        }
    }

    /**
     * Same scheme as refreshElectroEquipment for the three audiovisual counts: positive values
     * select and count, zeros are tallied, and only three zeros select the "none" button.
     */
    fun refreshAudioEquipment() {
        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.audioEquipment?.let {
                    val actualTvNumber = detailedProfile?.housing?.equipment?.audioEquipment?.tvNumber
                    val actualPcNumber = detailedProfile?.housing?.equipment?.audioEquipment?.pcNumber
                    val actualOtherAudioEquipmentsNumber = detailedProfile?.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber

                    // Number of audiovisual devices explicitly set to zero
                    var counter=0

                    // A positive TV count selects tvCounter, shows the number and adds one to
                    // audioEquipmentCount, however many sets there are.
                    if (actualTvNumber != null && actualTvNumber > 0) {
                        audioEquipmentCount++
                        binding.content.tvCounter.isActivated = true
                        binding.content.tvCounter.setCount(actualTvNumber)
                    } else if (actualTvNumber != null && actualTvNumber == 0) {
                        counter++
                    }

                    if (actualPcNumber != null && actualPcNumber > 0) {
                        audioEquipmentCount++
                        binding.content.pcCounter.isActivated = true
                        binding.content.pcCounter.setCount(actualPcNumber)
                    } else if (actualPcNumber != null && actualPcNumber == 0) {
                        counter++
                    }

                    if (actualOtherAudioEquipmentsNumber != null && actualOtherAudioEquipmentsNumber > 0) {
                        audioEquipmentCount++
                        binding.content.otherAudioEquipmentsCounter.isActivated = true
                        binding.content.otherAudioEquipmentsCounter.setCount(actualOtherAudioEquipmentsNumber)
                    } else if (actualOtherAudioEquipmentsNumber != null && actualOtherAudioEquipmentsNumber == 0){
                        counter++
                    }

                    if (binding.content.tvCounter.isActivated ||
                        binding.content.pcCounter.isActivated ||
                        binding.content.otherAudioEquipmentsCounter.isActivated ){
                        val iv =  binding.content.imgValidationAppareilAudiovisuels
                        setPastilleStatus(iv, 102)
                    }
                    // 3 matches the three audio fields read above; a null field keeps "none" from
                    // being selected.
                    if(counter == 3){
                        val iv =  binding.content.imgValidationAppareilAudiovisuels
                        setPastilleStatus(iv, 102)
                        binding.content.noAudioEquipment.isActivated=true
                    }
                }
            }
        }
    }

    /**
     * Builds the tank-volume spinner with the placeholder first and seven fixed volumes from 50 L
     * to 300 L, then selects the stored volume when it matches one of them. Example: a stored
     * 150.0 becomes "150 L" and is selected with a 102 pill; a stored 120.0 has no entry, so the
     * placeholder is selected.
     */
    fun refreshWaterTankVolume() {
        // Init spinner adapter
        val spinnerItems: ArrayList<String> = ArrayList()
        val notFound = edfActivity.getString(R.string.questionnaire_choose_thanks)
        spinnerItems.add(notFound)
        // The "<number> L" format matters: saveEquipments reads its spinner's text back by
        // dropping the last two characters and parsing the rest as a Double.
        spinnerItems.add("50 L")
        spinnerItems.add("75 L")
        spinnerItems.add("100 L")
        spinnerItems.add("150 L")
        spinnerItems.add("200 L")
        spinnerItems.add("250 L")
        spinnerItems.add("300 L")
        setupSpinnerAdapter(
            binding.content.equipementsSpinnerVolumeBallon,
            edfActivity,
            spinnerItems
        )
        setItemSelectedListener(binding.content.equipementsSpinnerVolumeBallon)

        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.sanitoryHotWater?.let {
                    detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.let {
                        // Select spinner value
                        val actualSanitaryHotWaterTankVolume = detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.toInt()
                        // If volume is in spinner items range then use this volume, otherwise set volume as notFound
                        var selectedValue = if(spinnerItems.contains("${actualSanitaryHotWaterTankVolume.toString()} L")) {
                            val iv =  binding.content.imgValidationVolumeBallon
                            setPastilleStatus(iv, 102)

                            "${detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.toInt().toString()} L"
                        } else {
                            ""
                        }
                        // An unmatched volume falls back to the placeholder text, which
                        // selectSpinnerText then looks up like any other item.
                        if (selectedValue == "") {
                            selectedValue = edfActivity.getString(R.string.questionnaire_choose_thanks)
                        }
                        selectSpinnerText(
                            binding.content.equipementsSpinnerVolumeBallon,
                            selectedValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears both the instruction type and value in the entity; nothing happens when housing,
     * equipment or airConditioning is null.
     */
    fun clearAirConditioningInstructions() {
        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.airConditioning?.instructionTypeAC = null
                detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC = null
            }
        }
    }

    /**
     * Stores the basic profile and starts another detailed-profile load through the view model.
     * The cast throws ClassCastException if viewModel is not a ProfilePopupViewModel.
     */
    override fun setProfile(profile: ProfileEntity) {
        this.profile = profile
        (viewModel as ProfilePopupViewModel).loadDetailedProfile()
    }

    /**
     * Shows or hides the title, container and separator of the first section together, the one
     * that holds the constant set point; the argument is a View visibility constant.
     */
    fun setFirstSectionVisibility(visibility: Int) {
        binding.content.firstSectionTitle.visibility = visibility
        binding.content.firstSectionContainer.visibility = visibility
        binding.content.firstSectionSeparator.visibility = visibility
    }

    /**
     * The error is shown only while the activity is not finishing, so nothing is drawn on a
     * closing screen.
     */
    override fun onLoadError() {
        if (!edfActivity.isFinishing) {
            edfActivity.showError(1)
        }
    }

    /**
     * Same for the second section, the one holding the delta picker.
     */
    fun setSecondSectionVisibility(visibility: Int) {
        binding.content.secondSectionTitle.visibility = visibility
        binding.content.secondSectionContainer.visibility = visibility
        binding.content.secondSectionSeparator.visibility = visibility
    }

    /**
     * Same for the third section, the gas-type question that updateCookingVisibility and the
     * refresh methods show and hide.
     */
    fun setThirdSectionVisibility(visibility: Int) {
        binding.content.thirdSectionTitle.visibility = visibility
        binding.content.thirdSectionContainer.visibility = visibility
        binding.content.thirdSectionSeparator.visibility = visibility
    }

    /**
     * Same guard as onLoadError for a failed profile update.
     */
    override fun onUpdateError() {
        if (!edfActivity.isFinishing) {
            edfActivity.showError(1)
        }
    }

    /**
     * Same for the fourth section, the air-conditioning details, which also has a label to hide.
     */
    fun setFourthSectionVisibility(visibility: Int) {
        binding.content.fourthSectionTitle.visibility = visibility
        binding.content.fourthSectionContainer.visibility = visibility
        binding.content.fourthSectionLabel.visibility = visibility
        binding.content.fourthSectionSeparator.visibility = visibility
    }
    /**
     * Same for the fifth section, the hot-water tank volume; its pill and spinner are hidden along
     * with it.
     */
    fun setFifthSectionVisibility(visibility: Int) {
        binding.content.fifthSectionTitle.visibility = visibility
        binding.content.fifthSectionContainer.visibility = visibility
        binding.content.imgValidationVolumeBallon.visibility = visibility
        binding.content.equipementsSpinnerVolumeBallon.visibility = visibility
        binding.content.fifthSectionSeparator.visibility = visibility
    }




    // Copies the equipment choices of the popup into the detailed profile.
    fun saveEquipments() {
        // Only fills objects that already exist; any null level is skipped, which is why
        // onSaveClicked creates them first.
        detailedProfile?.let { detailedProfileNotNull ->
            detailedProfileNotNull.housing?.equipment?.let {
                // Both lighting buttons give "Mixte", one gives "Classique" or "FluoCompact", none
                // clears the field; these strings must match the ones bindProfile reads back.
                when {
                    binding.content.classicLightingButton.isActivated && binding.content.fluoCompactLightingButton.isActivated -> { // Classique + Led
                        detailedProfileNotNull.housing?.equipment?.lightingType = "Mixte"
                    }
                    binding.content.classicLightingButton.isActivated -> { // Classique
                        detailedProfileNotNull.housing?.equipment?.lightingType = "Classique"
                    }
                    binding.content.fluoCompactLightingButton.isActivated -> { // Led fluo compact
                        detailedProfileNotNull.housing?.equipment?.lightingType = "FluoCompact"
                    }
                    else -> { // Aucune
                        detailedProfileNotNull.housing?.equipment?.lightingType = null
                    }
                }
            }

            detailedProfileNotNull.housing?.equipment?.let {
                // The halogen count is saved as the picker's current value, so 0 is stored even
                // when the question was never touched.
                it.noOfHalogens = binding.content.halogensPicker.value
            }

            // With the placeholder selected the stored volume is left unchanged rather than
            // cleared. selectedItem must not be null here, or toString throws.
            val thanks = binding.content.tankVolumeSpinner.selectedItem.toString()
            if (thanks != edfActivity.getString(R.string.questionnaire_choose_thanks))
            {
                // Example: "150 L" without its last two characters is "150", stored as 150.0.
                val thanksFinal = thanks.substring(0, thanks.length - 2)
                val tankVolume = thanksFinal.toDouble()
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume = tankVolume
            }

            when {
                // The hot-water practice strings carry their label text; bindProfile matches them
                // exactly, so both places must change together.
                binding.content.showersButton.isActivated && binding.content.bathsButton.isActivated -> {
                    detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterPractice =
                            "DouchesEtBains : Des douches et quelques bains"
                }
                binding.content.showersButton.isActivated -> {
                    detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterPractice =
                            "Douches : Plutôt des douches"
                }
                binding.content.bathsButton.isActivated -> {
                    detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterPractice =
                            "Bains : Plutôt des bains"
                }
                else -> {
                    detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterPractice =
                            null
                }
            }

            // The jacuzzi button state is stored directly, so an untouched button saves false.
            detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.let {
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.isJacuzziPresent =
                        binding.content.jacuzziButton.isActivated
            }

            // Climatisation
            if (binding.content.airConditioningYesButton.isActivated) {
                detailedProfileNotNull.housing?.equipment?.airConditioning?.isACPresent = true
                // A checked constant radio stores its picker value as is; a checked delta radio
                // stores the negated picker value, so a shown 3 is saved as −3.0. With neither
                // radio checked, the previous type and value stay.
                if (binding.content.constantInstructionRadio.isChecked) {
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC =
                            "Constante"
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC =
                            binding.content.constantInstructionPicker.value.toDouble()
                } else if (binding.content.deltaInstructionRadio.isChecked) {
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC =
                            "Delta"
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC =
                            -binding.content.deltaInstructionPicker.value.toDouble()
                }
            } else {
                // Yes not selected covers both no and no answer: the instructions are cleared, but
                // isACPresent keeps its old value unless no is selected.
                detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC = null
                detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC = null
            }

            // No also stores isACPresent false; clearAirConditioningInstructions then clears the
            // same two fields again.
            if (binding.content.airConditioningNoButton.isActivated) {
                detailedProfileNotNull.housing?.equipment?.airConditioning?.isACPresent = false
                clearAirConditioningInstructions()
            }

            // Panneaux solaires
            detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.let {
                // The solar picker value is always saved, including its start value of 5 when the
                // profile had none.
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors =
                        binding.content.solarSensorsPicker.value.toDouble()
            }

            // Appareils cuisson
            detailedProfileNotNull.housing?.equipment?.cookingEquipment?.let {
                // Plates are stored as 1 or 0 and ovens as the button's count; at this point
                // several plates can still be stored as 1 if their buttons are active together.
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.ironPlateNumber =
                        if (binding.content.ironPlateButton.isActivated) 1 else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.ceramicGlassPlateNumber =
                        if (binding.content.ceramicGlassPlateButton.isActivated) 1 else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.inductionPlateNumber =
                        if (binding.content.inductionPlateButton.isActivated) 1 else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasPlateNumber =
                        if (binding.content.gasPlateButton.isActivated) 1 else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.electricAndGasPlateNumber =
                        if (binding.content.electricAndGasPlateButton.isActivated) 1 else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.electricOvenNumber =
                        if (binding.content.electricOvenButton.isActivated) binding.content.electricOvenButton.count else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.miniOvenNumber =
                        if (binding.content.miniOvenButton.isActivated) binding.content.miniOvenButton.count else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasOvenNumber =
                        if (binding.content.gasOvenButton.isActivated) binding.content.gasOvenButton.count else 0
                detailedProfileNotNull.housing?.equipment?.cookingEquipment?.microWaveNumber =
                        if (binding.content.microWaveButton.isActivated) binding.content.microWaveButton.count else 0

                // The "none" button overrides every one of the nine values with 0, whatever the
                // other buttons show.
                if (binding.content.noCookingEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.ironPlateNumber = 0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.ceramicGlassPlateNumber =
                            0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.inductionPlateNumber =
                            0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasPlateNumber = 0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.electricAndGasPlateNumber =
                            0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.electricOvenNumber =
                            0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.miniOvenNumber = 0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasOvenNumber = 0
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.microWaveNumber = 0
                }

                // City gas is stored as "Ville" and bottle gas as "Bouteille"; with neither radio
                // checked the old value stays, until the check below clears it.
                if (binding.content.cityGasRadio.isChecked) { // Ville
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = "Ville"
                } else if (binding.content.bottleGasRadio.isChecked) { // Bouteille
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = "Bouteille"
                }

                // Without a gas plate, gas oven or mixed plate the gas source is cleared, even if
                // a radio is still checked.
                if (!binding.content.gasPlateButton.isActivated && !binding.content.gasOvenButton.isActivated && !binding.content.electricAndGasPlateButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = null
                }
            }

            // Appareils Électroménagers
            detailedProfileNotNull.housing?.equipment?.elecEquipment?.let {
                // Each appliance is stored as its counter's number when active and 0 otherwise;
                // the "none" check below then forces all eight to 0.
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.fridgeNumber =
                        if (binding.content.fridgeButton.isActivated) binding.content.fridgeButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.fridgeFreezerNumber =
                        if (binding.content.fridgeFreezerButton.isActivated) binding.content.fridgeFreezerButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.americanFridgeFreezerNumber =
                        if (binding.content.americanFridgeFreezerButton.isActivated) binding.content.americanFridgeFreezerButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.freezerNumber =
                        if (binding.content.freezerButton.isActivated) binding.content.freezerButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.dishwasherNumber =
                        if (binding.content.dishwasherButton.isActivated) binding.content.dishwasherButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.washerNumber =
                        if (binding.content.washerButton.isActivated) binding.content.washerButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.dryerNumber =
                        if (binding.content.dryerButton.isActivated) binding.content.dryerButton.count else 0
                detailedProfileNotNull.housing?.equipment?.elecEquipment?.smallElecEquipmentsNumber =
                        if (binding.content.smallElecEquipmentsButton.isActivated) binding.content.smallElecEquipmentsButton.count else 0

                // Selecting "none" writes 0 to every appliance, so a counter still active would be
                // saved as 0.
                if (binding.content.noElecEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.fridgeNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.fridgeFreezerNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.americanFridgeFreezerNumber =
                            0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.freezerNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.dishwasherNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.washerNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.dryerNumber = 0
                    detailedProfileNotNull.housing?.equipment?.elecEquipment?.smallElecEquipmentsNumber =
                            0
                }
            }

            // Appareils Electroniques Audio
            detailedProfileNotNull.housing?.equipment?.audioEquipment?.let {
                // Same rule for TV, PC and other audio devices: the count when active, 0
                // otherwise, all 0 when "none" is selected.
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.tvNumber =
                        if (binding.content.tvButton.isActivated) binding.content.tvButton.count else 0
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.pcNumber =
                        if (binding.content.pcButton.isActivated) binding.content.pcButton.count else 0
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber =
                        if (binding.content.otherAudioEquipmentsButton.isActivated) binding.content.otherAudioEquipmentsButton.count else 0

                if (binding.content.noAudioEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.tvNumber = 0
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.pcNumber = 0
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber =
                            0
                }
            }

            // Autres appareils
            detailedProfileNotNull.housing?.equipment?.otherEquipment?.let {
                // Same rule for the wine cellar and the aquarium.
                detailedProfileNotNull.housing?.equipment?.otherEquipment?.wineCellarNumber =
                        if (binding.content.wineCellarButton.isActivated) binding.content.wineCellarButton.count else 0
                detailedProfileNotNull.housing?.equipment?.otherEquipment?.aquariumNumber =
                        if (binding.content.aquariumButton.isActivated) binding.content.aquariumButton.count else 0

                if (binding.content.noOtherEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.otherEquipment?.wineCellarNumber = 0
                    detailedProfileNotNull.housing?.equipment?.otherEquipment?.aquariumNumber = 0
                }
            }
        }
    }

    // Counts the other equipments (wine cellar, aquarium) of the detailed profile and shows
    // their status on the popup.


    var count = 0

    /**
     * Each stored item of 1 or more selects its counter view, shows the number, increments the
     * class field count and sets the pill through setValidationState; an item stored as 0 adds to
     * countNotValidatedOtherEquipment; a null item adds to neither.
     */
    fun computeOtherEquipment() {
        var countNotValidatedOtherEquipment = 0
        if (null != detailedProfile && null != detailedProfile?.housing?.equipment?.otherEquipment) {
            with(binding) {
                detailedProfile?.housing?.equipment?.otherEquipment?.let {
                    val wine = it.wineCellarNumber
                    // toInt drops any fraction, so a stored 0.5 counts as 0, not as an installed
                    // item.
                    if (null != wine) {
                        val wineCount = wine.toInt()
                        if (wineCount >= 1) {
                            count++
                            content.wineCellarCounter.isActivated = true
                            content.wineCellarCounter.setCount(wineCount)
                            setValidationState(content.imgValidationAppareilAutres, 102)

                        } else {
                            countNotValidatedOtherEquipment++
                        }
                    }
                }
                detailedProfile?.housing?.equipment?.otherEquipment?.let {
                    val aquarium = it.aquariumNumber
                    if (null != aquarium) {
                        val aquariumCount = aquarium.toInt()
                        if (aquariumCount >= 1) {
                            count++
                            content.aquariumCounter.isActivated = true
                            content.aquariumCounter.setCount(aquariumCount)
                            setValidationState(content.imgValidationAppareilAutres, 102)

                        } else {
                            countNotValidatedOtherEquipment++
                        }
                    }
                }
                // Neither a wine cellar nor an aquarium: the "none" choice is selected
                if (countNotValidatedOtherEquipment == 2) {
                    // 2 matches the two items read above, so a single null item keeps "none" from
                    // being selected.
                    setValidationState(content.imgValidationAppareilAutres, 102)
                    content.noOtherEquipmentButton.isActivated = true
                }
            }
        }
    }




    /**
     * Receives the loaded entity, stores it, wires every listener and then restores each answer,
     * so the listeners exist even for sections with no stored data. A second call rewires the
     * listeners and adds the new counts onto the existing counters.
     */
    override fun bindProfile(entity: DetailedProfileEntity) {
        detailedProfile = entity

        // Each PopUpMesEquipementsClickListener gets this fragment and an action index; views that
        // share an action share one listener instance, as with 21, 17, 19 and 23 below.
        binding.questionnaireEquipementContent.choiceItem7.setOnClickListener(PopUpMesEquipementsClickListener(this, 10))
        binding.questionnaireEquipementContent.choiceItem8.setOnClickListener(PopUpMesEquipementsClickListener(this, 11))
        binding.questionnaireEquipementContent.choiceItem6.setOnClickListener(PopUpMesEquipementsClickListener(this, 12))
        binding.questionnaireEquipementContent.choiceItem5.setOnClickListener(PopUpMesEquipementsClickListener(this, 13))
        binding.questionnaireEquipementContent.optionButton7.setOnClickListener(PopUpMesEquipementsClickListener(this, 14))
        binding.questionnaireEquipementContent.optionButton6.setOnClickListener(PopUpMesEquipementsClickListener(this, 15))
        binding.questionnaireEquipementContent.optionButton5.setOnClickListener(PopUpMesEquipementsClickListener(this, 16))
        binding.questionnaireEquipementContent.firstRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 6))
        binding.questionnaireEquipementContent.secondRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 7))
        binding.questionnaireEquipementContent.yesRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 8))
        binding.questionnaireEquipementContent.noRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 9))
        binding.questionnaireEquipementContent.optionButton9.setOnClickListener(PopUpMesEquipementsClickListener(this, 25))
        binding.questionnaireEquipementContent.optionButton8.setOnClickListener(PopUpMesEquipementsClickListener(this, 26))
        binding.questionnaireEquipementContent.optionButton2.setOnClickListener(PopUpMesEquipementsClickListener(this, 27))
        binding.questionnaireEquipementContent.optionButton1.setOnClickListener(PopUpMesEquipementsClickListener(this, 28))
        binding.questionnaireEquipementContent.optionButton4.setOnClickListener(PopUpMesEquipementsClickListener(this, 29))

        // optionButton3, optionButton11 and optionButton12 use PopUpClickListener instead of
        // PopUpMesEquipementsClickListener.
        binding.questionnaireEquipementContent.optionButton3.setOnClickListener(PopUpClickListener(this, 0))
        binding.questionnaireEquipementContent.optionButton11.setOnClickListener(PopUpClickListener(this, 1))
        binding.questionnaireEquipementContent.optionButton12.setOnClickListener(PopUpClickListener(this, 2))
        // One instance serves all nine views listed after it, so they all lead to action 21.
        val applyListener = PopUpMesEquipementsClickListener(this, 21)
        binding.questionnaireEquipementContent.choiceItem9.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem13.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem11.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem10.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem12.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker5.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker10.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker6.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker9.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem1.setOnClickListener(PopUpMesEquipementsClickListener(this, 22))

        val quantityListener = PopUpMesEquipementsClickListener(this, 17)
        binding.questionnaireEquipementContent.quantityPicker13.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker15.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker14.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker4.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker8.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker7.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker16.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker12.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.choiceItem2.setOnClickListener(PopUpMesEquipementsClickListener(this, 18))
        val audioListener = PopUpMesEquipementsClickListener(this, 19)
        binding.questionnaireEquipementContent.quantityPicker17.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.quantityPicker11.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.choiceItem14.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.choiceItem3.setOnClickListener(PopUpMesEquipementsClickListener(this, 20))
        val tankVolumeListener = PopUpMesEquipementsClickListener(this, 23)
        binding.questionnaireEquipementContent.quantityPicker3.setOnClickListener(tankVolumeListener)
        binding.questionnaireEquipementContent.quantityPicker1.setOnClickListener(tankVolumeListener)
        binding.questionnaireEquipementContent.choiceItem4.setOnClickListener(PopUpMesEquipementsClickListener(this, 24))

        binding.questionnaireEquipementContent.iconImage2.setOnClickListener(PopUpMesEquipementsClickListener(this, 2))
        binding.questionnaireEquipementContent.optionButton10.setOnClickListener(PopUpMesEquipementsClickListener(this, 3))
        binding.questionnaireEquipementContent.iconImage4.setOnClickListener(PopUpMesEquipementsClickListener(this, 4))
        binding.questionnaireEquipementContent.iconImage3.setOnClickListener(PopUpMesEquipementsClickListener(this, 5))

        // Sets up the RGPD info text and pull-down, passing the same page string resource that is
        // used for tracking.
        RGPDUtils.showRgpdInfo(edfActivity, binding.questionnaireEquipementContent.questionnaireEquipementRgpdInfo, R.string.rgpd_info_equilibre, binding.questionnaireEquipementContent.rgpdPulldown.root, R.string.rgpd_equilibre, R.string.Profil_ProfilConso_MesEquipements_TC_PAGE)
        // lightingType
        detailedProfile?.housing?.equipment?.lightingType?.let {
            // "Mixte" selects choiceItem7 and choiceItem8, "FluoCompact" only choiceItem8,
            // "Classique" only choiceItem7; any other value leaves both buttons and the pill as
            // they are.
            when (it) {
                "Mixte" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem8.isActivated = true
                }
                "FluoCompact" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = false
                    binding.questionnaireEquipementContent.choiceItem8.isActivated = true
                }
                "Classique" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = true
                }
            }
        }
        // halogenCount
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npLampadairesHalogenes, mutableListOf(), mutableMapOf(), "%s", 0, 10)
        // The halogen picker runs from 0 to 10 with a plain "%s" format; a stored count sets the
        // pill to 102, a missing one shows 0 without marking the question.
        if (detailedProfile?.housing?.equipment?.noOfHalogens != null) {
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationLampadairesHalogenes, 102)
            detailedProfile?.housing?.equipment?.noOfHalogens?.toInt()
                ?.let { binding.questionnaireEquipementContent.npLampadairesHalogenes.value = it }
        } else {
            binding.questionnaireEquipementContent.npLampadairesHalogenes.value = 0
        }
        // The listener is attached after the start value is set, with index 1 for the halogen
        // picker.
        binding.questionnaireEquipementContent.npLampadairesHalogenes.setOnValueChangedListener(EquipementPickerListener(this, 1))
        //hotwater
        profile?.let {
            // Electric hot water shows the tank-volume section; solar shows the six solar-surface
            // controls and hides the tank section; any other type hides the tank section only.
            when (it.sanitoryHotWaterType) {
                Transco17.ELECTRIQUE.key -> setFifthSectionVisibility(View.VISIBLE)
                Transco17.SOLAIRE.key -> {
                    binding.questionnaireEquipementContent.dividerView.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.imgValidationSurfacePanneauxSolaires.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.captionText1.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.optionButton11.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.optionButton12.visibility = View.VISIBLE
                    setFifthSectionVisibility(View.GONE)
                }
                else -> {
                    setFifthSectionVisibility(View.GONE)
                }
            }
        }
        // sanitaryPractice
        detailedProfile?.housing?.equipment?.sanitoryHotWater?.let {
            when (it.sanitaryHotWaterPractice) {
                "Bains : Plut\u00f4t des bains" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = false
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = true
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
                "Douches : Plut\u00f4t des douches" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = false
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
                "DouchesEtBains : Des douches et quelques bains" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = true
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
            }
        }
        // jacuzzi
        detailedProfile?.housing?.equipment?.sanitoryHotWater?.isJacuzziPresent?.let {
            // A stored true selects optionButton7 with a 102 pill; false leaves it off and sets
            // 100, even though the question has an answer.
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 102)
            if (it) {
                binding.questionnaireEquipementContent.optionButton7.isActivated = true
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 102)
            } else {
                binding.questionnaireEquipementContent.optionButton7.isActivated = false
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 100)
            }
        }
        // airconditionner
        detailedProfile?.housing?.equipment?.airConditioning?.isACPresent?.let {
            // Yes shows the fourth section and selects optionButton6; no selects optionButton5 and
            // clears any stored instructions in the entity right away, before any save.
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationClimatisation, 102)
            if (it) {
                setFourthSectionVisibility(View.VISIBLE)
                binding.questionnaireEquipementContent.optionButton6.isActivated = true
                binding.questionnaireEquipementContent.optionButton5.isActivated = false
            } else {
                binding.questionnaireEquipementContent.optionButton6.isActivated = false
                binding.questionnaireEquipementContent.optionButton5.isActivated = true
                clearAirConditioningInstructions()
            }
        }
        // climatisation
        val delta = when (detailedProfile?.housing?.equipment?.airConditioning?.instructionTypeAC) {
            "Constante" -> {
                // The string produced here, "Constante", "Delta" or empty, decides below which
                // picker takes the stored value. "Constante" checks firstRadio and shows the first
                // section; "Delta" checks secondRadio and shows the second.
                binding.questionnaireEquipementContent.firstRadio.isChecked = true
                binding.questionnaireEquipementContent.secondRadio.isChecked = false
                setFirstSectionVisibility(View.VISIBLE)
                validateClimatisation()
                "Constante"
            }
            "Delta" -> {
                binding.questionnaireEquipementContent.firstRadio.isChecked = false
                binding.questionnaireEquipementContent.secondRadio.isChecked = true
                setSecondSectionVisibility(View.VISIBLE)
                validateClimatisation()
                "Delta"
            }
            else -> ""
        }
        // The set-point picker runs from 19 to 27 and takes the stored value only for a constant
        // instruction; otherwise it starts at 20.
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npConsigne, mutableListOf(), mutableMapOf(), getString(R.string.LIB_PROF10_21), 19, 27)
        // Example: stored type "Delta" with value −3.0 leaves npConsigne at 20 and sets npDelta to
        // 3.
        if (detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC != null && delta == "Constante") {
            validateClimatisation()
            detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC?.toInt()?.let {
                binding.questionnaireEquipementContent.npConsigne.value = it
            }
        } else {
            binding.questionnaireEquipementContent.npConsigne.value = 20
        }
        binding.questionnaireEquipementContent.npConsigne.setOnValueChangedListener(EquipementPickerListener(this, 3))
        // Passes the type found above, so only a delta instruction is restored into npDelta.
        setupDeltaPicker(delta)

        // The solar surface picker runs from 1 to 100 and starts at the stored count or at 5; a
        // stored count sets the pill to 102.
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npSurfacePanneauxSolaires, mutableListOf(), mutableMapOf(), getString(R.string.LIB_PROF10_25), 1, 100)
        if (detailedProfile?.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors != null) {
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationSurfacePanneauxSolaires, 102)
            detailedProfile?.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors?.toInt()?.let {
                binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.value = it
            }
        } else {
            binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.value = 5
        }

        binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.setOnValueChangedListener(EquipementPickerListener(this, 0))
        // Cooking views are restored before the gas source, so the gas-type section already has
        // its visibility when the radios are set.
        refreshCookingEquipment()

        detailedProfile?.housing?.equipment?.cookingEquipment?.gasSource?.let {

            // City gas is recognised as "Ville" or "Naturel" and bottle gas as "Bouteille",
            // ignoring case; an unknown string leaves both radios and the pill as they were.
            if (it.equals("Ville",ignoreCase = true) || it.equals("Naturel",ignoreCase = true)) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
                binding.questionnaireEquipementContent.yesRadio.isChecked=true
            }else if(it.equals("Bouteille",ignoreCase = true)) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
                binding.questionnaireEquipementContent.noRadio.isChecked=true
            }

            if(binding.questionnaireEquipementContent.yesRadio.isChecked || binding.questionnaireEquipementContent.noRadio.isChecked) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
            }
        }

        // The remaining sections are restored last, each adding onto its own counter.
        refreshElectroEquipment()
        refreshAudioEquipment()
        refreshWaterTankVolume()
        computeOtherEquipment()
    }



    val layoutResId: Int = -1

    /**
     * Assigned in onCreateDialog or onCreateView; the cast throws ClassCastException if the host
     * activity is of another type.
     */
    private lateinit var edfActivity: EDFFragmentActivityPrivate

    /**
     * Creates the Dialog once and returns it on later calls
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class's dialog is created and not used; the AlertDialog built below is the one
        // returned.
        super.onCreateDialog(savedInstanceState)
        // Everything in this block runs once per fragment instance: inflation, tracking, building
        // the dialog, the section titles and the profile load.
        if (dialog == null && activity != null) {
            val inflater: LayoutInflater = requireActivity().layoutInflater
            binding = FragmentPopupEquipementsBinding.inflate(inflater)
            edfActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(edfActivity.resources.getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE))


            dialog = AlertDialog.Builder(edfActivity)
                    .setView(binding.root)
                    .create()
            val closeButton = binding.btnClose
            if (closeButton != null) {
                closeButton.setOnClickListener { dismiss() }
            }
            // Titles are upper-cased with the fixed GlobalConstants.LOCALE rather than the device
            // locale, then passed through HttpUtils.fromHtml.
            val title = edfActivity.getString(R.string.profile_quiz_cooking_appliance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.cookingApplianceTitle.text = HttpUtils.fromHtml(title)

            val title1 = edfActivity.getString(R.string.profile_quiz_electronical_applicance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.electronicalApplianceTitle.text = HttpUtils.fromHtml(title1)
            val title2 = edfActivity.getString(R.string.profile_quiz_audiovisual_device_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.audiovisualDeviceTitle.text = HttpUtils.fromHtml(title2)

            val title3 = edfActivity.getString(R.string.profile_quiz_othen_electrical_equipment_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.otherElectricalEquipmentTitle.text = HttpUtils.fromHtml(title3)

            val title4 = edfActivity.getString(R.string.profile_quiz_occupying_my_accommodation_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.occupyingAccommodationTitle.text = HttpUtils.fromHtml(title4)
            // A white window background replaces the dialog's default one.
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(R.color.white)
            }

            val validateButton = binding.btnClose
            if (validateButton != null) {
                validateButton.setOnClickListener { dismiss() }
            }
            (viewModel as ProfilePopupViewModel).loadDetailedProfile()
        }
        return dialog!!
    }

    /**
     * Called for each new cycle of the fragment
     * When shown as a dialog, the dialog's content view is used
     * Otherwise we return the view of the binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the views belong to the dialog built in onCreateDialog, so the base
        // class's view is returned and touches outside the dialog do not dismiss it.
        return if (showsDialog) {
            getDialog()?.setCanceledOnTouchOutside(false)
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        } else {
            // This branch repeats the setup of onCreateDialog apart from the dialog, its close
            // button and the profile load, and also sets the toolbar title.
            binding = FragmentPopupEquipementsBinding.inflate(inflater)
            edfActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(edfActivity.resources.getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE))

            // display the title in the toolbar
            edfActivity.title =
                resources.getString(R.string.profile_my_equipments)

            val title = edfActivity.getString(R.string.profile_quiz_cooking_appliance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.cookingApplianceTitle.text = HttpUtils.fromHtml(title)

            val title1 = edfActivity.getString(R.string.profile_quiz_electronical_applicance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.electronicalApplianceTitle.text = HttpUtils.fromHtml(title1)
            val title2 = edfActivity.getString(R.string.profile_quiz_audiovisual_device_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.audiovisualDeviceTitle.text = HttpUtils.fromHtml(title2)

            val title3 = edfActivity.getString(R.string.profile_quiz_othen_electrical_equipment_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.otherElectricalEquipmentTitle.text = HttpUtils.fromHtml(title3)

            val title4 = edfActivity.getString(R.string.profile_quiz_occupying_my_accommodation_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.occupyingAccommodationTitle.text = HttpUtils.fromHtml(title4)
            binding.root
        }
    }

    /**
     * Called on the start of the fragment
     * We set the good dimensions for the Dialog and its content
     */
    override fun onStart() {
        super.onStart()
        // contentView is reassigned on every start; the height change below applies only in dialog
        // mode.
        contentView = binding.contentContainer.root
        if (dialog != null) {
            if (dialog!!.window != null) {
                // The window wraps its content in width and fills its parent in height, then the
                // content container gets the full display height in pixels; example: on a
                // 2400-pixel-tall display its height becomes 2400. The cast throws
                // ClassCastException if the container's parent is not a ConstraintLayout.
                dialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val dm = resources.displayMetrics
                if (contentView != null) {
                    val params = contentView!!.layoutParams as ConstraintLayout.LayoutParams
                    // stretch the content to the full screen height
                    params.height = dm.heightPixels
                    contentView!!.layoutParams = params
                }
            }
        }
        // A new layout pass is requested one second after start; contentView may be null, hence
        // the safe call.
        binding.root.postDelayed(Runnable {
            contentView?.requestLayout()
        }, 1000L)
    }

    /**
     * User selected an item in the spinner view
     */
    override fun onSpinnerItemSelected(parent: AdapterView<*>) {
        val pastilleView: ImageView
        val pastilleStatus: Int
        // The state is read from spinnerVolumeBallon directly: a selected item other than the
        // placeholder gives 102; a null selection or the placeholder gives 100.
        if (binding.equipmentsForm.spinnerVolumeBallon.getSelectedItem() != null && binding.equipmentsForm.spinnerVolumeBallon.getSelectedItem() != edfActivity.getString(R.string.questionnaire_choose_thanks)) {
            pastilleView = binding.equipmentsForm.imgValidationVolumeBallon
            pastilleStatus = 102
        } else {
            pastilleView = binding.equipmentsForm.imgValidationVolumeBallon
            pastilleStatus = 100
        }
        setPastilleStatus(pastilleView, pastilleStatus)
    }

    override fun onSelectionChanged(entry: String) {}
}
