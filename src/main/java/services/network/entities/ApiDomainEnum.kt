package services.network.entities

/**
 * The backends the Ktor clients talk to; each gets its own client and default headers.
 * requiresAuth: the client sends the stored bearer token and refreshes it when it expires.
 */
enum class ApiDomainEnum(val requiresAuth: Boolean) {
    AEM(false),
    EDELIA(true),
    ELIGIBLE(true),
    TOKEN_PROVIDER(false),
    EAU_ECLAIREE(true),
    GENERIC_DOMAIN(false),
}
