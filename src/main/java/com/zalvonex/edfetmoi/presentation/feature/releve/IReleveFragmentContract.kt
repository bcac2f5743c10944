package com.zalvonex.edfetmoi.presentation.feature.releve

/** The meter reading screen's view model, as its fragment's scope binds it. */
interface IReleveFragmentContract {

    interface ViewModel
}
