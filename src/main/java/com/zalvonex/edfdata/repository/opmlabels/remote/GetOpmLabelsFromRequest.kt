/*
 * Fetches OPM labels from the CMS, maps the raw response to an entity and stores its labels in
 * OpmLabelsDataStore, all as one Completable. The URL overrides feed getWebServiceUrl in the base
 * request, and execute chains fetch, mapping and save in that order.
 */
package com.zalvonex.edfdata.repository.opmlabels.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.opmlabels.local.OpmLabelsDataStore
import com.zalvonex.edfdata.repository.opmlabels.mapper.TransformRawOpmLabelsToEntityUseCase
import io.reactivex.Completable
import timber.log.Timber

class GetOpmLabelsFromRequest(
    private val transformRawOpmLabelsToEntityUseCase: TransformRawOpmLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {

    override fun getWsName() = "opmLabels"

    override fun getKeySegmentUrl(): String = "tariff-option-opm/tariff-option-opm-label"

    override fun getLastSegmentUrl(): String {
        // The path embeds getKeySegmentUrl, so changing the key segment also changes this URL.
        return "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"
    }

    override fun execute(): Completable =
        api.getOpmLabels(getWebServiceUrl())
            .map(transformRawOpmLabelsToEntityUseCase::execute)
            .flatMapCompletable { entity -> Completable.fromAction{ OpmLabelsDataStore.saveOpmLabelsEntity(entity.opmLabels) } }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError(Timber::d)
            .doOnError { Timber.e("GetOpmLabelsContentFromRequest failed") }
}
