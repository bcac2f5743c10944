/*
 * Fetches the CMS document of the password-change labels, flattens it with
 * TransformRawResetPasswordLabelsToEntityUseCase and writes the pairs into
 * ResetPasswordLabelsDataStore's preferences, one key per label.
 */
package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.profile.local.ResetPasswordLabelsDataStore
import com.zalvonex.edfdata.repository.profile.mapper.TransformRawResetPasswordLabelsToEntityUseCase
import io.reactivex.Completable
import timber.log.Timber

/**
 * Fetches the CMS labels of the password-change block and keeps them.
 */
class GetResetPasswordLabelsRequest(
    private val transformRawResetPasswordLabelsToEntityUseCase: TransformRawResetPasswordLabelsToEntityUseCase
) : BaseAemCmsRequest<Completable>() {

    override fun getWsName() = "resetPasswordLabels"

    override fun getKeySegmentUrl(): String = "profil/modification-mot-de-passe"

    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * The store is written only after mapping succeeds; errors are logged and passed on.
     */
    override fun execute(): Completable =
        api.getResetPasswordLabels(getWebServiceUrl())
            .map(transformRawResetPasswordLabelsToEntityUseCase::execute)
            .flatMapCompletable { entities ->
                Completable.fromAction {
                    // Each label is put under its own key and committed on the subscribing thread;
                    // a label absent from the reply is not removed, and an empty list, as the
                    // mapper returns without a data entry, commits no change, so earlier labels
                    // stay.
                    ResetPasswordLabelsDataStore.saveResetPasswordLabelsEntity(entities.resetPasswordLabels)
                }
            }
            .sendWebServiceUrlToDynatrace(getDynatraceName())
            .doOnError(Timber::d)
}
