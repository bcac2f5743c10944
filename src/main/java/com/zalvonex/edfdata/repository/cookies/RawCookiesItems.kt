package com.zalvonex.edfdata.repository.cookies

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A CMS document as it arrives: the envelope {"contents":[{"data":{...}}]}, each entry's data
 * kept as read. Null when the key is missing.
 */
data class RawCookiesItems(@SerializedName("contents") val contents: List<RawCmsContent>?) {

    /**
     * One entry of the document; its data is read by the document's mapper.
     */
    data class RawCmsContent(@SerializedName("data") val data: JsonObject?)
}
