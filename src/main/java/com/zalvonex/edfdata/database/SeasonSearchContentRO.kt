/*
 * Embedded Realm object describing one season entry; it has no primary key and is stored only
 * inside a parent such as SeasonSearchRO.content.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class SeasonSearchContentRO(
  var typeJourEff: String? = null,
  var libelle: String? = null,
  var nombreJours: String? = null,
  var premierJour: String? = null,
  var dernierJour: String? = null,
  var premierJourExclu: String? = null,
  var dernierJourExclu: String? = null,
  var nombreJoursTires: String? = null,
  var etat: String? = null
) : RealmObject() {
    /**
     * A null field gives null; otherwise the raw string goes to valueOf, which must accept it.
     */
    fun getTypeDayByEnumerated(): OptionValue? = typeJourEff?.let { optionEnumTypeDay -> OptionValue.valueOf(optionEnumTypeDay) }
    fun getEtatByEnumerated(): EtatValue? = etat?.let { etatValue -> EtatValue.valueOf(etatValue) }
}
