package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The secondary heating that runs on neither electricity nor gas, in the housing questionnaire.
 */
enum class Transco45(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    OTHER_ENERGY("Autre énergie", R.string.TRANSCO_45_OTHER_ENERGY);

    companion object : BaseEnum<Transco45>() {
        override fun getEnum(key: String): Transco45? = values().firstOrNull { it.key == key }
    }
}
