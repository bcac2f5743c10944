/*
 * Decides, as an Observable<Boolean>, whether the releve tile is shown for a trade agreement. It
 * combines the termination check with the communication status of the Gazpar and Linky meters that
 * the contract covers. A terminated agreement hides the tile. A missing agreement or entity shows
 * it. Otherwise the tile is shown only while at least one applicable meter reports it is not
 * communicating.
 */
package com.zalvonex.edfetmoi.domain.usecase.dashboard.releve

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.common.IsGazparCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsLinkyCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

import io.reactivex.Observable

class IsReleveTileVisibleUseCase (
    private val tradeAgreementTerminated: IsTradeAgreementTerminatedUseCase,
    private val gazparCommunicating: IsGazparCommunicatingUseCase,
    private val linkyCommunicating: IsLinkyCommunicatingUseCase,
    private val biEnergy : IsBiEnergyUseCase,
    private val electricityOnly : IsElectricityOnlyUseCase,
    private val gazOnly: IsGazOnlyUseCase
) {
    /**
     * A null agreement leads straight to a visible tile, before any termination or meter check
     * runs.
     */
    fun isReleveBlocVisible(tradeAgreement: TradeAgreement?): Observable<Boolean> {
        return if (tradeAgreement == null) {
            Observable.just(true)
        } else if (tradeAgreementTerminated.isTradeAgreementTerminated(tradeAgreement)) {
            Observable.just(false)
        } else {
            tradeAgreement.tradeAgreementEntity?.let {
                // A contract without gas defaults to true here, so only the Linky side can make
                // the tile visible. A failing Gazpar check also counts as communicating, so an
                // error alone never shows the tile.
                val isGazObservable = if (gazOnly(it) || biEnergy(it)) {
                    gazparCommunicating(it).onErrorReturn { true }
                } else Observable.just(true)

                val isLinkyObservable = if (electricityOnly(it) || biEnergy(it)) {
                    linkyCommunicating(it).onErrorReturn { true }
                } else Observable.just(true)

                // combineLatest emits once both sources have emitted, then again on each later
                // value. Example: bi-energy with Gazpar true and Linky false gives !false || !true
                // = true, so the tile is shown.
                Observable.combineLatest(
                    isGazObservable,
                    isLinkyObservable,
                    { isGazDaily, isLinkyDaily ->
                        !isLinkyDaily || !isGazDaily
                    })
            } ?: Observable.just(true)
        }
    }
}
