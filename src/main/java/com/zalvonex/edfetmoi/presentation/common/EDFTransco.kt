package com.zalvonex.edfetmoi.presentation.common

import android.content.Context
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco26
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco27
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco29
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco30
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco33
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco43
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco44
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco45
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco16
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco24
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco25
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco28
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco32
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco38
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco39
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco41
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco42

/**
 * Translations between the keys the profile services use and the labels the questionnaire shows,
 * for the transcodification tables of the housing (prof8) and lifestyle (prof9) questions:
 * prof8_transcoNN_1 lists the labels of table NN after the "choose" placeholder, _2 gives the label
 * of a key and _3 the key of a label ("" when there is none).
 */
object EDFTransco {

    private fun <E> labels(context: Context, entries: Array<E>, label: (E) -> Int): ArrayList<String> =
        arrayListOf(context.getString(R.string.questionnaire_choose_thanks)).apply {
            entries.forEach { add(context.getString(label(it))) }
        }

    private fun <E> labelOf(context: Context, entries: Array<E>, key: String?, keyOf: (E) -> String, label: (E) -> Int): String =
        entries.firstOrNull { keyOf(it) == key }?.let { context.getString(label(it)) } ?: ""

    private fun <E> keyOf(context: Context, entries: Array<E>, text: String?, keyOf: (E) -> String, label: (E) -> Int): String =
        entries.firstOrNull { context.getString(label(it)) == text }?.let(keyOf) ?: ""

