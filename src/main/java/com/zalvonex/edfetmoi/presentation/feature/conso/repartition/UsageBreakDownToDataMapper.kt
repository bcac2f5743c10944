/*
 * Wraps a breakdown entity, unchanged, in a Data state, as a function object that can be passed
 * where a mapping function is expected.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

import com.zalvonex.edfdata.repository.usagebreakdown.model.GlobalBreakDownEntity

class UsageBreakDownToDataMapper : (GlobalBreakDownEntity) -> GlobalBreakDownViewState.Data {

    override fun invoke(usageBreakDown: GlobalBreakDownEntity): GlobalBreakDownViewState.Data =
        GlobalBreakDownViewState.Data(usageBreakDown)

    companion object {
        // The mapper holds no state, so this one shared instance can serve every caller.
        val instance = UsageBreakDownToDataMapper()
    }
}
