package com.zalvonex.edfdata.repository.releve.post.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the electricity indexes entered (POST): the indexes by label of the meter's registers and the
 * time they are sent at, {"indexesByLabel":{"<label>":"<index>"},"ts":"<timestamp>"}.
 */
data class PostElectricityIndexesBody(
    @SerializedName("indexesByLabel")
    val index: Map<String, String>,
    val ts: String
)
