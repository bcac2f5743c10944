package services.tracking

/**
 * The platform's part of the tracking: the attributes added to every tracked screen and event,
 * the identification of the signed-in user and the adding of attribute pairs.
 */
interface PlatformSpecificTrackingUtils {

    var attributes: HashMap<String, String>

    fun identifyUser(userId: String, email: String)

    fun addPairs(vararg keyValuePairs: String)
}
