package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.AlertDialog
import android.view.View
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.databinding.FragmentPopupEquipementsBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject

class PopUpMesEquipementsFragment : AbstractPopupProfil() {
    
    private lateinit var binding: FragmentPopupEquipementsBinding
    private var dialog: AlertDialog? = null
    private var activity: EDFFragmentActivityPrivate? = null
    private var detailedProfile: DetailedProfileEntity? = null
    private var profile: ProfileEntity? = null
    /**
     * This is set on the first solar panel tap so the pill is updated only once.
     */
    private var solarPanelsChecked = false
    /**
     * These counters start at INITIAL_SECTION, and zero means nothing in the section is selected.
     */
    private var cookingApplianceCount = INITIAL_SECTION
    private var electricApplianceCount = INITIAL_SECTION
    private var audioEquipmentCount = INITIAL_SECTION
    private var equipmentCount = INITIAL_SECTION
    private val trackingUtils: TrackingUtils by inject()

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
     * This mirrors toggleLightingYes. The pill returns to 100 only when yes is not active either.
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
     * This follows the same rule as lighting, with imgValidationDouche as the pill.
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
     * This mirrors toggleShowerYes for the no answer.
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
     * The pill ends at 100 when the toggle is switched off and at 102 when it is switched on.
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
     * Nothing happens if yes is already active. Otherwise the fourth section is shown, no is
     * switched off, and validateClimatisation runs only after both flags are set.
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
     * Answering no hides the first, second and fourth sections and unchecks the checkbox. It also
     * marks the question answered. Calling it again while no is already active changes nothing.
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
    
    /**
     * The pill is set before the bound check, so a tap at the maximum still marks the question
     * answered. The value is never pushed past maxValue.
     */
    fun incrementHalogen() {
        setPastilleStatus(binding.content.imgValidationLampadairesHalogenes, 102)
        val currentValue = binding.content.halogenPicker.value
        if (currentValue != binding.content.halogenPicker.maxValue) {
            binding.content.halogenPicker.value = currentValue + 1
        }
    }
    
    /**
     * This mirrors incrementHalogen. The value is never pushed below minValue.
     */
    fun decrementHalogen() {
        setPastilleStatus(binding.content.imgValidationLampadairesHalogenes, 102)
        val currentValue = binding.content.halogenPicker.value
        if (currentValue != binding.content.halogenPicker.minValue) {
            binding.content.halogenPicker.value = currentValue - 1
        }
    }
    
    /**
     * validateClimatisation runs before the value changes. It runs even when the picker is already
     * at its maximum, so a tap at the bound still counts as an answer.
     */
    fun incrementClimatisationPicker() {
        validateClimatisation()
        val currentValue = binding.content.climatisationPicker.value
        if (currentValue != binding.content.climatisationPicker.maxValue) {
            binding.content.climatisationPicker.value = currentValue + 1
        }
    }
    
    /**
     * This mirrors incrementClimatisationPicker. At the minimum the value stays put, but
     * validateClimatisation still runs.
     */
    fun decrementClimatisationPicker() {
        validateClimatisation()
        val currentValue = binding.content.climatisationPicker.value
        if (currentValue != binding.content.climatisationPicker.minValue) {
            binding.content.climatisationPicker.value = currentValue - 1
        }
    }
    
    /**
     * This is the same as decrementClimatisationPicker, applied to climatisationSecondPicker.
     */
    fun decrementClimatisationSecond() {
        validateClimatisation()
        val currentValue = binding.content.climatisationSecondPicker.value
        if (currentValue != binding.content.climatisationSecondPicker.minValue) {
            binding.content.climatisationSecondPicker.value = currentValue - 1
        }
    }
    
    /**
     * This is the same as incrementClimatisationPicker, applied to climatisationSecondPicker.
     */
    fun incrementClimatisationSecond() {
        validateClimatisation()
        val currentValue = binding.content.climatisationSecondPicker.value
        if (currentValue != binding.content.climatisationSecondPicker.maxValue) {
            binding.content.climatisationSecondPicker.value = currentValue + 1
        }
    }
    
    /**
     * solarPanelsChecked makes setPastilleStatus run on the first tap only. This class only ever
     * sets the flag to true, so later taps change just the value.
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
     * This mirrors decrementSolarPanel, with the value capped at maxValue.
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
     * The counter tracks how many audio options are selected. The tapped view is flipped and the
     * counter moves by one. When the counter is back at zero, audioPresence is switched on. Any
     * other count switches it off and marks the section answered.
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
        if (audioEquipmentCount == INITIAL_SECTION) {
            binding.content.audioPresence.isActivated = true
        }
        else {
            setPastilleStatus(binding.content.imgValidationAppareilAudiovisuels, 102)
            binding.content.audioPresence.isActivated = false
        }
    }
    
    /**
     * This acts only when audioPresence is not already active. It clears the three options, sets
     * the counter to zero and still marks the section as answered.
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
     * This follows the same counting rule as toggleAudio, with otherEquipment switched on when no
     * option is left.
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
        if (equipmentCount == INITIAL_SECTION) {
            binding.content.otherEquipment.isActivated = true
        } else {
            setPastilleStatus(binding.content.imgValidationAppareilAutres, 102)
            binding.content.otherEquipment.isActivated = false
        }
    }
    
    /**
     * This acts only when otherEquipment is not already active. It clears both options and resets
     * the counter to zero.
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
    
    fun toggleCooking(v: View) {
        // Each call flips only the tapped view. The first branches select a view that is off and
        // the later ones clear a view that is on, so every tap matches one branch at most. A tap
        // on any other view falls through to else and only refreshes the summary below.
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
            // The four pickers are counted on their own and do not exclude the options or each
            // other. With option2, picker1 and picker3 selected the count is 3. Moving from
            // option2 to option4 keeps it at 3, because one option was already counted.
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
            // Clearing an option always takes one off the count. This holds because at most one
            // option can be active, so it was counted exactly once.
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
        // The count decides the state of cookingValidation. Above zero, the section is answered
        // and cookingValidation is switched off. At zero, cookingValidation is switched back on,
        // and the pill keeps whatever state it had. The visibility refresh runs last so it sees
        // the final count.
        if (cookingApplianceCount > INITIAL_SECTION) {
            setPastilleStatus(binding.content.imgValidationAppareilsCuisson, 102)
            binding.content.cookingValidation.isActivated = false
        }
        else {
            binding.content.cookingValidation.isActivated = true
        }
        updateCookingVisibility()
    }
    
    /**
     * This does nothing when cookingValidation is already active. Otherwise it clears every option
     * and picker, sets the count back to zero and marks the section answered.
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
            // The gas type answer is cleared and its pill set back to 100 together with the
            // appliances. The visibility refresh above runs before this.
            setPastilleStatus(binding.content.imgValidationTypeGaz, 100)
            binding.content.gasTypeGroup.clearCheck()
        }
    }
    
    companion object {
        /**
         * This is the zero baseline that the counters are reset to and compared against.
         */
        private const val INITIAL_SECTION = 0
    }
}
