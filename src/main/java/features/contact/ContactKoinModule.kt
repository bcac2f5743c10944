/*
 * Declares the Koin bindings for the contact feature: two use-case interfaces bound to their
 * implementations, and a factory for ContactViewModel. Every binding is a factory, so each lookup
 * builds a new object. The view model takes its dependencies from the container, apart from
 * ContactInputs, which the caller must pass as a parameter. MakeCalls has no binding here, so
 * another module, such as the Android one that includes this one, must supply it.
 */
package features.contact

import domains.contact.spi.ContactRepository
import domains.enablers.EnablerRepository
import domains.urls.UrlRepository
import features.contact.domain.AddAppTrackParameterToUrl
import features.contact.domain.AddAppTrackParameterToUrlImpl
import features.contact.domain.IsContactOpen
import features.contact.domain.IsContactOpenImpl
import features.contact.domain.MakeCalls
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import services.authentication.spi.WebViewAuthRepository
import services.authentication.webview.spi.CookiesRepository
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.tracking.BatchUtils
import services.tracking.TrackingUtils
import services.utils.Strings

val contactKoinModule = module {

    factoryOf(::IsContactOpenImpl).bind<IsContactOpen>()

    factoryOf(::AddAppTrackParameterToUrlImpl).bind<AddAppTrackParameterToUrl>()

    // contactInput holds the parameters given at lookup, and a ContactInputs must be among them or
    // resolution fails.
    factory { contactInput ->
        ContactViewModel(
            contactRepository = get<ContactRepository>(),
            enablerRepository = get<EnablerRepository>(),
            webViewAuthRepository = get<WebViewAuthRepository>(),
            cookiesRepository = get<CookiesRepository>(),
            urlRepository = get<UrlRepository>(),
            isContactOpen = get<IsContactOpen>(),
            makeCalls = get<MakeCalls>(),
            trackingUtils = get<TrackingUtils>(),
            addAppTrackParameterToUrl = get<AddAppTrackParameterToUrl>(),
            config = get<Config>(),
            batchUtils = get<BatchUtils>(),
            strings = get<Strings>(),
            platformInfo = get<PlatformInfo>(),
            input = contactInput.get<ContactInputs>(),
        )
    }
}
