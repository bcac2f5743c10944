// Stand-in for the feature-flag SDK's entry object (com.bridador.flagship.main.Flagship).
// No campaign is fetched here, so every flag answers the default value its caller gives.
package com.bridador.flagship.main

object Flagship {

    /** The value of flag [key]: always [default]; [activate] has nothing to report. */
    fun <T> getModification(key: String, default: T, activate: Boolean = false): T = default
}
