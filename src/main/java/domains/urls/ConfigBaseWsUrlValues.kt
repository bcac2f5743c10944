/*
 * Exposes two base URLs, read from the bound ConfigImpl when the object first initialises.
 */
package domains.urls

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import services.resourcesProvider.configuration.ConfigImpl

object ConfigBaseWsUrlValues : KoinComponent {
    private val config: Config by inject()
    val baseUrlEdeliaV2 = (config as ConfigImpl).config.baseUrlEdeliaV2
    val baseUrlLoadWebview = (config as ConfigImpl).config.baseUrlLoadWebview

    /**
     * Uses the global Koin context, so Koin must be started before this object is first accessed.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
