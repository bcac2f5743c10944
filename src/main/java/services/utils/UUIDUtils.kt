/*
 * Produces random version-4 UUID strings through a companion-object helper.
 */
package services.utils

import java.util.UUID

class UUIDUtils {

    companion object {

        fun newUuid(): String = UUID.randomUUID().toString()
    }
}
