/*
 * Fetches Sowee labels from the CMS, maps the raw response to a label entity, and writes each
 * key/value pair into the SoweeLabelsDataStore preferences, completing once the writes finish.
 */
package com.zalvonex.edfdata.repository.contactservice.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawSoweeLabelsToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.sowee.SoweeLabelsDataStore
import io.reactivex.Completable
import timber.log.Timber

class GetSoweeLabelsRequest(
        private val transformRawSoweeLabelsToEntityUseCase: TransformRawSoweeLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {

    override fun getWsName(): String =
        "sowee"

    /**
     * The chain emits no value: the labels are only stored as a side effect, and errors are logged
     * twice (the throwable, then a fixed message) before they still reach the subscriber.
     */
    override fun execute(): Completable =
            api.getSoweeLabels(webServiceUrl)
                    .map { transformRawSoweeLabelsToEntityUseCase.execute(it) }
                    .flatMapCompletable { soweeLabelsEntity ->
                        Completable.fromAction {
                            // Each label is committed on its own under its key
                            soweeLabelsEntity.soweeLabels.map { entry ->
                                SoweeLabelsDataStore.preferences.edit()
                                        .putString(entry.key, entry.value)
                                        .commit()
                            }
                        }
                    }
                    .sendWebServiceUrlToDynatrace(dynatraceName)
                    .doOnError { Timber.e(it) }
                    .doOnError { Timber.e("GetSoweeLabelsRequest failed") }

    override fun getKeySegmentUrl(): String =
            "contrats-services/sowee"

    /**
     * Built from the key segment, this gives
     * administration-fonctionnelle/contrats-services/sowee/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String =
            "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

}
