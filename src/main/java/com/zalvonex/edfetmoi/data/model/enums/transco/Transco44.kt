package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The gas equipment of the secondary heating in the housing questionnaire; the keys are those of
 * the main gas heating (Transco27), so that one cannot be chosen twice.
 */
enum class Transco44(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    BASSE_TEMPERATURE(Transco27.BASSE_TEMPERATURE.key, R.string.TRANSCO_27_BASSE_TEMPERATURE),
    HAUT_RENDEMENT(Transco27.HAUT_RENDEMENT.key, R.string.TRANSCO_27_HAUT_RENDEMENT),
    STANDARD(Transco27.STANDARD.key, R.string.TRANSCO_27_STANDARD),
    ANCIENNE(Transco27.ANCIENNE.key, R.string.TRANSCO_27_ANCIENNE),
    CONDENSATION(Transco27.CONDENSATION.key, R.string.TRANSCO_27_CONDENSATION),
    INCONNU(Transco27.INCONNU.key, R.string.TRANSCO_27_INCONNU);

    companion object : BaseEnum<Transco44>() {
        override fun getEnum(key: String): Transco44? = values().firstOrNull { it.key == key }
    }
}
