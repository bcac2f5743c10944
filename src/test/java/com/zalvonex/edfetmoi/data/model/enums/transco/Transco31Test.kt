package com.zalvonex.edfetmoi.data.model.enums.transco

import org.junit.Assert.assertEquals
import org.junit.Test

/** The pool heating choices each name their own label. */
class Transco31Test {

    @Test
    fun eachChoiceHasItsOwnLabel() {
        val entries = Transco31.values().toList()
        assertEquals(entries, entries.distinctBy { it.valueResId })
    }
}
