package com.zalvonex.edfdata.repository.releve.put.model

/**
 * Body of the gas index corrected (PUT): the index and the time it is sent at,
 * {"index":"<index>","ts":"<timestamp>"}.
 */
data class PutGasIndexesBody(
    val index: String,
    val ts: String
)
