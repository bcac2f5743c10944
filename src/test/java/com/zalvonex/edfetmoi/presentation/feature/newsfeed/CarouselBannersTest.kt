package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The carousel's banners that the app chooses for the customer: bruno's connected thermostat is
 * not registered (his site's IoT status), so of the CMS's two connected-objects banners he gets
 * the invitation to connect one, and not the other; his contract supplies electricity only, so of
 * the two other-energy banners he gets the gas one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarouselBannersTest {

    @Test
    fun anUnregisteredThermostatGetsTheConnectBanner() = AppRun().use { run ->
        val carousel = NewsFeedTimelineTest.carouselWith(run, "RG_OBJET_CO_1")
        val items = (carousel.adapter as CarouselAdapter).items
        val iot = items.single { it?.id == "RG_OBJET_CO_1" } as GenericImageLeftItem
        check(((iot.buttonAction as SpecificAction).action) == CarouselSpecificAction.IOT_NO_IOT) { iot }
        check(items.none { it?.id == "RG_OBJET_CO_2" }) { items }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
        carousel.stopAutoScroll()
        carousel.scrollToPosition(items.indexOf(iot))
        repeat(10) { run.idle() }
        check("Connectez votre thermostat" in run.visibleText()) { run.visibleText() }
        run.screenshot(File("target/shots/newsfeed-iot-banner.png"))
        val gas = items.single { it?.id == "RG_INCITATION_GAZ" } as GenericImageLeftItem
        check(((gas.buttonAction as SpecificAction).action) == CarouselSpecificAction.BI_ENERGY_GAS_AVAILABLE) { gas }
        check(items.none { it?.id == "RG_INCITATION_ELEC" }) { items }
        carousel.scrollToPosition(items.indexOf(gas))
        repeat(10) { run.idle() }
        check("Le gaz aussi" in run.visibleText()) { run.visibleText() }
        run.screenshot(File("target/shots/newsfeed-gas-banner.png"))
    }
}
