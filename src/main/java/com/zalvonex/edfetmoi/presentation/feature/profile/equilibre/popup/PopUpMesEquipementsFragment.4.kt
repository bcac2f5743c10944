package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfetmoi.android.resources.R

class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    /**
     * saveEquipments writes into this object in place and does nothing while it is null, so it
     * must be set before saving.
     */
    var detailedProfile: DetailedProfileEntity? = null


    // Copies the equipment choices of the popup into the detailed profile.
    fun saveEquipments() {
        // Each section below runs only when its sub-object (equipment, sanitoryHotWater,
        // cookingEquipment, …) already exists; missing parts are never created.
        detailedProfile?.let { detailedProfileNotNull ->
            detailedProfileNotNull.housing?.equipment?.let {
                // The combined case must stay first: with both buttons active, the single-button
                // branches below would otherwise match and store "Classique".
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
                        // No lighting button active clears the stored type instead of keeping the
                        // previous one.
                        detailedProfileNotNull.housing?.equipment?.lightingType = null
                    }
                }
            }

            detailedProfileNotNull.housing?.equipment?.let {
                it.noOfHalogens = binding.content.halogensPicker.value
            }

            val thanks = binding.content.tankVolumeSpinner.selectedItem.toString()
            // When the placeholder entry is selected, the previously stored tank volume is left
            // unchanged.
            if (thanks != activity2.getString(R.string.questionnaire_choose_thanks))
            {
                // Drops the last two characters of the spinner label before parsing, e.g. "150 L"
                // becomes "150" and then 150.0. A label shorter than two characters or with a
                // non-numeric rest throws here.
                val thanksFinal = thanks.substring(0, thanks.length - 2)
                val tankVolume = thanksFinal.toDouble()
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume = tankVolume
            }

            when {
                // As for lighting, the both-active case must be tested before the single ones.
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

            detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.let {
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.jacuzziPresent =
                        binding.content.jacuzziButton.isActivated
            }

            // Climatisation
            if (binding.content.airConditioningYesButton.isActivated) {
                detailedProfileNotNull.housing?.equipment?.airConditioning?.acPresent = true
                // If "yes" is active but neither radio is checked, the previous instruction type
                // and value are kept.
                if (binding.content.constantInstructionRadio.isChecked) {
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC =
                            "Constante"
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC =
                            binding.content.constantInstructionPicker.value.toDouble()
                } else if (binding.content.deltaInstructionRadio.isChecked) {
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC =
                            "Delta"
                    detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC =
                            binding.content.deltaInstructionPicker.value.toDouble()
                }
            } else {
                // This also runs when neither yes nor no is active, so the instructions are
                // cleared while acPresent keeps its old value.
                detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionTypeAC = null
                detailedProfileNotNull.housing?.equipment?.airConditioning?.instructionValueAC = null
            }

            // Checked separately from the "yes" branch; acPresent is set to false only when the
            // "no" button itself is active.
            if (binding.content.airConditioningNoButton.isActivated) {
                detailedProfileNotNull.housing?.equipment?.airConditioning?.acPresent = false
                clearAirConditioningInstructions()
            }

            // Panneaux solaires
            detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.let {
                // The picker value is converted to Double to fit the field.
                detailedProfileNotNull.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors =
                        binding.content.solarSensorsPicker.value.toDouble()
            }

            // Appareils cuisson
            detailedProfileNotNull.housing?.equipment?.cookingEquipment?.let {
                // Plates are stored as 0 or 1 from the button state, while ovens and microwaves
                // below store the button's count.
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

                // Must run after the per-appliance assignments: the "none" button overrides any
                // counts still active on other buttons.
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

                // If neither radio is checked, the previous gasSource is kept.
                if (binding.content.cityGasRadio.isChecked) { // Ville
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = "Ville"
                } else if (binding.content.bottleGasRadio.isChecked) { // Bouteille
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = "Bouteille"
                }

                // Must run after the radio assignment above. Without a gas plate, gas oven or
                // mixed plate, gasSource is cleared even if a gas radio is checked.
                if (!binding.content.gasPlateButton.isActivated && !binding.content.gasOvenButton.isActivated && !binding.content.electricAndGasPlateButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.cookingEquipment?.gasSource = null
                }
            }

            // Appareils Électroménagers
            detailedProfileNotNull.housing?.equipment?.elecEquipment?.let {
                // Each count is the button's count when active and 0 otherwise, so deselecting a
                // button resets its stored count.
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

                // Placed after the counts so the "none" button always wins over any active
                // appliance button.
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
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.tvNumber =
                        if (binding.content.tvButton.isActivated) binding.content.tvButton.count else 0
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.pcNumber =
                        if (binding.content.pcButton.isActivated) binding.content.pcButton.count else 0
                detailedProfileNotNull.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber =
                        if (binding.content.otherAudioEquipmentsButton.isActivated) binding.content.otherAudioEquipmentsButton.count else 0

                // Same override as for cooking and household appliances: "none" zeroes every audio
                // count set just above.
                if (binding.content.noAudioEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.tvNumber = 0
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.pcNumber = 0
                    detailedProfileNotNull.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber =
                            0
                }
            }

            // Autres appareils
            detailedProfileNotNull.housing?.equipment?.otherEquipment?.let {
                detailedProfileNotNull.housing?.equipment?.otherEquipment?.wineCellarNumber =
                        if (binding.content.wineCellarButton.isActivated) binding.content.wineCellarButton.count else 0
                detailedProfileNotNull.housing?.equipment?.otherEquipment?.aquariumNumber =
                        if (binding.content.aquariumButton.isActivated) binding.content.aquariumButton.count else 0

                // The "none" button resets both counts even when the individual buttons are still
                // active.
                if (binding.content.noOtherEquipmentButton.isActivated) {
                    detailedProfileNotNull.housing?.equipment?.otherEquipment?.wineCellarNumber = 0
                    detailedProfileNotNull.housing?.equipment?.otherEquipment?.aquariumNumber = 0
                }
            }
        }
    }

}
