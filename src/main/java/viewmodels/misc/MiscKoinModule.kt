package viewmodels.misc

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import viewmodels.misc.contact.domain.IsContactOpen
import viewmodels.misc.contact.domain.IsContactOpenImpl

/**
 * The platform-independent part of the misc screens (contact, payment). MakeCalls is platform
 * specific and comes from androidContactModule.
 * Not yet here, because their classes are still on the exclusion list: ContactViewModel with
 * ContactTrackingValues (ContactComposable asks koinViewModel<ContactViewModel> with the
 * ContactInputs as parameter) and PaymentViewModel (PaymentComposable asks it with the
 * PaymentInputs as parameter).
 */
val miscKoinModule = module {
    // A fresh instance on every injection; it reads the system clock.
    factoryOf(::IsContactOpenImpl) bind IsContactOpen::class
}
