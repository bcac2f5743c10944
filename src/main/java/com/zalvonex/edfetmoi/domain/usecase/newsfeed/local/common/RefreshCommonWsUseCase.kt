package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.common

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.RefreshBillPaymentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.RefreshDailyWeatherUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news.RefreshCmsNewsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.FetchBillPaymentInfoUseCaseRxImpl
import com.zalvonex.edfetmoi.legacydatastores.billpayment.BillPaymentDatastore
import com.zalvonex.edfetmoi.legacydatastores.billpayment.models.SqliteBillPayment
import org.koin.java.KoinJavaComponent
import org.joda.time.LocalDate
import io.reactivex.Completable
import org.joda.time.DateTime

/**
 * Refreshes the news-feed data that do not depend on the energy: the CMS news between the two
 * days (yyyy-MM-dd), all of them from the first day on, and the site's daily weathers of those
 * days (the last one included), and the agreement's bill to pay, if any, which the news feed's
 * bill row shows (RefreshBillPaymentUseCase keeps it). Dates that do not parse leave nothing to
 * refresh. Like the other refreshes, only an expired session fails the call.
 */
class RefreshCommonWsUseCase {

    lateinit var refreshCmsNewsUseCase: RefreshCmsNewsUseCase
    lateinit var refreshDailyWeatherUseCase: RefreshDailyWeatherUseCase

    fun execute(beginDate: String, endDate: String, forceRefresh: Boolean, tradeAgreement: TradeAgreementEntity): Completable {
        val from = StringUtils.parseDate(beginDate, DAY_PATTERN) ?: return Completable.complete()
        val to = StringUtils.parseDate(endDate, DAY_PATTERN) ?: return Completable.complete()
        return refreshCmsNewsUseCase.execute(
            from = from,
            to = to,
            consentDate = DateTime(from),
            onlyOpponentOffers = false,
            onlyNewsAfterConsentDate = false,
        ).andThen(refreshDailyWeatherUseCase.execute(from, LocalDate.fromDateFields(to).plusDays(1).toDate(), forceRefresh))
            .andThen(refreshBillPayment(tradeAgreement))
    }

    private fun refreshBillPayment(tradeAgreement: TradeAgreementEntity): Completable =
        FetchBillPaymentInfoUseCaseRxImpl().execute(tradeAgreement)
            .flatMapCompletable { bill ->
                RefreshBillPaymentUseCase(KoinJavaComponent.get(BillPaymentDatastore::class.java))
                    .execute(SqliteBillPayment(bill.identifier, bill.amount, bill.isBillNew, bill.dateToPay, bill.accordContractId, bill.date))
            }
            .onErrorComplete()

    companion object {
        private const val DAY_PATTERN = "yyyy-MM-dd"
    }
}
