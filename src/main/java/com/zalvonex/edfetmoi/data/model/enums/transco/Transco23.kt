/*
 * Lists energy-usage categories, each with a label resource and a pictogram, and offers two
 * lookups: getEnum from the raw key and getIcon from a label already resolved to text. getIcon
 * reads strings through the Application it gets from the Toothpick root scope, so it depends on
 * that scope providing an Application.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface
import toothpick.ktp.KTP

enum class Transco23(val key: String, @StringRes override val valueResId: Int, @DrawableRes val pictoResId: Int) : BaseEnumInterface {
    US_HEATING("US_HEATING", R.string.equipment_heating, R.drawable.ic_heater),
    US_SANITARY_HOT_WATER("US_SANITARY_HOT_WATER", R.string.equipment_hot_water, R.drawable.ic_hot_water),
    US_AIR_CONDITIONING("US_AIR_CONDITIONING", R.string.equipment_air_conditioning, R.drawable.ic_air_conditioning),
    US_WASHING_DRYING("US_WASHING_DRYING", R.string.equipment_washing_drying, R.drawable.ic_washing_drying),
    US_FRIDGE_FREEZER("US_FRIDGE_FREEZER", R.string.equipment_fridge_freezer, R.drawable.ic_fridge_freezer),
    US_COOKING("US_COOKING", R.string.equipment_cooking, R.drawable.ic_cooking),
    US_LIGHTING("US_LIGHTING", R.string.equipment_lighting, R.drawable.ic_lighting),
    US_SWIMMING_POOL("US_SWIMMING_POOL", R.string.equipment_swimming_pool, R.drawable.ic_swimming_pool),
    US_AQUARIUM("US_AQUARIUM", R.string.equipment_aquarium, R.drawable.ic_aquarium),
    US_ELECTRIC_VEHICLE("US_ELECTRIC_VEHICLE", R.string.equipment_electric_vehicle, R.drawable.ic_electric_vehicle),
    US_OTHERS("US_OTHERS", R.string.equipment_others, R.drawable.ic_others),
    US_AUDIO("US_AUDIO", R.string.equipment_audio, R.drawable.ic_tv),
    US_ELECTRIC_APPLIANCE("US_ELECTRIC_APPLIANCE", R.string.equipment_electric_devices, R.drawable.ic_electric_appliance),
    /**
     * The two global entries carry 0 as their picto, so getIcon returns 0 for their labels, not
     * null.
     */
    US_GLOBAL("US_GLOBAL", R.string.TRANSCO_23_US_GLOBAL, 0),
    PS_GLOBAL("PS_GLOBAL", R.string.TRANSCO_23_PS_GLOBAL, 0);

    companion object : BaseEnum<Transco23>() {
        private fun getApplication(): Application = KTP.openRootScope().getInstance(Application::class.java)

        /**
         * Unlike Transco21 and Transco22, the match here is case-sensitive, so "us_heating"
         * returns null.
         */
        override fun getEnum(key: String): Transco23? = values().firstOrNull { it.key == key }
        /**
         * Compares against strings in the current locale and fetches the Application again for
         * every entry it checks, and a null result only means that no label matched exactly.
         */
        fun getIcon(value: String): Int? = values().firstOrNull { value == getApplication().getString(it.valueResId) }?.pictoResId
    }
}
