/*
 * Fetches the CMS document of the customer-area deletion labels, maps it to key/value entities and
 * writes them to DeleteCustomerAreaLabelsDataStore, all as one Completable; the URL and tagging
 * come from BaseAemCmsRequest and the overrides below.
 */
package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.profile.local.DeleteCustomerAreaLabelsDataStore
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawDeleteCustomerAreaLabelsToEntityUseCase
import io.reactivex.Completable
import timber.log.Timber

/**
 * Fetches the CMS labels of the customer-area deletion block and keeps them.
 */
class GetDeleteCustomerAreaLabelsRequest(
    private val transformRawDeleteCustomerAreaLabelsToEntityUseCase: TransformRawDeleteCustomerAreaLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {

    override fun getWsName() = "deleteCustomerAreaLabels"

    override fun getKeySegmentUrl(): String = "profil/suppression-espace-client"

    /**
     * The path nests getKeySegmentUrl, so changing that segment moves this path too.
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * The store is written only after mapping succeeds; errors are logged and passed on.
     */
    override fun execute(): Completable =
        api.getDeleteCustomerAreaLabels(getWebServiceUrl())
            .map(transformRawDeleteCustomerAreaLabelsToEntityUseCase::execute)
            .flatMapCompletable { entities ->
                Completable.fromAction {
                    // fromAction turns an exception thrown by the store write into an error of the
                    // Completable, which the log below then sees.
                    DeleteCustomerAreaLabelsDataStore.saveDeleteCustomerAreaLabelsEntity(entities.deleteCustomerAreaLabels)
                }
            }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError(Timber::d)
}
