package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity

// Counts the other equipments (wine cellar, aquarium) of the detailed profile and shows
// their status on the popup.
class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    var detailedProfile: DetailedProfileEntity? = null
    /**
     * Not reset by computeOtherEquipment, so each call adds to the total from earlier calls.
     */
    var count = 0

    fun computeOtherEquipment() {
        // Counts only numbers that are present and below 1; a missing number adds nothing here.
        var countNotValidatedOtherEquipment = 0
        if (null != detailedProfile && null != detailedProfile?.housing?.equipment?.otherEquipment) {
            with(getBinding()) {
                detailedProfile?.housing?.equipment?.otherEquipment?.let {
                    val wine = it.wineCellarNumber
                    if (null != wine) {
                        val wineCount = wine.toInt()
                        // A count of zero or less leaves the counter inactive and is treated as
                        // "not owned".
                        if (wineCount >= 1) {
                            count++
                            containerProfile.wineCellarCounter.isActivated = true
                            containerProfile.wineCellarCounter.setCount(wineCount)
                            // The same validation image is set by the wine cellar, the aquarium
                            // and the "none" case.
                            setValidationState(containerProfile.imgValidationAppareilAutres, 102)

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
                            containerProfile.aquariumCounter.isActivated = true
                            containerProfile.aquariumCounter.setCount(aquariumCount)
                            setValidationState(containerProfile.imgValidationAppareilAutres, 102)

                        } else {
                            countNotValidatedOtherEquipment++
                        }
                    }
                }
                // Neither a wine cellar nor an aquarium: the "none" choice is selected
                if (countNotValidatedOtherEquipment == 2) {
                    // Both numbers must be present; if either is null, "none" stays unselected.
                    setValidationState(containerProfile.imgValidationAppareilAutres, 102)
                    containerProfile.noOtherEquipmentButton.isActivated = true
                }
            }
        }
    }
}
