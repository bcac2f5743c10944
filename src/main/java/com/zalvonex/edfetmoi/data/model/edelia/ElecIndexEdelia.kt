/*
 * Stores integer index values keyed by label; equality and copy cover only that map.
 */
package com.zalvonex.edfetmoi.data.model.edelia

import java.io.Serializable
import java.util.HashMap

data class ElecIndexEdelia(
    var indexesByLabel: HashMap<String, Int>? = null
) : AbstractIndexEdelia(), Serializable {
    companion object {
        private const val serialVersionUID = 983209842L
    }
}
