package viewmodels.misc

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import viewmodels.misc.contact.ContactTrackingValues
import viewmodels.misc.contact.ContactViewModel
import viewmodels.misc.contact.domain.IsContactOpen
import viewmodels.misc.contact.domain.IsContactOpenImpl
import viewmodels.misc.payment.PaymentViewModel

/**
 * The platform-independent part of the misc screens (contact, payment). MakeCalls is platform
 * specific and comes from androidContactModule.
 */
val miscKoinModule = module {
    // A fresh instance on every injection; it reads the system clock.
    factoryOf(::IsContactOpenImpl) bind IsContactOpen::class

    // The contact screen's tracking values, built from the tracking utilities.
    factory { ContactTrackingValues(get()) }

    // ContactComposable asks koinViewModel<ContactViewModel> with the ContactInputs as its one
    // parameter; each request builds a new view model.
    factory { parameters ->
        ContactViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            parameters.get(), get()
        )
    }

    // PaymentComposable asks koinViewModel<PaymentViewModel> with the PaymentInputs as its one
    // parameter; each request builds a new view model.
    factory { parameters -> PaymentViewModel(get(), parameters.get()) }
}
