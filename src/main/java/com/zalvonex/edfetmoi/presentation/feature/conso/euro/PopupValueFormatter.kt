package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import com.github.mikephil.charting.formatter.ValueFormatter

class PopupValueFormatter(val context: ConsoGraphEuros) : ValueFormatter() {
    // Each call consumes the next bar value and its board label
    override fun getFormattedValue(value: Float): String {

        // Once the list is empty, labels are blank; barValues must hold at least as many items as
        // consoByBoardList.
        return if (context.consoByBoardList!!.isNotEmpty()) {
            val text = Math.round(context.barValues[0].toFloat()).toString() + " " + context.label + " " + context.consoByBoardList!![0]!!.name
            context.consoByBoardList?.removeAt(0)
            context.barValues.removeAt(0)
            text
        } else ""
    }
}
