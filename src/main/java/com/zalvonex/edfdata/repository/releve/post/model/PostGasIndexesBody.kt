package com.zalvonex.edfdata.repository.releve.post.model

/**
 * Body of the gas index entered (POST): the index and the time it is sent at,
 * {"index":"<index>","ts":"<timestamp>"}.
 */
data class PostGasIndexesBody(
    val index: String,
    val ts: String
)
