/*
 * Gson maps the JSON "contents" array into the nullable contentsUrl list.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawUrlsItems(@SerializedName("contents") val contentsUrl: List<RawContentsUrl>?)
