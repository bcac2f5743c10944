/*
 * Pairs supported capabilities with a status list for each provider.
 */
package domains.pilotage.entities

data class IotStatusEntity(
    val capabilities: List<IotCapability>,
    val providersStatus: List<ProviderStatusEntity>
)
