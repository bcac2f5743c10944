/*
 * Pairs a provider name with its IotStatus value as immutable data.
 */
package domains.pilotage.entities

data class ProviderStatusEntity(
    val provider: String,
    val status: IotStatus
)
