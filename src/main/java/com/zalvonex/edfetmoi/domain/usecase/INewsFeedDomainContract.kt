package com.zalvonex.edfetmoi.domain.usecase

import android.net.Uri
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.bill.BillPaymentEntity
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.releve.AutomaticPaymentStatus
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The use cases that the news feed, its carousel and the consumption screens are given, as one
 * contract with nested types (the Java copies INewsFeedDomainContract$X held them one by one).
 * Each nested type declares what its callers call; those that extend InputOutputUseCase take one
 * input and give one output.
 */
interface INewsFeedDomainContract {

    interface AddCpTagParametersToUriUseCase

    interface BuildEmailViewStateUseCase {
        /** The e-mail to the customer service for [sourceMail] (with the app rating, if any). */
        fun execute(rating: Int?, sourceMail: SourceMail): Single<EmailViewState>
    }

    interface DidUserPutNewsfeedForHomepageUseCase :
        IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Boolean>

    interface FetchBillPaymentInfoUseCaseRx :
        IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Maybe<BillPaymentEntity>>

    interface FormatHashageSHA256UseCase : IUseCaseContract.InputOutputUseCase<String, String>

    interface GetAppViewTypeFromVanneUseCase : IUseCaseContract.InputOutputUseCase<Boolean, AppViewType>

    interface GetAutomaticPaymentStatusUseCase :
        IUseCaseContract.InputOutputUseCase<PaymentInfoEntity, AutomaticPaymentStatus>

    interface GetCpUrlWithExternalParamUseCase : IUseCaseContract.InputOutputUseCase<String, Uri>

    interface GetCurrentContractByEnergyUseCase :
        IUseCaseContract.InputOutputUseCase<Transco01, ContractEntity>

    interface GetIdEcUseCase

    interface GetIotStatusUseCase

    /** Whether the new load-curve processing is active. */
    interface GetIsNouvelleCdcActiveUseCase {
        fun execute(): Boolean
    }

    interface GetMonthlyPaymentWithoutSurpriseUseCaseRx

    interface GetNewsFeedPaymentInfoUseCase

    interface GetProfileSimpleUseCase :
        IUseCaseContract.InputOutputUseCase<Boolean, Observable<ProfileEntity>>

    /** The business partner id of the selected trade agreement. */
    interface GetSelectedTradeAgreementBusinessPartnerIdUseCase {
        fun execute(): String
    }

    interface GetSelectedTradeAgreementBusinessPartnerIdUseCaseRx

    interface HasUserOnlyOneTradeAgreementUseCase

    interface HasUserOnlyOneTradeAgreementUseCaseRx

    interface IncrementAppRatingViewCounterUseCase

    interface IsBiEnergyUseCaseRx : IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Boolean>

    interface IsElectricityIsPrincipalHeatingSystemUseCase : IUseCaseContract.InputOutputUseCase<String, Boolean>

    interface IsEnabledDebitFeatureUseCase {
        /** Whether the direct debit banner may lead to the customer space. */
        fun isEnabled(): Boolean
    }

    interface IsFeatureCompareSimilarHomeAvailableUseCaseRx :
        IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Boolean>

    interface IsProfileValidatedUseCase : IUseCaseContract.InputOutputUseCase<String, Boolean>

    interface IsProjectionFinDeMoisActiveUseCase

    interface IsRegulatorySalesTariffOfferUseCase :
        IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Boolean>

    interface NeedToShowAppRatingPopupUseCase

    interface ResetHasUserClosedPopupUseCase

    interface SetHomePagePrefToNewsfeedUseCaseRx :
        IUseCaseContract.InputOutputUseCase<TradeAgreementEntity, Completable>
}
