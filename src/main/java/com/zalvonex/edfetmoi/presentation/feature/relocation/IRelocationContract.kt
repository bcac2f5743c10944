package com.zalvonex.edfetmoi.presentation.feature.relocation

/** The moving screen's view model and navigation, as its fragment's scope binds them. */
interface IRelocationContract {

    interface ViewModel

    interface ViewNavigation
}
