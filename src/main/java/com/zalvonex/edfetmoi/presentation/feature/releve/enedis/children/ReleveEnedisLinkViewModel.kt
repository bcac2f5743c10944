/*
 * Keeps one live data per energy and fills it through GetReleveBlockUseCase. linkAgreement runs
 * the lookup on the io scheduler and writes the result on the main thread into the live data that
 * getEnedisBlock returns. Observers can therefore attach before or after the request.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.enedis.children

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.usecase.releve.GetReleveBlockUseCase
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Gives the Enedis/GRDF link child the block of its energy: linkAgreement looks it up in the
 * trade agreement and posts it to that energy's live data.
 */
class ReleveEnedisLinkViewModel(application: Application) : KtpBaseViewModel(application), ReleveEnedisLinkContract.ViewModel {

    /**
     * A public field that can be assigned from outside; it defaults to a new use case.
     */
    @JvmField
    var getReleveBlockUseCase: GetReleveBlockUseCase = GetReleveBlockUseCase()

    private val enedisBlocks = mutableMapOf<Transco01, MutableLiveData<EnedisBlock>>()

    /**
     * The first call for an energy creates the live data, and later calls return that same object.
     */
    override fun getEnedisBlock(formula: Transco01): MutableLiveData<EnedisBlock> =
        enedisBlocks.getOrPut(formula) { MutableLiveData() }

    override fun linkAgreement(tradeAgreement: TradeAgreement?, transco01: Transco01) {
        // With no agreement, no request is made and the live data keeps its value.
        tradeAgreement ?: return
        // Errors are only logged, so on failure observers keep the last block or none.
        disposables.add(
            getReleveBlockUseCase(tradeAgreement, transco01)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getEnedisBlock(transco01).value = it }, { Timber.e(it) })
        )
    }
}
