package com.zalvonex.edfetmoi.presentation.feature.authentication

/**
 * Where the first synchronisation after a sign-in stands.
 */
enum class SyncState {
    NONE,
    SUCCESS,
    FAILURE_NEEDED_ONLINE_AUTHENTIFICATION,
    FAILURE_NETWORK
}
