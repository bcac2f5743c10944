package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard
import java.util.Comparator

/**
 * Compare function placing the "Abonnement" entries first
 */
class BoardComparator : Comparator<ConsoByBoard?> {
    override fun compare(x: ConsoByBoard?, y: ConsoByBoard?): Int {
        return sortFunction.invoke(x, y)
    }

    /**
     * Only x is read: an "Abonnement" x returns -1, any other x returns 1; a null x throws.
     */
    val sortFunction = fun(x: ConsoByBoard?, _: ConsoByBoard?): Int {
        return if (x!!.name.equals("Abonnement", true)) -1 else 1
    }
}
