package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db

import com.zalvonex.edfdata.database.IRealmObject

/**
 * The primary key of a stored object: the prefix of its kind (e.g. "NEWS") before the identifier
 * that its source gives, so that the same source entry always replaces its row.
 */
open class GetUniqueDbIdentifierForPrimaryKeyUseCase {

    fun execute(realmObject: IRealmObject, identifier: String): String =
        "${realmObject.identifierPrefix}_$identifier"
}
