/*
 * Fetches the accessibility labels from the CMS and stores them locally, all as one Completable.
 * The raw response is mapped to entities, and the labels are saved in the local data store. Errors
 * are logged and then passed on to the subscriber.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.accessibilitylabels.local.AccessibilityLabelsDataStore
import com.zalvonex.edfdata.repository.accessibilitylabels.mapper.TransformRawAccessibilityLabelsToEntityUseCase

import io.reactivex.Completable

import timber.log.Timber

internal class GetAccessibilityLabelsFromRequest(
    private val transformRawAccessibilityLabelsToEntityUseCase: TransformRawAccessibilityLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {

    override fun getKeySegmentUrl(): String {
        return CONFIGURATION_ACCESSIBILITY
    }

    override fun getLastSegmentUrl(): String {
        // The key segment is placed inside the path, giving
        // administration-technique/configuration/accessibility/jcr:content.mobile.json.
        return "administration-technique/${getKeySegmentUrl()}/jcr:content.mobile.json"
    }

    override fun getWsName(): String {
        return "accessibilityLabels"
    }

    override fun execute(): Completable {
        // Nothing is emitted on success: the Completable only completes once the saved labels are
        // written.
        return api.getAccessibilityLabels(webServiceUrl)
            .map { raw -> transformRawAccessibilityLabelsToEntityUseCase.execute(raw) }
            .flatMapCompletable { entities ->
                Completable.fromAction {
                    // fromAction runs the save only after mapping succeeds, and any exception it
                    // throws becomes an error of the Completable.
                    AccessibilityLabelsDataStore.saveAccessibilityLabelsEntity(entities.accessibilityLabels)
                }
            }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { throwable -> Timber.e(throwable) }
            .doOnError { Timber.e("GetAccessibilityLabelsContentFromRequest failed") }
    }

    companion object {
        private const val CONFIGURATION_ACCESSIBILITY = "configuration/accessibility"
    }

}
