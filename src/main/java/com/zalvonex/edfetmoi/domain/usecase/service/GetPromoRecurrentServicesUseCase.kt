package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.cache.session.Session
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The recurrent promoting services of a trade agreement (the services the customer subscribed
 * to), as the session holds them; none when they are not known.
 */
class GetPromoRecurrentServicesUseCase {

    fun execute(tradeAgreement: TradeAgreement): Single<List<Service>> =
        Single.fromCallable { tradeAgreement.recurrentPromotingServices.orEmpty().toList() }

    fun getServices(tradeAgreement: TradeAgreement): Single<List<Service>> = execute(tradeAgreement)

    /**
     * The callback form the subscribed-service view models use: the recurrent promoting services
     * of the session's trade agreement whose id is [contractId] (none when the session holds no
     * such agreement), kept to [eligibleServiceCodesList] when that list is not empty, then passed
     * through [params]; handed to [onSuccessCallback] on the main thread.
     */
    fun execute(
        onSubscribeCallback: ((Disposable) -> Unit)?,
        onSuccessCallback: (List<Service>) -> Unit,
        onErrorCallback: (Throwable) -> Unit,
        contractId: String,
        eligibleServiceCodesList: List<String>,
        params: (List<Service>) -> List<Service>
    ): Disposable =
        Single.fromCallable {
            val tradeAgreement = Session.instance?.tradeAgreements?.firstOrNull { it.tradeAgreementEntity?.id == contractId }
            val services = tradeAgreement?.recurrentPromotingServices.orEmpty().toList()
            params(if (eligibleServiceCodesList.isEmpty()) services else services.filter { it.name in eligibleServiceCodesList })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> onSubscribeCallback?.invoke(disposable) }
            .subscribe(onSuccessCallback, onErrorCallback)
}
