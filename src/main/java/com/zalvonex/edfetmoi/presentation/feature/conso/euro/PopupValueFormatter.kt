package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import com.github.mikephil.charting.formatter.ValueFormatter

class PopupValueFormatter(val context: ConsoGraphEuros) : ValueFormatter() {
    // The stack's segments are formatted in order on every frame drawn
    private var index = 0

    // Each call takes the next bar value and its board label, from the first again after the last
    override fun getFormattedValue(value: Float): String {

        // With no board, labels are blank; barValues must hold at least as many items as
        // consoByBoardList.
        return if (context.consoByBoardList!!.isNotEmpty()) {
            val i = index++ % context.consoByBoardList!!.size
            val text = Math.round(context.barValues[i].toFloat()).toString() + " " + context.label + " " + context.consoByBoardList!![i]!!.name
            text
        } else ""
    }
}
