/*
 * Decides which consumption-evolution state the screen gets, always wrapped in a Single. Without a
 * default trade agreement in Session, the result is Error. When IsTradeAgreementTerminatedUseCase
 * reports the agreement terminated, it is OldScreen. Otherwise it is Data, built from the menu
 * entries and a tab size taken from the screen width. All values are computed synchronously before
 * the Single is made, and Single.just emits them as they are.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.conso.NewConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.consumption.GetTabLayoutDeviceTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.ConsumptionMenu
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model.TabLayoutDeviceType
import io.reactivex.Single
import javax.inject.Inject

class GetConsumptionViewStateUseCase {

    @Inject
    lateinit var getConsumptionMenuItemsUseCase: GetConsumptionMenuItemsUseCase

    @Inject
    lateinit var isTradeAgreementTerminatedUseCase: IsTradeAgreementTerminatedUseCase

    @Inject
    lateinit var getTabLayoutDeviceTypeUseCase: GetTabLayoutDeviceTypeUseCase

    fun execute(): Single<out NewConsumptionEvolutionViewState> {
        return Session
                .defaultTradeAgreement
                ?.let { tradeAgreement ->
                    if (!isTradeAgreementTerminatedUseCase.execute(tradeAgreement)) {
                        // If tradeAgreementEntity is null, this let yields null. The outer let
                        // then yields null too, and the elvis at the end turns it into Error.
                        tradeAgreement.tradeAgreementEntity?.let { tradeAgreementEntity ->
                            val consumptionMenuItems = if (getConsumptionMenuItemsUseCase
                                            .isFeatureCompareSimilarHomeAvailableUseCase
                                            .execute(tradeAgreementEntity)) {
                                // Every ConsumptionMenu entry is included when similar-home
                                // comparison is available for the agreement; otherwise every entry
                                // except COMPARISON.
                                ConsumptionMenu.values().toList()
                            } else {
                                ConsumptionMenu.values().toMutableList().apply {
                                    remove(ConsumptionMenu.COMPARISON)
                                }
                            }

                            // Screen width in dp decides the tab layout size
                            val displayMetrics = getTabLayoutDeviceTypeUseCase.resources.displayMetrics
                            // Pixels divided by density give dp. For example, 1080 px at density
                            // 3.0 is 360 dp, which is MEDIUM because SMALL needs less than 360.
                            val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toDouble()
                            val deviceType = when {
                                screenWidthDp < 360.0 -> TabLayoutDeviceType.SMALL
                                screenWidthDp < 520.0 -> TabLayoutDeviceType.MEDIUM
                                else -> TabLayoutDeviceType.LARGE
                            }

                            // map runs on the single value, pairing the tab size with the menu
                            // list.
                            Single.just(deviceType)
                                    .map { tabLayoutDeviceType ->
                                        NewConsumptionEvolutionViewState.Data(
                                                tabLayoutDeviceType = tabLayoutDeviceType,
                                                consumptionMenuItems = consumptionMenuItems
                                        )
                                    }
                        }
                    } else {
                        Single.just(
                                NewConsumptionEvolutionViewState.OldScreen
                        )
                    }
                } ?: Single.just(
                        NewConsumptionEvolutionViewState.Error
                )
    }
}
