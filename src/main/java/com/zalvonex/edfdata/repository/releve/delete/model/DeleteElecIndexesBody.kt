/*
 * Request body holding one timestamp string, serialized by Gson under the key "ts".
 */
package com.zalvonex.edfdata.repository.releve.delete.model

import com.google.gson.annotations.SerializedName

data class DeleteElecIndexesBody(@SerializedName("ts") val date:String)
