/*
 * Gson maps the JSON "contents" array into a nullable RawContentsWebServices list.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

data class RawUrlsWsEdfItems(@SerializedName("contents") val contentsUrl: List<RawContentsWebServices>?)
