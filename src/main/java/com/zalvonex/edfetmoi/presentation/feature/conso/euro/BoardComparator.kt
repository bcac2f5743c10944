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
     * An "Abonnement" entry sorts before any other; entries of the same kind compare equal; a null x throws.
     */
    val sortFunction = fun(x: ConsoByBoard?, y: ConsoByBoard?): Int {
        val xFirst = x!!.name.equals("Abonnement", true)
        val yFirst = y?.name.equals("Abonnement", true) == true
        return if (xFirst == yFirst) 0 else if (xFirst) -1 else 1
    }
}
