/*
 * Fetches the eco-challenge labels from the CMS and saves them locally, with the whole operation
 * exposed as a Completable. The api, webServiceUrl and dynatraceName values are inherited from
 * BaseAemCmsRequest, which builds the URL from the segments below. The raw response is mapped to
 * an entity, and its labels are written to HelpfulChallengesLabelsDataStore.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.local.HelpfulChallengesLabelsDataStore
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.mapper.TransformRawHelpfulChallengesLabelsToEntityUseCase
import io.reactivex.Completable
import timber.log.Timber

class GetHelpfulChallengesLabelsFromRequest(
    private val transformRawHelpfulChallengesLabelsToEntityUseCase: TransformRawHelpfulChallengesLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {
    /**
     * The path is built from the key segment and resolves to
     * administration-fonctionnelle/eco-challenge/eco_challenge/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"
    override fun getWsName(): String =
        "eco_challenge"
    override fun getKeySegmentUrl(): String =
        "eco-challenge/eco_challenge"

    override fun execute(): Completable {
        return api.getHelpfulChallengesLabels(webServiceUrl)
                .map {
                    // A null mapping fails the stream with IllegalArgumentException carrying this
                    // message, so nothing is saved and the error logging below runs.
                    requireNotNull(transformRawHelpfulChallengesLabelsToEntityUseCase.execute(it)) {
                        "Helpful challenges labels could not be mapped"
                    }
                }
                .flatMapCompletable {
                    Completable.fromAction {
                        // The save happens only once the returned Completable is subscribed.
                        HelpfulChallengesLabelsDataStore.saveHelpfulChallengesLabelsEntity(it.helpfulChallengesLabels)
                    }
                }
                .sendWebServiceUrlToDynatrace(dynatraceName)
                .doOnError {
                    Timber.d(it)
                }
                .doOnError {
                    Timber.e("GetHelpfulChallengesLabelsFromRequest failed")
                }
    }
}
