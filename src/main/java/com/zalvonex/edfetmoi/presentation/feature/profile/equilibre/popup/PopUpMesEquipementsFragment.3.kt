package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R

class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    /**
     * While this is null, the refresh methods change nothing on screen except the tank spinner
     * setup. clearAirConditioningInstructions is then a no-op.
     */
    var detailedProfile: DetailedProfileEntity? = null
    var profile: ProfileEntity? =null
    /**
     * These tallies are never reset here, so they include every refresh since this fragment was
     * created.
     */
    var electricApplianceCount = 0
    var audioEquipmentCount = 0

    fun refreshElectroEquipment() {
        // The outer lets only guard against null. The fields are re-read through safe calls, so a
        // null anywhere in the chain leaves every counter untouched.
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

                    // Each field adds to at most one of the two tallies. A positive value
                    // activates its counter, zero adds to counter, and null adds to neither.
                    if (actualFridgeNumber != null && actualFridgeNumber > 0) {
                        // The count grows by one per category, not per unit. With fridgeNumber 2
                        // and washerNumber 1 it grows by 2. If the other six fields are 0, counter
                        // ends at 6 and the no-equipment switch stays off.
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

                    // Counters are only ever switched on in this method, never off. So this check
                    // also sees counters activated before this call, not just those set from the
                    // current data.
                    if (binding.content.fridgeCounter.isActivated ||
                        binding.content.fridgeFreezerCounter.isActivated ||
                        binding.content.americanFridgeFreezerCounter.isActivated ||
                        binding.content.freezerCounter.isActivated ||
                        binding.content.dishwasherCounter.isActivated ||
                        binding.content.washerCounter.isActivated ||
                        binding.content.dryerCounter.isActivated ||
                        binding.content.smallElecEquipmentsCounter.isActivated){
                        val iv =  binding.content.imgValidationAppareilElectromenager
                        iv.setPastilleStatus(102)
                    }
                    // This holds only when all eight fields are present and exactly zero. A single
                    // null field keeps the "no equipment" switch off, even if every other field is
                    // zero.
                    if(counter == 8){
                        val iv =  binding.content.imgValidationAppareilElectromenager
                        iv.setPastilleStatus(102)
                        binding.content.noElecEquipment.isActivated=true
                    }
                }
            }
        }
    }

    fun refreshAudioEquipment() {
        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.audioEquipment?.let {
                    val actualTvNumber = detailedProfile?.housing?.equipment?.audioEquipment?.tvNumber
                    val actualPcNumber = detailedProfile?.housing?.equipment?.audioEquipment?.pcNumber
                    val actualOtherAudioEquipmentsNumber = detailedProfile?.housing?.equipment?.audioEquipment?.otherAudioEquipmentsNumber

                    // Number of audiovisual devices explicitly set to zero
                    var counter=0

                    // As with the appliances, a positive value counts its category once, whatever
                    // the number.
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
                        iv.setPastilleStatus(102)
                    }
                    // All three fields must be present and zero. A null field leaves
                    // noAudioEquipment off.
                    if(counter == 3){
                        val iv =  binding.content.imgValidationAppareilAudiovisuels
                        iv.setPastilleStatus(102)
                        binding.content.noAudioEquipment.isActivated=true
                    }
                }
            }
        }
    }

    fun refreshWaterTankVolume() {
        // Init spinner adapter
        val spinnerItems: ArrayList<String> = ArrayList()
        val notFound = activity2.getString(R.string.questionnaire_choose_thanks)
        // The placeholder must stay in the list, because any volume that is absent or unmatched
        // falls back to selecting it by text.
        spinnerItems.add(notFound)
        spinnerItems.add("50 L")
        spinnerItems.add("75 L")
        spinnerItems.add("100 L")
        spinnerItems.add("150 L")
        spinnerItems.add("200 L")
        spinnerItems.add("250 L")
        spinnerItems.add("300 L")
        binding.content.equipementsSpinnerVolumeBallon.setupSpinnerAdapter(
            activity2,
            spinnerItems
        )
        // The adapter and listener are installed even when detailedProfile is null, so the spinner
        // is usable with only the placeholder preselected.
        binding.content.equipementsSpinnerVolumeBallon.setItemSelectedListener()

        detailedProfile?.let {
            detailedProfile?.housing?.let {
                detailedProfile?.housing?.equipment?.sanitoryHotWater?.let {
                    detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.let {
                        // Select spinner value
                        val actualSanitaryHotWaterTankVolume = detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.toInt()
                        // If volume is in spinner items range then use this volume, otherwise set volume as notFound
                        var selectedValue = if(spinnerItems.contains("${actualSanitaryHotWaterTankVolume.toString()} L")) {
                            val iv =  binding.content.imgValidationVolumeBallon
                            iv.setPastilleStatus(102)

                            "${detailedProfile?.housing?.equipment?.sanitoryHotWater?.sanitaryHotWaterTankVolume?.toInt().toString()} L"
                        } else {
                            ""
                        }
                        // An empty result stands for "no matching entry" and is swapped for the
                        // placeholder text, since selection is by visible text.
                        if (selectedValue == "") {
                            selectedValue = activity2.getString(R.string.questionnaire_choose_thanks)
                        }
                        binding.content.equipementsSpinnerVolumeBallon.selectSpinnerText(
                            selectedValue
                        )
                    }
                }
            }
        }
    }

    fun clearAirConditioningInstructions() {
        detailedProfile?.let {
            detailedProfile?.housing?.let {
                // Both values are cleared only when housing is present. Without an airConditioning
                // object nothing is changed.
                detailedProfile?.housing?.equipment?.airConditioning?.instructionTypeAC = null
                detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC = null
            }
        }
    }

    override fun setProfile(profile: ProfileEntity) {
        // Only the summary profile is stored here. The refresh methods read detailedProfile, which
        // this call does not assign.
        this.profile = profile
        (getViewModel() as ProfilePopupViewModel).loadDetailedProfile()
    }

    fun setFirstSectionVisibility(visibility: Int) {
        binding.content.firstSectionTitle.visibility = visibility
        binding.content.firstSectionContainer.visibility = visibility
        binding.content.firstSectionSeparator.visibility = visibility
    }

    override fun onLoadError() {
        // The action is skipped once the activity is finishing, so no handling starts on a screen
        // that is closing.
        if (!activity2.isFinishing) {
            activity2.handleAction(1)
        }
    }

    fun setSecondSectionVisibility(visibility: Int) {
        binding.content.secondSectionTitle.visibility = visibility
        binding.content.secondSectionContainer.visibility = visibility
        binding.content.secondSectionSeparator.visibility = visibility
    }

    fun setThirdSectionVisibility(visibility: Int) {
        binding.content.thirdSectionTitle.visibility = visibility
        binding.content.thirdSectionContainer.visibility = visibility
        binding.content.thirdSectionSeparator.visibility = visibility
    }

    override fun onUpdateError() {
        // Same guard as onLoadError: update failures while the activity is finishing are ignored.
        if (!activity2.isFinishing) {
            activity2.handleAction(1)
        }
    }

    fun setFourthSectionVisibility(visibility: Int) {
        binding.content.fourthSectionTitle.visibility = visibility
        binding.content.fourthSectionContainer.visibility = visibility
        // This section has an extra label that must follow the section's visibility.
        binding.content.fourthSectionLabel.visibility = visibility
        binding.content.fourthSectionSeparator.visibility = visibility
    }
    fun setFifthSectionVisibility(visibility: Int) {
        binding.content.fifthSectionTitle.visibility = visibility
        binding.content.fifthSectionContainer.visibility = visibility
        // Unlike the other sections, this one also hides the tank validation image and spinner
        // directly, so they are never left visible in a hidden section.
        binding.content.imgValidationVolumeBallon.visibility = visibility
        binding.content.equipementsSpinnerVolumeBallon.visibility = visibility
        binding.content.fifthSectionSeparator.visibility = visibility
    }
}
