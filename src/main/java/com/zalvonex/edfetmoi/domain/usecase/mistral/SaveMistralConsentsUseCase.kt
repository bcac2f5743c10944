/*
 * Checks four Mistral consent choices, then sends all four as YES or NO values to the consent
 * update use case. The update uses the business partner id, account id and email of the trade
 * agreement cached in Session. When the update completes, it emits a ConsentsSaved state that
 * lists the names of the accepted types. A conflicting pair, a missing cached agreement or a
 * missing email ends in an error Single, and no request is sent.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.mistral.FormMistralException
import com.zalvonex.edfetmoi.domain.data.mistral.SaveMistralConsentException
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentViewState

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import unnamed.CommonHelpers

/**
 * Dependencies are field-injected, so execute must run only after injection; reading a lateinit
 * field earlier throws UninitializedPropertyAccessException.
 */
class SaveMistralConsentsUseCase
@Inject constructor() {

    @Inject
    lateinit var buildMistralConsentsUseCase: BuildMistralConsentsUseCase

    @Inject
    lateinit var isMistralConsentsValidUseCase: IsMistralConsentsValidUseCase

    @Inject
    lateinit var requestUpdateConsentUseCase: RequestUpdateConsentUseCase

    @Inject
    lateinit var formatOptInConsentTagUseCase: FormatOptInConsentTagUseCase

    fun execute(
        optInMistralContactAcc: Boolean,
        optInMistralContactOpp: Boolean,
        optOutMistralTechAcc: Boolean,
        optOutMistralTechOpp: Boolean
    ): Single<MistralConsentViewState> {
        // Within each pair (contact, tech), at most one of the two options may be accepted
        if (((optInMistralContactAcc && !optInMistralContactOpp) ||
                (!optInMistralContactAcc && optInMistralContactOpp) ||
                (!optInMistralContactAcc && !optInMistralContactOpp)) &&
            ((optOutMistralTechAcc && !optOutMistralTechOpp) ||
                (!optOutMistralTechAcc && optOutMistralTechOpp) ||
                (!optOutMistralTechAcc && !optOutMistralTechOpp))
        ) {
            // The condition reduces to "not both true" for each pair. For example, contactAcc=true
            // and contactOpp=false passes, while techAcc=true and techOpp=true goes to the else
            // branch.
            val mistralConsentsToUpdateMap = mutableMapOf<ConsentType, ConsentValue>()
            // All four types are written, including refused ones as NO, so the request always
            // carries the full set of Mistral consents.
            mistralConsentsToUpdateMap[ConsentType.OPTIN_MISTRAL_CONTACT_ACC] =
                if (optInMistralContactAcc) ConsentValue.YES else ConsentValue.NO
            mistralConsentsToUpdateMap[ConsentType.OPTIN_MISTRAL_CONTACT_OPP] =
                if (optInMistralContactOpp) ConsentValue.YES else ConsentValue.NO
            mistralConsentsToUpdateMap[ConsentType.OPTOUT_MISTRAL_TECH_ACC] =
                if (optOutMistralTechAcc) ConsentValue.YES else ConsentValue.NO
            mistralConsentsToUpdateMap[ConsentType.OPTOUT_MISTRAL_TECH_OPP] =
                if (optOutMistralTechOpp) ConsentValue.YES else ConsentValue.NO

            // If the cached agreement or its entity is null, the outer elvis returns an error
            // Single, and no consent request is made.
            return Session.tradeAgreementSelectedInCache?.tradeAgreementEntity?.let { accountTradeAgreement ->
                val bpId = accountTradeAgreement.bp.id
                val accId = accountTradeAgreement.id
                // A null email produces its own error Single through the inner elvis, so the two
                // missing-data cases report different messages.
                accountTradeAgreement.bp.mail?.let { email ->
                    requestUpdateConsentUseCase.execute(
                        bpId,
                        accId,
                        email,
                        mistralConsentsToUpdateMap
                    )
                        .onErrorResumeNext {
                            // Any failure of the update request is replaced by
                            // SaveMistralConsentException, so subscribers never see the underlying
                            // cause.
                            Completable.error(
                                SaveMistralConsentException()
                            )
                        }
                        .andThen(
                            Single.just<MistralConsentViewState>(
                                MistralConsentViewState.ConsentsSaved(
                                    optInList = getListOfConsentsToUpdateTagNames(
                                        optInMistralContactAcc,
                                        optInMistralContactOpp,
                                        optOutMistralTechAcc,
                                        optOutMistralTechOpp
                                    )
                                )
                            )
                        )
                } ?: CommonHelpers.singleError("Session.getTradeAgreementSelectedInCache()?.tradeAgreementEntity.bp.mail is null")
            } ?: CommonHelpers.singleError("Session.getTradeAgreementSelectedInCache()?.tradeAgreementEntity is null")
        } else {
            // Reached when both options of a pair are true; it is reported as a form error, not a
            // save error.
            return Single.error(FormMistralException())
        }
    }

    // Builds the tag list from the accepted choices in a fixed order, joined by "|". For example,
    // contactOpp and techAcc true gives "OPTIN_MISTRAL_CONTACT_OPP|OPTOUT_MISTRAL_TECH_ACC", and
    // no accepted choice gives "".
    private fun getListOfConsentsToUpdateTagNames(
        optInMistralContactAcc: Boolean,
        optInMistralContactOpp: Boolean,
        optOutMistralTechAcc: Boolean,
        optOutMistralTechOpp: Boolean
    ): String = mutableListOf<String>().apply {
        if (optInMistralContactAcc) {
            add(ConsentType.OPTIN_MISTRAL_CONTACT_ACC.name)
        }
        if (optInMistralContactOpp) {
            add(ConsentType.OPTIN_MISTRAL_CONTACT_OPP.name)
        }
        if (optOutMistralTechAcc) {
            add(ConsentType.OPTOUT_MISTRAL_TECH_ACC.name)
        }
        if (optOutMistralTechOpp) {
            add(ConsentType.OPTOUT_MISTRAL_TECH_OPP.name)
        }
    }.joinToString(separator = "|")
}
