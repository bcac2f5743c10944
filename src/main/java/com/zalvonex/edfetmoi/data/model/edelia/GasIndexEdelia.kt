/*
 * Stores a single integer index, defaulting to -1 when none is given.
 */
package com.zalvonex.edfetmoi.data.model.edelia

data class GasIndexEdelia(var index: Int? = -1) : AbstractIndexEdelia()
