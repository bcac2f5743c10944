package com.zalvonex.edfetmoi.common.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.IEnablerRepository
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository
import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity
import io.reactivex.Observable
import org.koin.core.context.GlobalContext
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import toothpick.Scope
import toothpick.Toothpick

/**
 * Static access to what the Toothpick root scope holds, for code that gets no injection:
 * the Application (bound in the root scope by WrappingApplication), its resources and
 * preferences, and the remote settings (feature flags and configuration values).
 * Several names stand for the same accessor; the callers use each of them.
 */
object ToothpickUtils {

    /** The root scope; WrappingApplication opens it and installs the app's modules. */
    @JvmStatic
    fun rootScope(): Scope = Toothpick.openRootScope()

    @JvmStatic
    fun getApplication(): Application = rootScope().getInstance(Application::class.java)

    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    /** Context handed to the image loading helpers. */
    @JvmStatic
    fun getImageLoader(): Context = getContext()

    @JvmStatic
    fun imageLoader(): Context = getContext()

    @JvmStatic
    fun getAppScope(): Context = getContext()

    @JvmStatic
    fun getResources(): Resources = getContext().resources

    @JvmStatic
    fun getString(@StringRes resId: Int): String = getContext().getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getContext().getString(resId, *formatArgs)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(getContext(), resId)

    @JvmStatic
    @JvmOverloads
    fun getSharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
        getContext().getSharedPreferences(name, mode)

    /** The remote settings: configuration values and feature flags (enablers). */
    @JvmStatic
    fun getConfigurationRepository(): RemoteSettings = RemoteSettings(rootScope())

    @JvmStatic
    fun configurationRepository(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun scope(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun getInstance(): RemoteSettings = getConfigurationRepository()

    val instance: RemoteSettings
        @JvmName("instanceSettings")
        get() = getConfigurationRepository()

    @JvmStatic
    fun remoteEnablers(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun getAppComponent(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun getEnablerRepository(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun getEnablerConfigurationRepository(): RemoteSettings = getConfigurationRepository()

    @JvmStatic
    fun getConfigurationDataStore(): RemoteSettings = getConfigurationRepository()

    /** The customer's trade agreements, as the request interceptors read the selected one. */
    @JvmStatic
    fun getTradeAgreementRepository(): TradeAgreements = TradeAgreements

    object TradeAgreements {

        /**
         * The selected trade agreement (DefaultTradeAgreementDataStore keeps its id), or the
         * first of the customer's list while none is selected. Emits nothing for a customer
         * without any trade agreement.
         */
        fun observeCurrentTradeAgreement(): Observable<CurrentTradeAgreementEntity> =
            TradeAgreementRepository.observeTradeAgreementList(false)
                .filter { it.isNotEmpty() }
                .map { list ->
                    val selectedId = GlobalContext.getOrNull()
                        ?.getOrNull<DefaultTradeAgreementDataStore>()
                        ?.getSelectedTradeAgreementId()
                    CurrentTradeAgreementEntity(list.firstOrNull { it.id == selectedId } ?: list.first())
                }
    }

    /** Reads configuration values and enablers from the repositories of the given scope. */
    class RemoteSettings(private val scope: Scope) {

        fun getRemoteConfig(query: ConfigQuery): ConfigQuery.RemoteConfig =
            scope.getInstance(IConfigurationRepository::class.java).getRemoteConfig(query)

        fun getRemoteEnabler(query: EnablerQuery): EnablerQuery.RemoteEnabler =
            scope.getInstance(IEnablerRepository::class.java).getRemoteEnabler(query)

        fun getRemoteUrl(query: UrlQuery): UrlQuery.RemoteUrl =
            scope.getInstance(IUrlRepository::class.java).getRemoteUrl(query)
    }
}
