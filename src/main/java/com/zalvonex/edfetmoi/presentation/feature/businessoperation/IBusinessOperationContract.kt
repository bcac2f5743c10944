package com.zalvonex.edfetmoi.presentation.feature.businessoperation

/**
 * The campaign page (business operation) screen's contract: the keys its view model and its
 * navigator are bound under.
 */
interface IBusinessOperationContract {

    interface ViewModel {

        /** Records the campaign of the given code as seen by the user; a null code records nothing. */
        fun markSeen(code: Int?)
    }

    interface ViewNavigation
}
