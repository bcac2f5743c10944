/*
 * Maps status strings to two registration states; getIotStatus matches keys exactly and returns
 * null otherwise.
 */
package domains.pilotage.entities

enum class IotStatus(val key: String) {
    NOT_REGISTERED(key = "NOT_REGISTERED"),
    REGISTERED(key = "REGISTERED");

    companion object {
        fun getIotStatus(key: String): IotStatus? {
            return entries.find {
                it.key == key
            }
        }
    }
}