    // Main electric heating
    @JvmStatic fun prof8_transco26_1(context: Context) = labels(context, Transco26.values()) { it.valueResId }
    @JvmStatic fun prof8_transco26_2(context: Context, key: String?) = labelOf(context, Transco26.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco26_3(context: Context, label: String?) = keyOf(context, Transco26.values(), label, { it.key }, { it.valueResId })

    // Main gas heating
    @JvmStatic fun prof8_transco27_1(context: Context) = labels(context, Transco27.values()) { it.valueResId }
    @JvmStatic fun prof8_transco27_2(context: Context, key: String?) = labelOf(context, Transco27.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco27_3(context: Context, label: String?) = keyOf(context, Transco27.values(), label, { it.key }, { it.valueResId })

    // Secondary electric heating
    @JvmStatic fun prof8_transco29_1(context: Context) = labels(context, Transco29.values()) { it.valueResId }
    @JvmStatic fun prof8_transco29_2(context: Context, key: String?) = labelOf(context, Transco29.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco29_3(context: Context, label: String?) = keyOf(context, Transco29.values(), label, { it.key }, { it.valueResId })

    // Pool heating
    @JvmStatic fun prof8_transco30_1(context: Context) = labels(context, Transco30.values()) { it.valueResId }
    @JvmStatic fun prof8_transco30_2(context: Context, key: String?) = labelOf(context, Transco30.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco30_3(context: Context, label: String?) = keyOf(context, Transco30.values(), label, { it.key }, { it.valueResId })

    // Energy of the secondary heating
    @JvmStatic fun prof8_transco43_1(context: Context) = labels(context, Transco43.values()) { it.valueResId }
    @JvmStatic fun prof8_transco43_2(context: Context, key: String?) = labelOf(context, Transco43.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco43_3(context: Context, label: String?) = keyOf(context, Transco43.values(), label, { it.key }, { it.valueResId })

    // Secondary gas heating
    @JvmStatic fun prof8_transco44_1(context: Context) = labels(context, Transco44.values()) { it.valueResId }
    @JvmStatic fun prof8_transco44_2(context: Context, key: String?) = labelOf(context, Transco44.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco44_3(context: Context, label: String?) = keyOf(context, Transco44.values(), label, { it.key }, { it.valueResId })

    // Secondary heating on another energy
    @JvmStatic fun prof8_transco45_1(context: Context) = labels(context, Transco45.values()) { it.valueResId }
    @JvmStatic fun prof8_transco45_2(context: Context, key: String?) = labelOf(context, Transco45.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun prof8_transco45_3(context: Context, label: String?) = keyOf(context, Transco45.values(), label, { it.key }, { it.valueResId })

    /** The label of a number of weeks of absence, "" when the number is not in the table. */
    @JvmStatic
    fun prof9_transco33_2(weeks: Int?, context: Context): String =
        Transco33.values().firstOrNull { it.key == weeks }?.let { context.getString(it.valueResId) } ?: ""

    /** The labels of the weeks of absence, after the "choose" placeholder. */
    @JvmStatic
    fun getWeeksOfAbsenceList(context: Context): ArrayList<String> = labels(context, Transco33.values()) { it.valueResId }

    /** The number of weeks of absence of a label; null for the placeholder or an unknown label. */
    @JvmStatic
    fun getWeeksOfAbsence(context: Context, label: String?): Int? =
        Transco33.values().firstOrNull { context.getString(it.valueResId) == label }?.key

    // The names the older questionnaire screens (Java) call, value first and context last; each is
    // the same translation as above or on the table named.

    @JvmStatic fun getElectricHeatingTypes(context: Context) = prof8_transco26_1(context)
    @JvmStatic fun getElectricHeatingLabel(key: String?, context: Context) = prof8_transco26_2(context, key)
    @JvmStatic fun getElectricHeatingKey(label: String?, context: Context) = prof8_transco26_3(context, label)

    @JvmStatic fun getGasHeatingTypes(context: Context) = prof8_transco27_1(context)
    @JvmStatic fun getGasHeatingLabel(key: String?, context: Context) = prof8_transco27_2(context, key)
    @JvmStatic fun getGasHeatingKey(label: String?, context: Context) = prof8_transco27_3(context, label)

    // Main heating on another energy (Transco28)
    @JvmStatic fun getOtherHeatingTypes(context: Context) = labels(context, Transco28.values()) { it.valueResId }
    @JvmStatic fun getOtherHeatingLabel(key: String?, context: Context) = labelOf(context, Transco28.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun getOtherHeatingKey(label: String?, context: Context) = keyOf(context, Transco28.values(), label, { it.key }, { it.valueResId })

    @JvmStatic fun getSecondaryElectricHeatingTypes(context: Context) = prof8_transco29_1(context)
    @JvmStatic fun getSecondaryElectricHeatingLabel(key: String?, context: Context) = prof8_transco29_2(context, key)
    @JvmStatic fun getSecondaryElectricHeatingKey(label: String?, context: Context) = prof8_transco29_3(context, label)

    @JvmStatic fun getPoolHeatingTypes(context: Context) = prof8_transco30_1(context)
    @JvmStatic fun getPoolHeatingLabel(key: String?, context: Context) = prof8_transco30_2(context, key)
    @JvmStatic fun getPoolHeatingKey(label: String?, context: Context) = prof8_transco30_3(context, label)

    @JvmStatic fun getSecondaryEnergies(context: Context) = prof8_transco43_1(context)
    @JvmStatic fun getSecondaryEnergyLabel(key: String?, context: Context) = prof8_transco43_2(context, key)
    @JvmStatic fun getSecondaryEnergyKey(label: String?, context: Context) = prof8_transco43_3(context, label)

    @JvmStatic fun getSecondaryGasHeatingTypes(context: Context) = prof8_transco44_1(context)
    @JvmStatic fun getSecondaryGasHeatingLabel(key: String?, context: Context) = prof8_transco44_2(context, key)
    @JvmStatic fun getSecondaryGasHeatingKey(label: String?, context: Context) = prof8_transco44_3(context, label)

    @JvmStatic fun getSecondaryOtherHeatingTypes(context: Context) = prof8_transco45_1(context)
    @JvmStatic fun getSecondaryOtherHeatingLabel(key: String?, context: Context) = prof8_transco45_2(context, key)
    @JvmStatic fun getSecondaryOtherHeatingKey(label: String?, context: Context) = prof8_transco45_3(context, label)

    // Floor of an apartment (Transco24)
    @JvmStatic fun getHousingLocations(context: Context) = labels(context, Transco24.values()) { it.valueResId }
    @JvmStatic fun getHousingLocationLabel(key: String?, context: Context) = labelOf(context, Transco24.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun getHousingLocationKey(label: String?, context: Context) = keyOf(context, Transco24.values(), label, { it.key }, { it.valueResId })

    // Luminosity of the housing (Transco25)
    @JvmStatic fun getLuminosities(context: Context) = labels(context, Transco25.values()) { it.valueResId }
    @JvmStatic fun getLuminosityLabel(key: String?, context: Context) = labelOf(context, Transco25.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun getLuminosityKey(label: String?, context: Context) = keyOf(context, Transco25.values(), label, { it.key }, { it.valueResId })

    @JvmStatic fun getAbsenceWeeksOptions(context: Context) = getWeeksOfAbsenceList(context)
    @JvmStatic fun getAbsenceWeeksLabel(weeks: Int?, context: Context) = prof9_transco33_2(weeks, context)
    @JvmStatic fun getAbsenceWeeksValue(label: String?, context: Context) = getWeeksOfAbsence(context, label)

    /** The key of a week-end absence label (Transco32), "" when there is none. */
    @JvmStatic fun getWeekEndAbsenceType(label: String?, context: Context) = keyOf(context, Transco32.values(), label, { it.key }, { it.valueResId })

    // Electric vehicle: brand (Transco38), model under its brand (Transco39), road type (Transco41)
    // and share charged at home (Transco42)
    @JvmStatic fun getBrandLabels(context: Context) = labels(context, Transco38.values()) { it.valueResId }
    @JvmStatic fun getBrandLabel(key: String?, context: Context) = labelOf(context, Transco38.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun getBrandKey(label: String?, context: Context) = keyOf(context, Transco38.values(), label, { it.key }, { it.valueResId })

    /** The labels of the models of the brand labelled [brandLabel], after the "choose" placeholder. */
    @JvmStatic fun getModelLabels(brandLabel: String?, context: Context) =
        labels(context, Transco39.values().filter { context.getString(it.brand.valueResId) == brandLabel }.toTypedArray()) { it.valueResId }
    @JvmStatic fun getModelLabel(key: String?, context: Context) = labelOf(context, Transco39.values(), key, { it.key }, { it.valueResId })
    @JvmStatic fun getModelKey(label: String?, context: Context) = keyOf(context, Transco39.values(), label, { it.key }, { it.valueResId })

    @JvmStatic fun getRoadTypeLabel(roadType: Transco41?, context: Context): String = roadType?.let { context.getString(it.valueResId) } ?: ""

    @JvmStatic fun getHouseChargeLabels(context: Context) = labels(context, Transco42.values()) { it.valueResId }
    @JvmStatic fun getHouseChargeLabel(key: Double?, context: Context): String =
        Transco42.values().firstOrNull { it.key == key }?.let { context.getString(it.valueResId) } ?: ""
    /** The share of a label; null for the placeholder or an unknown label. */
    @JvmStatic fun getHouseChargeKey(label: String?, context: Context): Double? =
        Transco42.values().firstOrNull { context.getString(it.valueResId) == label }?.key

    /** The key of a main heating energy label (Transco16), matched ignoring case; "" otherwise. */
    @JvmStatic fun getHeatingSystemKey(label: String?, context: Context): String =
        Transco16.values().firstOrNull { label != null && label.equals(context.getString(it.valueResId), ignoreCase = true) }?.key ?: ""

    /** The key of a hot water energy label (Transco17), matched ignoring case; "" otherwise. */
    @JvmStatic fun getHotWaterKey(label: String?, context: Context): String =
        Transco17.values().firstOrNull { label != null && label.equals(context.getString(it.valueResId), ignoreCase = true) }?.key ?: ""

    /** The old consumption-profile summary: the apartment's floor (its location type, Transco24). */
    @JvmStatic fun getHousingTypeLabel(locationType: String?, context: Context) = getHousingLocationLabel(locationType, context)

    /** The old consumption-profile summary: the housing's luminosity (Transco25). */
    @JvmStatic fun getHeatingConditionLabel(luminosity: String?, context: Context) = getLuminosityLabel(luminosity, context)

    /** The old consumption-profile summary: the share charged at home (Transco42). */
    @JvmStatic fun formatConsumption(houseCharge: Double?, context: Context) = getHouseChargeLabel(houseCharge, context)

    /**
     * The old personal-data screen's civility line. No translation table holds civilities, and the
     * other screens show the civility as the server sends it, so the value is returned as is
     * ("" for none).
     */
    @JvmStatic fun translate(value: String?, context: Context): String = value ?: ""
}
