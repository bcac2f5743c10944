package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElectricityNewsFeedItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasNewsFeedItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetBillPaymentItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetCmsNewsItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyBiEnergyConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyWeatherItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyBiEnergyConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetPaymentWithoutSurpriseItemUseCase
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import org.joda.time.LocalDate
import toothpick.ktp.KTP
import java.util.Date

/**
 * The stored items of the news feed for a contract between two dates, for the energies the
 * customer consented to: electricity days and weather, gas days and months, or for both energies
 * the bi-energy days and months with the weather; the CMS news and the bill to pay of the window
 * come with each, and, when the window holds today, the monthly-payment card of the selected
 * agreement.
 * The items come sorted and are emitted again whenever the stored data change. The view model
 * gives the window from its newest day back to its oldest; the newest day is part of it. Without
 * dates the window is the last month up to today.
 * The subscription-portion item is added afterwards by the view model, whatever
 * shouldShowSubscriptionItem says here.
 */
open class GetNewsfeedDataDBUseCase {

    lateinit var getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase
    lateinit var mergeElectricityNewsFeedItemsUseCase: MergeElectricityNewsFeedItemsUseCase
    lateinit var mergeGasNewsFeedItemsUseCase: MergeGasNewsFeedItemsUseCase
    lateinit var getDailyBiEnergyConsumptionItemsUseCase: GetDailyBiEnergyConsumptionItemsUseCase
    lateinit var getMonthlyBiEnergyConsumptionItemsUseCase: GetMonthlyBiEnergyConsumptionItemsUseCase
    lateinit var getDailyWeatherItemsUseCase: GetDailyWeatherItemsUseCase
    var getCmsNewsItemsUseCase: GetCmsNewsItemsUseCase = KTP.openRootScope().getInstance(GetCmsNewsItemsUseCase::class.java)
    var getPaymentWithoutSurpriseItemUseCase: GetPaymentWithoutSurpriseItemUseCase =
        KTP.openRootScope().getInstance(GetPaymentWithoutSurpriseItemUseCase::class.java)
    var getBillPaymentItemsUseCase: GetBillPaymentItemsUseCase = KTP.openRootScope().getInstance(GetBillPaymentItemsUseCase::class.java)

    fun execute(
        startDate: Date?,
        endDate: Date?,
        tradeAgreementEntity: TradeAgreementEntity,
        shouldShowSubscriptionItem: Boolean,
    ): Observable<List<NewsFeedListItem>> {
        val bounds = listOfNotNull(startDate, endDate).sorted()
        val end = LocalDate.fromDateFields(bounds.lastOrNull() ?: Date()).plusDays(1).toDate()
        val start = bounds.takeIf { it.size == 2 }?.first() ?: LocalDate.fromDateFields(end).minusMonths(1).toDate()
        val accordContractId = tradeAgreementEntity.id
        val energyItems = getEnergyConsentTypeUseCase.execute(tradeAgreementEntity)
            .flatMapObservable { energyConsentType ->
                when (energyConsentType) {
                    EnergyConsentType.ELEC ->
                        mergeElectricityNewsFeedItemsUseCase.execute(start, end, accordContractId).toObservable()
                    EnergyConsentType.GAS ->
                        mergeGasNewsFeedItemsUseCase.execute(start, end, accordContractId).toObservable()
                    EnergyConsentType.BI_ENERGY ->
                        Observable.combineLatest(
                            getDailyBiEnergyConsumptionItemsUseCase.execute(start, end),
                            getMonthlyBiEnergyConsumptionItemsUseCase.execute(start, end, accordContractId),
                            getDailyWeatherItemsUseCase.execute(start, end, accordContractId),
                            Function3 { dailyItems: List<NewsFeedListItem>, monthlyItems: List<NewsFeedListItem>, weatherItems: List<NewsFeedListItem> ->
                                (dailyItems + monthlyItems + weatherItems).sorted()
                            }
                        )
                }
            }
        val now = Date()
        val paymentItems = Session.selectedTradeAgreement
            ?.takeIf { it.tradeAgreementEntity?.id == accordContractId && !now.before(start) && now.before(end) }
            ?.let { getPaymentWithoutSurpriseItemUseCase.execute(it, now) }
            ?: Observable.just(emptyList())
        return Observable.combineLatest(
            energyItems,
            getCmsNewsItemsUseCase.execute(start, end),
            paymentItems,
            getBillPaymentItemsUseCase.execute(start, end, accordContractId),
            Function4 { items: List<NewsFeedListItem>, newsItems: List<NewsFeedListItem>, paymentCards: List<NewsFeedListItem>, bills: List<NewsFeedListItem> ->
                (items + newsItems + paymentCards + bills).sorted()
            }
        )
    }
}
