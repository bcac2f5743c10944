/*
 * Builds the Android authentication Koin module, adding to the common module's bindings factories
 * for tokens, sessions and the key store; factories give a new instance on each lookup.
 */
package services.authentication

import android.content.Context
import android.os.Build
import org.koin.dsl.bind
import org.koin.dsl.module
import services.authentication.keystore.KeyStoreWrapper
import services.authentication.keystore.KeyStoreWrapperCompat
import services.authentication.keystore.spi.EdfKeyStore
import services.authentication.session.AndroidSessionRepository
import services.authentication.session.SessionRepository
import services.authentication.sso.AndroidTokenRepository
import services.authentication.sso.spi.PlateformSpecificTokenRepository

val androidAuthenticationModule = module {
    includes(commonAuthenticationModule)
    factory { AndroidTokenRepository(get(), get()) } bind PlateformSpecificTokenRepository::class
    factory { AndroidSessionRepository(get()) } bind SessionRepository::class

    factory<EdfKeyStore> {
        val context: Context = get()
        // Devices at API level M or higher get KeyStoreWrapper; older ones get
        // KeyStoreWrapperCompat, built with the Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyStoreWrapper()
        } else {
            KeyStoreWrapperCompat(context)
        }
    }
}
