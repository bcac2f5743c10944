/*
 * Holds one package option's idOption, nom and prix as strings, plus an integer numOrdrePreco.
 */
package com.zalvonex.edfdata.repository.sdc.remote.model

data class RawSdcPackage(
    val idOption: String,
    val nom: String,
    val prix: String,
    val numOrdrePreco: Int,
)
