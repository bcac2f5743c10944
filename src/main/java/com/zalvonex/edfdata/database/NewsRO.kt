/*
 * Realm entity for a single news item, mapped from JSON by Gson through the companion key
 * constants and stored under its identifier as primary key. It carries text content, a date,
 * source fields, image and thumbnail URLs, and two nullable flags.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class NewsRO : RealmObject(),
  IRealmObject {
    override fun getIdentifierPrefix(): String =
        "NEWS"

    @PrimaryKey
    @SerializedName(IDENTIFIER)
    lateinit var identifier: String

    @SerializedName(ORDER)
    var order: Int? = null

    @SerializedName(CONTENT)
    var content: String? = null

    /**
     * Indexed so that queries filtering or sorting by date stay fast.
     */
    @Index
    @SerializedName(DATE)
    var date: Date? = null

    @SerializedName(TYPE)
    var type: String? = null

    @SerializedName(SOURCE)
    var source: String? = null

    /**
     * The property and its key are both spelled additionSource, while the constant is named
     * ADDITIONAL_SOURCE.
     */
    @SerializedName(ADDITIONAL_SOURCE)
    var additionSource: String? = null

    @SerializedName(IMAGE_URL)
    var imageUrl: String? = null

    @SerializedName(THUMBNAIL_URL)
    var thumbnailUrl: String? = null

    /**
     * Serialized key is "isNewsOm", which differs in case from the property name.
     */
    @SerializedName(IS_NEWS_OM)
    var isNewsOM: Boolean? = null

    @SerializedName(IS_NEWS_TRV)
    var isNewsTrv: Boolean? = null

    /**
     * Reads the lateinit identifier, so calling it before the identifier is set throws.
     */
    override fun toString(): String = "NewsRO(" +
      "identifier='$identifier', " +
      "order=$order, " +
      "content=$content, " +
      "date=$date, " +
      "type=$type," +
      "source=$source, " +
      "additionSource=$additionSource, " +
      "imageUrl=$imageUrl, " +
      "thumbnailUrl=$thumbnailUrl, " +
      "isActuOm=$isNewsOM, " +
      "isActuTrv=$isNewsTrv)"

    companion object {
        const val IDENTIFIER = "identifier"
        const val ORDER = "order"
        const val CONTENT = "content"
        const val DATE = "date"
        const val TYPE = "type"
        const val SOURCE = "source"
        const val ADDITIONAL_SOURCE = "additionSource"
        const val IS_NEWS_OM = "isNewsOm"
        const val IS_NEWS_TRV = "isNewsTrv"
        const val IMAGE_URL = "imageUrl"
        const val THUMBNAIL_URL = "thumbnailUrl"
    }
}
