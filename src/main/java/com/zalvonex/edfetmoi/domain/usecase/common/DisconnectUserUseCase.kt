package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.db.ClearDataBaseUseCase
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Signs the user out: the session ends; with [execute]'s forgetPassword the stored tokens (so the
 * remember-me sign-in) and the user's cached data go too. The callback runs on the main thread
 * once this is done.
 */
class DisconnectUserUseCase(
    val tradeAgreementDataStore: DefaultTradeAgreementDataStore,
    private val deleteAuthenticationTokensUseCase: DeleteAuthenticationTokensUseCase,
    private val clearDataBaseUseCase: ClearDataBaseUseCase
) {

    fun execute(forgetPassword: Boolean, onDisconnected: () -> Unit) {
        Session.instance = null
        val done = { AndroidSchedulers.mainThread().scheduleDirect { onDisconnected() }; Unit }
        if (forgetPassword) {
            clearDataBaseUseCase.execute()
            deleteAuthenticationTokensUseCase.execute { done() }
        } else {
            done()
        }
    }
}
