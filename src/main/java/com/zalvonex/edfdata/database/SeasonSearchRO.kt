/*
 * Realm entity holding the season search result of one contract, with errors and embedded content
 * entries keyed by contract id.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SeasonSearchRO() : RealmObject() {
  @PrimaryKey
  lateinit var accordContractId: String
  var errors: RealmList<AromErrorRO>? = null
  var content: RealmList<SeasonSearchContentRO>? = null

  /**
   * Delegates to the no-argument constructor that Realm needs, then assigns all three fields.
   */
  constructor(
    accordContractId: String,
    errors: RealmList<AromErrorRO>? = null,
    content: RealmList<SeasonSearchContentRO>? = null
  ) : this() {
    this.accordContractId = accordContractId
    this.errors = errors
    this.content = content
  }
}
