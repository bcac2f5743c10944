/*
 * Builds the profile screen's view state by chaining three lookups and then rating each applicable
 * profile category as complete, unfinished or unknown. The simple profile is fetched first, but
 * its value is never read. The provider registration status comes next, then the detailed profile.
 * The detailed profile's fill rate is passed through unchanged, and its housing data drives the
 * per-category checks. A first when picks each category's state, a second wraps it in its entity
 * type, and the IOT entry is dropped unless a remote enabler is on, so the result keeps the
 * filter's category order.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17
import com.zalvonex.edfetmoi.domain.data.profile.EquilibreProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategory
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryState

import io.reactivex.Observable

class GetProfileViewStateUseCase {

    /**
     * All four collaborators are lateinit and set from outside; reading one before it is assigned
     * throws UninitializedPropertyAccessException, so every one must be set before execute is
     * called and its Observable emits.
     */
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase
    lateinit var getDetailedProfileUseCase: GetDetailedProfileUseCase
    /**
     * Its status is the only input to the category filter, so it decides which categories appear
     * in the result.
     */
    lateinit var isProviderRegisteredUseCase: IsProviderRegisteredUseCase
    /**
     * Used for its category filter and its enablerRepository; the per-category data itself comes
     * from the companion-level buildCategoryData, not from this instance.
     */
    lateinit var buildProfileCategoriesUseCase: BuildProfileCategoriesUseCase

    /**
     * Emits one Data for each detailed-profile emission reached through the chain; an error from
     * any of the three sources ends the stream through the usual Rx error path.
     */
    fun execute(): Observable<EquilibreProfileViewState.Data> {
        // The simple profile's value is ignored: it only sequences the chain, so nothing below
        // runs until it emits, and each of its emissions starts the inner lookups again.
        return getProfileSimpleUseCase.execute(false)
            .flatMap {
                // Nested flatMap, so every provider status emission requests the detailed profile
                // again and rebuilds the whole category list.
                isProviderRegisteredUseCase.execute().flatMap { providerStatus ->
                    getDetailedProfileUseCase.execute(false)
                        .map<EquilibreProfileViewState.Data> { detailedProfile ->
                            val fillRate = detailedProfile.fillRate
                            // Housing may be null; in that case every category except IOT ends up
                            // UNFINISHED, because each check below falls back to that state.
                            val household = detailedProfile.housing
                            // The filter's output fixes both which categories are rated and their
                            // order; the collection map below keeps that order one-to-one.
                            val profileCategories = buildProfileCategoriesUseCase
                                // filter profile categories
                                .filterProfileCategoriesUseCase.execute(providerStatus)
                                // compute each profile category state
                                .map { category ->
                                    val state = when (category) {
                                        ProfileCategory.GENERAL -> {
                                            // Seven fields taken from several sub-objects; a null
                                            // parent such as heatingSystem or lifeStyle makes its
                                            // field null here and so marks the category
                                            // unfinished.
                                            val values = listOf(
                                                household?.housingType,
                                                household?.residenceType,
                                                household?.constructionDate,
                                                household?.surfaceInSqMeter,
                                                household?.heatingSystem?.principalHeatingSystemType,
                                                household?.equipment?.sanitoryHotWater,
                                                household?.lifeStyle?.noOfOccupants
                                            )
                                            // The takeIf/let/elvis chain acts as an if/else: any
                                            // null gives UNFINISHED, otherwise COMPLETE. Example:
                                            // all fields set except noOfOccupants gives
                                            // UNFINISHED.
                                            values.any { it == null }.takeIf { it }?.let {
                                                ProfileCategoryState.UNFINISHED
                                            } ?: ProfileCategoryState.COMPLETE
                                        }
                                        ProfileCategory.HOUSE -> {
                                            // Only the two known housing-type keys can reach
                                            // COMPLETE; a null household, a null type or any other
                                            // key goes to the else branch.
                                            when(household?.housingType) {
                                                Transco13.APPARTEMENT.key -> {
                                                    // An apartment needs five fields; unlike a house,
                                                    // the house sub-object is not required.
                                                    val values = listOf(
                                                        household.restoration,
                                                        household.heatingSystem?.princHeatingSystemTypeDetail,
                                                        household.heatingSystem?.secondHeatingSystemTypeDetail,
                                                        household.swimmingPool?.hasSwimmingPool,
                                                        household.insertWood?.isInsertWoodPresent
                                                    )
                                                    values
                                                        .any { it == null }
                                                        .takeIf { it }?.let {
                                                            ProfileCategoryState.UNFINISHED
                                                        } ?: ProfileCategoryState.COMPLETE
                                                }
                                                Transco13.MAISON.key -> {
                                                    // A house needs the same five fields as an apartment
                                                    // plus household.house, so six in all.
                                                    val values = listOf(
                                                        household.house,
                                                        household.restoration,
                                                        household.heatingSystem?.princHeatingSystemTypeDetail,
                                                        household.heatingSystem?.secondHeatingSystemTypeDetail,
                                                        household.swimmingPool?.hasSwimmingPool,
                                                        household.insertWood?.isInsertWoodPresent
                                                    )
                                                    values
                                                        .any { it == null }
                                                        .takeIf { it }?.let {
                                                            ProfileCategoryState.UNFINISHED
                                                        } ?: ProfileCategoryState.COMPLETE
                                                }
                                                else -> {
                                                    // An unrecognised or missing housing type stays
                                                    // UNFINISHED however many other fields are filled.
                                                    ProfileCategoryState.UNFINISHED
                                                }
                                            }
                                        }
                                        // COMPLETE needs all ten fields non-null and, unless
                                        // weekEndAbsenceType equals "Moins1parMois", a non-null
                                        // heatReductionTypeInWEAbsence as well. Example: all ten
                                        // set, weekEndAbsenceType "Moins1parMois", heat reduction
                                        // null gives COMPLETE; the same data with any other
                                        // weekend type gives UNFINISHED.
                                        ProfileCategory.LIFESTYLE -> {
                                            // A missing lifeStyle skips the checks and falls to
                                            // the outer elvis, which gives UNFINISHED.
                                            household?.lifeStyle?.let { lifeStyle ->
                                                val values = listOf(
                                                    lifeStyle.tempInLivingRooms,
                                                    lifeStyle.reduceHeatInDayForLivingRoom,
                                                    lifeStyle.tempInOtherRooms,
                                                    lifeStyle.reduceHeatInDayForOtherRooms,
                                                    lifeStyle.dailyWindowOpenIndicator,
                                                    lifeStyle.shuttersCloseIndicator,
                                                    lifeStyle.allDayPresenceIndicator,
                                                    lifeStyle.weekEndAbsenceType,
                                                    lifeStyle.weeksOfAbsenceWinter,
                                                    lifeStyle.weeksOfAbsenceSummer
                                                )
                                                ((values.none { it == null }) && (
                                                        (lifeStyle.weekEndAbsenceType != "Moins1parMois" &&
                                                                lifeStyle.heatReductionTypeInWEAbsence != null) ||
                                                                lifeStyle.weekEndAbsenceType == "Moins1parMois")
                                                        ).takeIf { it }
                                                    ?.let { ProfileCategoryState.COMPLETE }
                                                    ?: ProfileCategoryState.UNFINISHED

                                            } ?: ProfileCategoryState.UNFINISHED
                                        }
                                        // COMPLETE needs all seven equipment fields non-null; when
                                        // the hot-water type equals the ELECTRIQUE key, the tank
                                        // volume must also be set. Example: all seven set, type
                                        // ELECTRIQUE, volume null fails both checks and gives
                                        // UNFINISHED; the same data with a non-electric type
                                        // passes the second check.
                                        ProfileCategory.EQUIPMENT -> {
                                            // A missing equipment object gives UNFINISHED through
                                            // the outer elvis.
                                            household?.equipment?.let { equipment ->
                                                val values = listOf(
                                                    equipment.lightingType,
                                                    equipment.sanitoryHotWater,
                                                    equipment.airConditioning,
                                                    equipment.cookingEquipment,
                                                    equipment.elecEquipment,
                                                    equipment.audioEquipment,
                                                    equipment.otherEquipment
                                                )
                                                ((values.none { it == null }) && (
                                                        equipment.sanitoryHotWater
                                                            ?.sanitoryHotWaterType == Transco17.ELECTRIQUE.key &&
                                                                equipment.sanitoryHotWater
                                                                    ?.sanitaryHotWaterTankVolume != null)
                                                        ).takeIf {
                                                        // First check: every field is present and the water
                                                        // heater is electric with a known tank volume.
                                                        it
                                                    }?.let { ProfileCategoryState.COMPLETE }
                                                    ?: (
                                                            (values.none { it == null }) && (
                                                                    equipment.sanitoryHotWater
                                                                        ?.sanitoryHotWaterType != Transco17.ELECTRIQUE.key)
                                                            ).takeIf {
                                                            // Second check, reached only when the first fails:
                                                            // every field is present and the water heater is not
                                                            // electric, so no tank volume is needed.
                                                            it
                                                        }?.let { ProfileCategoryState.COMPLETE }
                                                        ?: ProfileCategoryState.UNFINISHED
                                            } ?: ProfileCategoryState.UNFINISHED
                                        }
                                        ProfileCategory.ELECTRIC_CAR -> {
                                            // Only the first vehicle entry is looked at; takeIf {
                                            // true } lets any non-null hasElectricVehicle through,
                                            // so true or false both give COMPLETE, while a null
                                            // list, an empty list or a null value give UNFINISHED.
                                            household?.electricVehicles?.firstOrNull()?.hasElectricVehicle
                                                ?.takeIf { true }
                                                ?.let { ProfileCategoryState.COMPLETE }
                                                ?: ProfileCategoryState.UNFINISHED
                                        }
                                        // IOT completeness is never computed from profile data; it
                                        // is always UNKNOWN.
                                        ProfileCategory.IOT -> ProfileCategoryState.UNKNOWN
                                    }
                                    // Wraps each category in its matching ProfileCategoryEntity
                                    // subtype, with data built from the state computed above. The
                                    // when is exhaustive over ProfileCategory, so adding an enum
                                    // value requires a branch in both whens.
                                    when (category) {
                                        ProfileCategory.GENERAL -> ProfileCategoryEntity.General(
                                            data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                state = state,
                                                category = category
                                            )
                                        )
                                        ProfileCategory.HOUSE -> ProfileCategoryEntity.House(
                                            data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                state = state,
                                                category = category
                                            )
                                        )
                                        ProfileCategory.LIFESTYLE -> ProfileCategoryEntity.Lifestyle(
                                            data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                state = state,
                                                category = category
                                            )
                                        )
                                        ProfileCategory.EQUIPMENT -> ProfileCategoryEntity.Equipment(
                                            data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                state = state,
                                                category = category
                                            )
                                        )
                                        ProfileCategory.ELECTRIC_CAR -> ProfileCategoryEntity.ElectricCar(
                                            data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                state = state,
                                                category = category
                                            )
                                        )
                                        // The IOT entity is emitted only while the remote enabler
                                        // reports active equipment control; otherwise the category
                                        // is dropped altogether rather than shown as UNKNOWN.
                                        ProfileCategory.IOT -> {

                                            // The enabler is read inside the map, once per
                                            // emission that includes IOT, on whatever thread the
                                            // Rx chain is running at that point.
                                            if (buildProfileCategoriesUseCase
                                                    .enablerRepository
                                                    .getRemoteEnabler(EnablerQuery.IsPilotageEquipementsActive())
                                                    .isEnable
                                            )
                                                ProfileCategoryEntity.Iot(
                                                    data = BuildProfileCategoriesUseCase.buildCategoryData(
                                                        state = state,
                                                        category = category
                                                    )
                                                )
                                            else {
                                                // A null here is removed by filterNotNull before the
                                                // view state is built.
                                                null
                                            }
                                        }
                                    }
                                }
                            // filterNotNull drops only the disabled IOT entry; the remaining
                            // entities keep the filter's order, and the fill rate is passed on
                            // exactly as the detailed profile reports it.
                            EquilibreProfileViewState.Data(fillRate, profileCategories.filterNotNull())
                        }
                }
            }
    }
}
