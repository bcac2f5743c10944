package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.registration

/**
 * The "complete your profile" invitation of the similar-homes comparison: binding keys of its view
 * model and navigator, with no members.
 */
interface ISimilarHomeInducementCompleteProfileContract {

    interface ViewModel

    interface ViewNavigation
}
