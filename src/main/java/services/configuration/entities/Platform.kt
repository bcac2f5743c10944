package services.configuration.entities

/**
 * The platform a configuration is written for; config.json names it by constant name.
 */
enum class Platform {
    ANDROID,
    IOS,
}
