/*
 * Fetches enablers from the configured enabler URL and keeps those whose version range contains
 * the running app version. Each kept enabler becomes an EnablerEntity that holds only its key and
 * enabled flag. The work runs inside a cold flow, so the GET is sent only on collection and again
 * for each collector. The flow is passed to monitorRequest with the same URL before it is
 * returned.
 */
package services.network.cms.enablers

import domains.enablers.EnablerEntity
import domains.enablers.EnablersRequest

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.network.IKtorClient
import services.network.cms.KtorClient
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils
import services.tracking.DynatraceUtils

class EnablersRequestImpl(
    private val config: Config,
    private val platformInfo: PlatformInfo,
    private val ktorClient: IKtorClient,
    private val dynatraceUtils: DynatraceUtils,
) : EnablersRequest {
    override fun getEnablers(): Flow<List<EnablerEntity>> {
        val flow: Flow<List<EnablerEntity>> = flow {
            val client = (ktorClient as KtorClient).unauthenticatedClient
            val enablerUrl = (config as ConfigImpl).configuration.enablerUrl
            val responseMonitored: HttpResponse = client.get(urlString = enablerUrl)
            val enabler = responseMonitored.body<EnablersRaw>()
            // Both bounds are inclusive. For example, app 2.3 with min 2.0 and max 2.5 is kept,
            // since 3 > 0 and 5 > 3 decide the two comparisons. App 2.6 fails against max 2.5 and
            // is dropped.
            emit(enabler.enablers.mapNotNull {
                val enablerRaw = it.enablerRaw
                // Read once per item. A version part that is not an integer makes toInt throw
                // NumberFormatException, which ends the flow with that error.
                val appVersion = (platformInfo as AndroidPlatformInfo).appVersion
                val minVersion = enablerRaw.minVersion
                val maxVersion = enablerRaw.maxVersion
                // Keep only enablers whose version range includes the current app version
                if ((minVersion == null && maxVersion == null) ||
                    (minVersion != null && maxVersion == null && appVersion.isVersionIsGreaterOrEqual(
                            minVersion
                        )) ||
                    (maxVersion != null && minVersion == null && maxVersion.isVersionIsGreaterOrEqual(
                            appVersion
                        )) ||
                    (minVersion != null && appVersion.isVersionIsGreaterOrEqual(minVersion) &&
                            maxVersion != null && maxVersion.isVersionIsGreaterOrEqual(appVersion))
                ) {
                    EnablerEntity(
                        key = enablerRaw.key,
                        enabled = enablerRaw.isEnabled
                    )
                } else {
                    // mapNotNull drops this entry, so an out-of-range enabler is absent from the
                    // list rather than disabled.
                    null
                }
            })
        }
        return (dynatraceUtils as AndroidDynatraceUtils).monitorRequest(
            flow,
            (config as ConfigImpl).configuration.enablerUrl
        )
    }
}
