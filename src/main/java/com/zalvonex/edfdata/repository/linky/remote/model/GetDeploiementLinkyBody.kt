/*
 * Holds the request fields for the Linky deployment call; the token can be omitted.
 */
package com.zalvonex.edfdata.repository.linky.remote.model

data class GetDeploiementLinkyBody(val token: String = "", val idBp: String, val idAgreement: String)
