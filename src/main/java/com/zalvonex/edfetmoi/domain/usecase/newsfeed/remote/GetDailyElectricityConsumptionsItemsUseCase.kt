package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.Date

/**
 * The daily electricity items of the news feed for the selected contract, with the
 * self-consumption items of the days that have an electricity item (the others are dropped, as in
 * the bi-energy feed). Emits again whenever either table changes.
 */
open class GetDailyElectricityConsumptionsItemsUseCase {

    lateinit var getDailyElecConsumptionItemsUseCase: GetDailyElecConsumptionItemsUseCase
    lateinit var getDailyElectricityAutoConsumptionsItemsUseCase: GetDailyElectricityAutoConsumptionsItemsUseCase
    var selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx = GetSelectedTradeAgreementEntityUseCaseRx()

    fun execute(startDate: Date, endDate: Date): Flowable<List<NewsFeedListItem>> =
        selectedTradeAgreementUseCase.execute()
            .flatMapPublisher { tradeAgreementEntity -> execute(startDate, endDate, tradeAgreementEntity.id) }

    fun execute(startDate: Date, endDate: Date, accordContractId: String): Flowable<List<NewsFeedListItem>> =
        Flowable.combineLatest(
            getDailyElecConsumptionItemsUseCase.execute(startDate, endDate, accordContractId),
            getDailyElectricityAutoConsumptionsItemsUseCase.execute(startDate, endDate, accordContractId),
            BiFunction { elecItems: List<NewsFeedListItem>, autoItems: List<NewsFeedListItem> ->
                val elecDays = elecItems
                    .mapNotNull { (it as? NewsFeedListItem.DailyElecConsumptionItem)?.dailyElectricityConsumption?.endDate?.toLocalDate() }
                    .toSet()
                elecItems + autoItems.filter {
                    it is NewsFeedListItem.DailyElectricityAutoConsumptionItem && it.autoConsumption.day in elecDays
                }
            }
        )
}
