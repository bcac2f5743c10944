package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.view.View
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.databinding.FragmentPopupEquipementsBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

/**
 * Popup for the equipment part of the detailed profile. The two counters track how many appliance
 * views are activated, and the "no appliance" toggles depend on them.
 */
class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    lateinit var binding: FragmentPopupEquipementsBinding
    lateinit var mActivity: EDFFragmentActivityPrivate
    var detailedProfile: DetailedProfileEntity? = null
    var profile: ProfileEntity? = null
    var cookingApplianceCount = 0
    var electricApplianceCount = 0
    
    override fun onPopupOpened() {
    }

    /**
     * Toggles one electric appliance and keeps electricApplianceCount in step with its activated
     * state. When the count drops back to 0, the "no electric appliance" option is re-activated.
     * Any selection clears that option.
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
        
        if (electricApplianceCount == 0) {
            binding.content.noElectricAppliance.isActivated = true
        } else {
            setPastilleStatus(binding.content.imgValidationAppareilElectromenager, 102)
            this@PopUpMesEquipementsFragment.binding.content.noElectricAppliance.isActivated = false
        }
    }

    /**
     * Runs only when the "none" option is not already active. It deactivates all seven appliances,
     * zeroes the count, and leaves the "none" option activated.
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
     * Saving is blocked only when validateClimatisation returns false, which happens when air
     * conditioning is on but no mode radio is checked.
     */
    fun onSaveClicked() {
        if (validateClimatisation()) {
            // Nothing is created when detailedProfile is null, and saveProfile still receives the
            // null.
            detailedProfile?.let {
                if (it.housing == null) {
                    // A safe-call assignment on a null parent is skipped. Each level must exist
                    // before the next one is checked, so the order of these blocks matters.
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
            
            saveEquipments()
            
            saveProfile(
                detailedProfile,
                profile,
                AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_EQUIPMENT
            )
        } else {
            showMandatoryFieldsError(mActivity)
        }
    }

    /**
     * The two mode radios are kept exclusive here by hand. Choosing delta hides the first section,
     * shows the second, and reloads the picker.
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

    fun updateCookingVisibility() {
        // The third section is shown only while a gas-related cooking option is selected: gas
        // plate, gas oven, or electric and gas plate.
        val isCookingVisible = binding.content.gasPlate.activatedState || binding.content.gasOven.isActivated || binding.content.electricAndGasPlate.activatedState
        setThirdSectionVisibility(if (isCookingVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Sets status 101 only on the path that returns false. If neither the with nor the without
     * option is activated, it sets 100 and still returns true.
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
     * The picker always shows a positive number. It falls back to 2 when no value is stored or s
     * is not "Delta".
     */
    fun setupDeltaPicker(s: String) {
        setupNumberPicker(
            picker = binding.content.npDelta,
            leftArray = arrayListOf(),
            rightArray = mutableMapOf(),
            leftDefaultValue = getString(R.string.LIB_PROF10_23),
            firstDecimal = 1,
            secondDecimal = 10
        )

        if(detailedProfile != null && detailedProfile?.housing != null){
            var result: Double? = null
            if(detailedProfile?.housing?.equipment != null){
                if(detailedProfile?.housing?.equipment?.airConditioning != null){
                    result = detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC
                    if(result != null && s == "Delta"){
                        validateClimatisation()
                        detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC?.let {
                            // toInt truncates before abs, so a stored -2.5 shows as 2, and a
                            // stored -3.0 shows as 3.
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
        // The picker shows a positive number and the stored value is its negative, so picking 4
        // stores -4.0. Nothing is stored if airConditioning is null.
        binding.content.npDelta.setOnValueChangedListener { picker, oldVal, newVal ->
            // The picker shows positive values; the stored delta is negative
            detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC = -newVal.toDouble()
        }

    }

    /**
     * Activates cooking views from the saved profile. If housing, equipment or cookingEquipment is
     * missing, the third section is hidden and nothing is selected.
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
                            // toInt truncates, so a stored 0.5 counts as 0 and selects nothing.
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
                        // Ovens and the microwave are not exclusive with plates or with each
                        // other. Each one also shows its stored count.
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
                        // The gas oven does not set cookingEquipmentFilled. The "none" option is
                        // activated only when there is no gas oven and nothing earlier was
                        // selected.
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

                        if (cookingApplianceCount > 0) {
                            setPastilleStatus(
                                binding.content.imgValidationAppareilsCuisson,
                                102
                            )
                        }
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

}
