/*
 * Tags a category's display data with one of six kinds; every kind carries the same
 * ProfileCategoryData, so only the subclass tells them apart.
 */
package com.zalvonex.edfetmoi.domain.data.profile

sealed class ProfileCategoryEntity {
    /**
     * Every subclass overrides this with its constructor value.
     */
    abstract val data: ProfileCategoryData

    data class General(override val data: ProfileCategoryData) : ProfileCategoryEntity()
    data class House(override val data: ProfileCategoryData) : ProfileCategoryEntity()
    data class Equipment(override val data: ProfileCategoryData) : ProfileCategoryEntity()
    data class Lifestyle(override val data: ProfileCategoryData) : ProfileCategoryEntity()
    data class ElectricCar(override val data: ProfileCategoryData) : ProfileCategoryEntity()
    data class Iot(override val data: ProfileCategoryData) : ProfileCategoryEntity()
}
