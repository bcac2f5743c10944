/*
 * Models a housing profile as a tree of mutable holder classes nested in Housing, with
 * HousingEntity as the root that points to the apartment, house, heating, equipment, lifestyle,
 * restoration, pool, wood insert and vehicle parts. Equipment in turn groups the appliance,
 * cooling, cooking, hot-water and miscellaneous classes, and ElectricVehicle holds an
 * ElectricVehicleEquipments. No class here has logic or validation: every property is a nullable
 * var that defaults to null, so an instance built with no arguments holds nothing and its fields
 * can be set later in any order. Readers must check for null at each level of nesting.
 */
package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco41

/**
 * Housing holds no state and acts only as a namespace; the nested classes are not inner, so they
 * are built as Housing.Apartment() without any Housing instance.
 */
class Housing {
    //region LOCAL OBJECT

    data class AirConditioning(
        var instructionTypeAC: String? = null, // String
        var instructionValueAC: Double? = null, // Double
        var isACPresent: Boolean? = null, // Boolean
        var surfaceAC: Double? = null // Double: the air-conditioned surface the older equipment screen asks for
    )

    data class Apartment(
        var housingLocationType: String? = null, // String
        var isCornerApartment: Boolean? = null// Boolean
    )

    data class AudioEquipment(
        var otherAudioEquipmentsNumber: Int? = null, // Int
        var pcNumber: Int? = null, // Int
        var tvNumber: Int? = null // Int
    )

    /**
     * Counts are stored as given, with no range check. A null count is distinct from zero, so code
     * that totals appliances has to decide how to treat null.
     */
    data class CookingEquipment(
        var ceramicGlassPlateNumber: Int? = null, // int
        var electricOvenNumber: Int? = null, // int
        var inductionPlateNumber: Int? = null, // int
        var ironPlateNumber: Int? = null, // int
        var microWaveNumber: Int? = null, // Int
        var miniOvenNumber: Int? = null, // int
        var gasPlateNumber: Int? = null, // int
        var electricAndGasPlateNumber: Int? = null, // int
        var gasOvenNumber: Int? = null, // int
        var gasSource: String? = null // String
    )

    data class ElecEquipment(
        var americanFridgeFreezerNumber: Int? = null, // int
        var dishwasherNumber: Int? = null, // int
        var dryerNumber: Int? = null, // int
        var freezerNumber: Int? = null, // int
        var fridgeFreezerNumber: Int? = null, // int
        var fridgeNumber: Int? = null, // int
        var smallElecEquipmentsNumber: Int? = null, // int
        var washerNumber: Int? = null // int
    )

    /**
     * beginChargeHour and endChargeHour are plain Ints with no range or ordering check, so a begin
     * of 22 and an end of 6 are stored unchanged; purchaseDate is free text that is not parsed
     * here. Nothing ties hasElectricVehicle to the other fields, so electricVehicleEquipments may
     * be null even when the flag is true.
     */
    data class ElectricVehicle(
        var electricVehicleNumberId: Int? = null,
        var hasElectricVehicle: Boolean? = null,
        var brand: String? = null, // String
        var model: String? = null, // String
        var vehicleType: VehicleType? = null,
        var purchaseDate: String? = null,
        var roadType: Transco41? = null,
        var mileageNumber: Int? = null, // Int
        var houseCharge: Double? = null, // Double
        var beginChargeHour: Int? = null, // Int
        var endChargeHour: Int? = null, // Int
        var electricVehicleEquipments: ElectricVehicleEquipments? = null,
    )

    data class ElectricVehicleEquipments(
        var isCarRadioPresent: Boolean? = null,
        var isHeatingPresent: Boolean? = null,
        var isAcPresent: Boolean? = null,
        var isHeadlightPresent: Boolean? = null,
    )

    /**
     * copy() on this or any data class here is shallow: Equipment.copy() gives a new Equipment
     * whose airConditioning still refers to the same AirConditioning, so changing it through the
     * copy also changes the original.
     */
    data class Equipment(
        var airConditioning: AirConditioning? = null, // AirConditioning
        var audioEquipment: AudioEquipment? = null, // AudioEquipment
        var cookingEquipment: CookingEquipment? = null, // CookingEquipment
        var elecEquipment: ElecEquipment? = null, // ElecEquipment
        var lightingType: String? = null, // String
        var noOfHalogens: Int? = null, // Int
        var otherEquipment: OtherEquipment? = null, // OtherEquipment
        var sanitoryHotWater: SanitoryHotWater? = null // SanitoryHotWater
    )

