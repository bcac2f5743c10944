package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfdata.repository.service.remote.PostVisualiserContratServicePromoRecurrenteRequest
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.cache.session.Session
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The recurrent promoting services of a trade agreement (the services the customer subscribed
 * to): [execute] reads them from the customer portal and keeps them on the trade agreement (its
 * recurrentPromotingServices, which the screens read); the callback form reads what the session's
 * agreements hold.
 */
class GetPromoRecurrentServicesUseCase {

    fun execute(tradeAgreement: TradeAgreement): Single<List<Service>> {
        val entity = tradeAgreement.tradeAgreementEntity
            ?: return Single.fromCallable { tradeAgreement.recurrentPromotingServices.orEmpty().toList() }
        return PostVisualiserContratServicePromoRecurrenteRequest(entity.id, entity.bp.id).execute()
            .map { answer ->
                val services = ArrayList(answer.services.filter { it.serviceName != null }.map { raw ->
                    val attributes = HashMap<String, String>()
                    raw.status?.let { attributes["statut"] = it }
                    raw.subscriptionDate?.let { attributes["dateSouscription"] = it }
                    raw.monthlyCost?.let { attributes["montantMensualiteTTC"] = it.toString() }
                    raw.monthlyCompensation?.let { attributes["indemnisationMensuelle"] = it.toString() }
                    raw.estimateBill?.let { attributes["estimationFacture"] = it.toString() }
                    Service(raw.serviceName!!, attributes)
                })
                tradeAgreement.recurrentPromotingServices = services
                services.toList()
            }
    }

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
