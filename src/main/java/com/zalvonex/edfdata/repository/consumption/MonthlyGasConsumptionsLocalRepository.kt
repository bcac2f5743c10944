package com.zalvonex.edfdata.repository.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import io.reactivex.Flowable
import java.util.Date

/**
 * The gas consumptions kept on the device for a contract: the stored monthly and yearly rows,
 * and the in-memory copy the compat readers use.
 */
interface MonthlyGasConsumptionsLocalRepository {

    fun observeMonthlyGasConsumptions(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<GlobalConsumptions>>

    fun getCompatGlobalConsumptions(accordContractId: String): List<GlobalConsumptions>?

    fun saveMonthlyGasConsumptions(accordContractId: String, globalConsumptions: List<GlobalConsumptions>)
}
