/*
 * Realm record for an error code, with an optional description, severity and type stored as
 * strings. Severity and type can be read back as enums. The primary key is identifier, and
 * computePrimaryKey returns the code itself, so a key built with it equals the code.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AromErrorRO(): RealmObject(), IRealmObject
{
    /***********************************************************************************************
     * * COMPANION *
     **********************************************************************************************/

    companion object
    {
        // Returns the code unchanged, so two errors sharing a code get the same key.
        fun computePrimaryKey(code: String): String {
            return code
        }
    }

    /***********************************************************************************************
     * * FIELDS *
     **********************************************************************************************/

    @PrimaryKey
    lateinit var identifier: String

    // Reading this or identifier before assignment throws UninitializedPropertyAccessException.
    lateinit var code: String
    var description: String? = null
    var severity: String? = null
    var type: String? = null

    /***********************************************************************************************
     * * CONSTRUCTORS *
     **********************************************************************************************/

    constructor(identifier: String, code: String, description: String? = null,
                severity: String? = null, type: String? = null) : this()
    {
        // Delegates to the no-arg constructor, which Realm needs to instantiate objects.
        this.identifier = identifier
        this.code = code
        this.description = description
        this.severity = severity
        this.type = type
    }

    override fun getIdentifierPrefix(): String {
        // Fixed prefix for this type, returned for the IRealmObject override.
        return "AROM_ERROR"
    }


    /***********************************************************************************************
     * * PROPERTIES *
     **********************************************************************************************/

    val severityEnumerated: AromErrorSeverityType?
        get()
        {
            // A null severity yields null; any string that is not an exact AromErrorSeverityType
            // name makes valueOf throw IllegalArgumentException.
            return severity?.let { AromErrorSeverityType.valueOf(this.severity!!) }
        }

    val typeEnumerated: AromErrorType?
        get()
        {
            // Same rule as severityEnumerated: null gives null, and an unknown name throws.
            return type?.let { AromErrorType.valueOf(this.type!!) }
        }
}
