package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.profile.Housing

/**
 * A new housing entity from the general questions of the profile, in the order the popups pass
 * them (the general-information popup builds a whole housing this way when the profile has none,
 * the electric-vehicle popup passes only its vehicles): living area, housing type, residence type,
 * construction year, number of occupants, main heating, hot water and electric vehicles.
 */
class GetNewProfileHousingEntityUseCase {

    fun execute(
        livingArea: Double?,
        housingType: String?,
        residenceType: String?,
        constructionDate: Int?,
        occupantsCount: Int?,
        principalHeatingSystemType: String?,
        sanitoryHotWaterType: String?,
        electricVehicles: List<Housing.ElectricVehicle>?
    ): Housing.HousingEntity = Housing.HousingEntity(
        surfaceInSqMeter = livingArea,
        housingType = housingType,
        residenceType = residenceType,
        constructionDate = constructionDate,
        lifeStyle = Housing.LifeStyle(noOfOccupants = occupantsCount),
        heatingSystem = Housing.HeatingSystem(principalHeatingSystemType = principalHeatingSystemType),
        equipment = Housing.Equipment(
            sanitoryHotWater = Housing.SanitoryHotWater(sanitoryHotWaterType = sanitoryHotWaterType)
        ),
        electricVehicles = electricVehicles,
    )
}
