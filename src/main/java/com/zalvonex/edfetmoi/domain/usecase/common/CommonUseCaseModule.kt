/*
 * Registers the authentication and logout use cases with Koin so callers receive them already
 * wired. Definitions are lazy: each lambda runs only when its type is first requested, so
 * declaration order does not matter. A factory builds a new object on every get, while a single
 * builds one and reuses it. Types requested here but not declared, such as LegacyDatabase or
 * DefaultTradeAgreementDataStore, must come from another module in the same Koin application, or
 * resolution fails at runtime.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.authentication.remote.request.PostAccessTokenRequest
import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfdata.usecase.authentication.AuthenticateImplicitlyUseCase
import com.zalvonex.edfdata.usecase.authentication.DeleteAccessTokenDataUseCase
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteUserPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.ExtractUserDataFromIdTokenUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RevokeRefreshTokenUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.DeleteEncryptedStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptAndSaveStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.db.ClearDataBaseUseCase
import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import org.koin.dsl.module
import services.datastores.spi.CommonDatastoresUtils

val commonUseCaseModule = module {

    factory { ExtractUserDataFromIdTokenUseCase() }

    factory { DeleteUserPreferencesUseCase() }

    factory { DeleteEncryptedStringUseCase() }

    // This use case and DeleteAuthenticationTokensUseCase each get their own
    // DeleteEncryptedStringUseCase, because that definition is a factory.
    factory { DeleteAccessTokenDataUseCase(encryptedStringStorageManager = get<DeleteEncryptedStringUseCase>()) }

    factory {
        DeleteAuthenticationTokensUseCase(
            deleteAccessTokenDataUseCase = get<DeleteAccessTokenDataUseCase>(),
            getAndDecryptStringUseCase = get<GetAndDecryptStringUseCase>(),
            deleteEncryptedStringUseCase = get<DeleteEncryptedStringUseCase>(),
            deleteUserPreferencesUseCase = get<DeleteUserPreferencesUseCase>(),
            revokeRefreshTokenUseCase = get<RevokeRefreshTokenUseCase>()
        )
    }

    // As a single, this keeps the DeleteAuthenticationTokensUseCase it receives for as long as it
    // lives, even though that type is a factory.
    single {
        DisconnectUserUseCase(
            tradeAgreementDataStore = get<DefaultTradeAgreementDataStore>(),
            deleteAuthenticationTokensUseCase = get<DeleteAuthenticationTokensUseCase>(),
            clearDataBaseUseCase = get<ClearDataBaseUseCase>()
        )
    }

    // Declared after DisconnectUserUseCase, which still works because Koin builds it only when
    // DisconnectUserUseCase is first created.
    single {
        ClearDataBaseUseCase(
            database = get<LegacyDatabase>(),
            commonDatastoresUtils = get<CommonDatastoresUtils>()
        )

    }

    factory { PostAccessTokenRequest() }

    // One shared instance, so every SaveAccessTokenDataUseCase built below uses the same
    // encryptor.
    single { EncryptAndSaveStringUseCase() }

    factory {
        SaveAccessTokenDataUseCase(
            encryptAndSaveStringUseCase = get<EncryptAndSaveStringUseCase>()
        )
    }

    // Each instance gets its own PostAccessTokenRequest, because that definition is a factory.
    factory {
        AuthenticateImplicitlyUseCase(
            getAndDecryptStringUseCase = get<GetAndDecryptStringUseCase>(),
            deleteAccessTokenDataUseCase = get<DeleteAccessTokenDataUseCase>(),
            saveAccessTokenDataUseCase = get<SaveAccessTokenDataUseCase>(),
            postAccessTokenRequest = get<PostAccessTokenRequest>()
        )
    }

}
