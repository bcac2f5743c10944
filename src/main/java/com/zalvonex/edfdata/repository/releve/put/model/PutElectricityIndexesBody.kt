package com.zalvonex.edfdata.repository.releve.put.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the electricity indexes corrected (PUT): the indexes by label of the meter's registers and the
 * time they are sent at, {"indexesByLabel":{"<label>":"<index>"},"ts":"<timestamp>"}.
 */
data class PutElectricityIndexesBody(
    @SerializedName("indexesByLabel")
    val index: Map<String, String>,
    val ts: String
)
