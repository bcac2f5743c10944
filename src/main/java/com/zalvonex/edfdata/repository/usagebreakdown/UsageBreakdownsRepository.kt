/*
 * Gives one Observable per fluid, both backed by the single injected request object. Each wraps
 * execute in defer, so nothing is sent until subscription and every new subscription sends the
 * call again. Each subscription emits one entity then completes, or ends with an error.
 */
package com.zalvonex.edfdata.repository.usagebreakdown

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.usagebreakdown.model.UsageBreakdownEntity
import com.zalvonex.edfdata.repository.usagebreakdown.remote.GetUsageBreakDownsRequest
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The breakdowns of the consumption by usage, per energy, asked from the network.
 */
@Singleton
class UsageBreakdownsRepository : BaseRepository() {

    /**
     * Set by the member injector after construction; reading it earlier throws.
     */
    @Inject
    lateinit var getUsageBreakDownsRequest: GetUsageBreakDownsRequest

    fun observeElecUsageBreakDown(): Observable<UsageBreakdownEntity> =
        Observable.defer { getUsageBreakDownsRequest.execute(TypeOfFluid.ELEC).toObservable() }

    fun observeGasUsageBreakDown(): Observable<UsageBreakdownEntity> =
        Observable.defer { getUsageBreakDownsRequest.execute(TypeOfFluid.GAS).toObservable() }
}
