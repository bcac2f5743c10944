package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore
import com.zalvonex.edfdata.repository.elec.local.ElecConsumptionDataStore
import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.authentication.DeleteAuthenticationTokensUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.db.ClearDataBaseUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.context.GlobalContext
import toothpick.ktp.KTP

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

    /** Built outside Koin (the older main view model does so): the parts come from Koin. */
    constructor() : this(
        GlobalContext.get().get<DefaultTradeAgreementDataStore>(),
        GlobalContext.get().get<DeleteAuthenticationTokensUseCase>(),
        GlobalContext.get().get<ClearDataBaseUseCase>()
    )

    /**
     * The form the older main view model calls: an explicit disconnection forgets the password as
     * above. isAction (the disconnection follows an action of the user; every caller passes true)
     * changes nothing here.
     */
    fun execute(isExplicit: Boolean, isAction: Boolean, onDisconnected: () -> Unit) =
        execute(forgetPassword = isExplicit, onDisconnected = onDisconnected)

    fun execute(forgetPassword: Boolean, onDisconnected: () -> Unit) {
        Session.instance = null
        val done = { AndroidSchedulers.mainThread().scheduleDirect { onDisconnected() }; Unit }
        if (forgetPassword) {
            clearDataBaseUseCase.execute()
            // The electricity days and months kept beside the tables just emptied go with them.
            KTP.openRootScope().getInstance(ElecConsumptionDataStore::class.java).clearAll()
            GlobalContext.get().get<GlobalConsumptionDataStore>().clearAll()
            deleteAuthenticationTokensUseCase.execute { done() }
        } else {
            done()
        }
    }
}