    /**
     * The principal system's detail and ratio use dedicated types, while the secondary system's
     * detail is a String, so the two systems are read differently.
     */
    data class HeatingSystem(
        var hasPrincipalHeatingSystemType: Boolean? = null,
        var princHeatingSystemTypeDetail: PrincHeatingSystemTypeDetail? = null,
        var principalHeatingSystemSurface: Double? = null, // Double
        var principalHeatingSystemRatio: PrincipalHeatingSystemSurfaceRatio? = null,
        var principalHeatingSystemType: String? = null, // String
        var secondHeatingSystemType: String? = null, // String
        var secondHeatingSystemTypeDetail: String? = null, // String
        var secondaryHeatingSystemSurface: Double? = null, // Double
        var nbTotalRadiators: Int? = null // Int
    )

    data class House(
        var isArrangedRoofPresent: Boolean? = null, // Boolean
        var isFloorPresent: Boolean? = null, // Boolean
        var isJointHouse: Boolean? = null, // Boolean
        var isVerandaPresent: Boolean? = null // Boolean
    )

    /**
     * The root object. It holds a single electricVehicle and the list electricVehicles side by
     * side; nothing in these classes links them, so each is set and read on its own. Structural
     * equality descends into every nested data class.
     */
    data class HousingEntity(
        var apartment: Apartment? = null, // Apartment
        var constructionDate: Int? = null, // Int
        var equipment: Equipment? = null, // Equipment
        var heatingSystem: HeatingSystem? = null, // HeatingSystem
        var heightUnderCeiling: Double? = null, // Double
        var house: House? = null, // House
        var housingType: String? = null, // String
        var insertWood: InsertWood? = null, // InsertWood
        var lifeStyle: LifeStyle? = null, // LifeStyle
        var luminosity: String? = null, // String
        var residenceType: String? = null, // String
        var restoration: Restoration? = null, // Restoration
        var surfaceInSqMeter: Double? = null, // Double
        var swimmingPool: SwimmingPool? = null, // SwimmingPool
        var electricVehicle: ElectricVehicle? = null,
        var electricVehicles: List<ElectricVehicle>? = null,
    )

    /**
     * Unlike its siblings this is a plain class, so equals and hashCode use identity and there is
     * no copy(). Two HousingEntity values whose InsertWood objects hold the same numbers compare
     * unequal unless they share one instance.
     */
    class InsertWood(
        var isInsertWoodPresent: Boolean? = null, // Boolean
        var numOfStereWood: Double? = null // Double
    )

    /**
     * Temperatures are Doubles and absence periods are whole weeks as Ints; none of them is
     * bounded here.
     */
    data class LifeStyle(
        var allDayPresenceIndicator: Boolean? = null, // Boolean
        var dailyWindowOpenIndicator: Boolean? = null, // Boolean
        var heatReductionTypeInWEAbsence: String? = null, // String
        var noOfOccupants: Int? = null, // Int
        var protectionType: String? = null, // String
        var reduceHeatInDayForLivingRoom: Boolean? = null, // Boolean
        var reduceHeatInDayForOtherRooms: Boolean? = null, // Boolean
        var shuttersCloseIndicator: Boolean? = null, // Boolean
        var isShuttersPresent: Boolean? = null, // Boolean
        var tempInLivingRooms: Double? = null, // Double
        var tempInOtherRooms: Double? = null, // Double
        var weekEndAbsenceType: String? = null, // String
        var weeksOfAbsenceSummer: Int? = null, // Int
        var weeksOfAbsenceWinter: Int? = null, // Int
        var weekAirConditioningPractice: String? = null, // String
        var weekEndAirConditioningPractive: String? = null // String
    )

    data class OtherEquipment(
        var aquariumNumber: Int? = null, // Int
        var wineCellarNumber: Int? = null // Int
    )

    /**
     * lastRenovationDate is kept as text, while HousingEntity.constructionDate is an Int.
     */
    data class Restoration(
        var isArrangedRoofRestored: Boolean? = null, // Boolean
        var isExtWallRestored: Boolean? = null, // Boolean
        var isWallRestored: Boolean? = null, // Boolean
        var isWindowRestored: Boolean? = null, // Boolean
        var lastRenovationDate: String? = null
    )

    data class SanitoryHotWater(
        var hasSanitoryHotWater: Boolean? = null, // Boolean
        var isJacuzziPresent: Boolean? = null, // Boolean
        var noOfSolarSensors: Double? = null, // Double
        var sanitaryHotWaterPractice: String? = null, // String
        var sanitaryHotWaterTankVolume: Double? = null, // Double
        var sanitoryHotWaterType: String? = null, // String
        var sanitoryHotWaterEquipmentType: SanitoryHotWaterEquipmentType? = null,
    )

    /**
     * The heating fields are independent of hasSwimmingPool; nothing here clears them when it is
     * false.
     */
    data class SwimmingPool(
        var hasSwimmingPool: Boolean? = null, // Boolean
        var hasHeatingSwimmingPool: Boolean? = null, // Boolean
        var noOfUsageMonths: Int? = null, // Int
        var swimmingPoolHeating: String? = null, // String
        var swimmingPoolHeatingType: String? = null // String
    )
    //endregion
}
