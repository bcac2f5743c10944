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
}
