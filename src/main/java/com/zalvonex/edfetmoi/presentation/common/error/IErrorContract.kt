package com.zalvonex.edfetmoi.presentation.common.error

/** What the error screen needs from around it. */
interface IErrorContract {

    /** The error screen's navigator (its button goes back through the host activity). */
    interface ViewNavigator
}
