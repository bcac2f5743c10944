/*
 * Gson reads the JSON "contents" array into a list whose elements may be null.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawEnablerItems(
    @SerializedName("contents")
    var data: List<RawContentsEnablers?>

)
