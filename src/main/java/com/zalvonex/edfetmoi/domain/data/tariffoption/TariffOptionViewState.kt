package com.zalvonex.edfetmoi.domain.data.tariffoption

import android.text.Spannable

/**
 * What the tariff option bar shows: the slots of the day ([BlocView]) or nothing ([Error]).
 */
sealed class TariffOptionViewState {

    object Error : TariffOptionViewState()

    /**
     * [subtitle] is the note under the bar, [guides] the legend entries (null leaves the legend
     * as it is).
     */
    data class BlocView(
        val title: String?,
        val subtitle: Spannable?,
        val slots: List<TariffOptionSlot>,
        val cursor: TariffOptionCursor?,
        val guides: List<TariffOptionLegend>?
    ) : TariffOptionViewState()
}
