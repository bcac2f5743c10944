package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import java.util.Date

/**
 * The stored days of electricity between two dates, of a given trade agreement or of the selected
 * one, emitted again whenever the stored days change.
 */
interface GetSmartDailyElecConsumptionsDBUseCase {

    fun fetchDailyElecConsumptions(dateStart: Date, dateEnd: Date, accordContractId: String): Flowable<List<SqliteDailyElecConsumption>>

    /** For the selected trade agreement; fails when the customer has none. */
    fun execute(dateStart: Date, dateEnd: Date): Flowable<List<SqliteDailyElecConsumption>>
}

class GetSmartDailyElecConsumptionsDBUseCaseImpl(
    private val dailyElecConsumptionDatastore: DailyElecConsumptionDatastore,
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
) : GetSmartDailyElecConsumptionsDBUseCase {

    override fun fetchDailyElecConsumptions(dateStart: Date, dateEnd: Date, accordContractId: String): Flowable<List<SqliteDailyElecConsumption>> =
        Flowable.defer {
            dailyElecConsumptionDatastore.observeConsumptions(accordContractId, dateStart, dateEnd).asFlowable()
        }

    override fun execute(dateStart: Date, dateEnd: Date): Flowable<List<SqliteDailyElecConsumption>> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapPublisher { tradeAgreement -> fetchDailyElecConsumptions(dateStart, dateEnd, tradeAgreement.id) }
}
