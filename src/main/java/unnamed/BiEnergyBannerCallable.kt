/*
 * Finds one carousel banner for a bi-energy option and turns it into a carousel item, run as a
 * Callable. The enum ordinal of the option's second value picks the banner type to look for. The
 * first banner in list order whose id BannerType.fromId maps to that type wins.
 * AbstractBannerUseCase.buildCarouselItem then builds it with the specific action of the same
 * name.
 */
package unnamed

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.data.carousel.BiEnergyBannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.usecase.carousel.AbstractBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.bienergy.BuildBiEnergyBannerUseCase
import kotlin.Pair
import java.util.concurrent.Callable

class BiEnergyBannerCallable(
    private val useCase: BuildBiEnergyBannerUseCase,
    private val banners: List<CarouselEntity>,
    private val option: Pair<*, BiEnergyBannerType>
): Callable<CarouselItem?> {

    // Builds the item of the first banner whose type matches the requested energy
    override fun call(): CarouselItem? {
        // Ordinal 0 matches the electricity-available banner and ordinal 1 the gas-available one.
        // Any other ordinal returns null, as does finding no banner of the matching type.
        return when (option.second.ordinal) {
            0 -> {
                banners.firstOrNull {
                    BannerType.fromId(it.id) == BannerType.BI_ENERGY_ELECTRICITY_AVAILABLE
                }?.let {
                    AbstractBannerUseCase.buildCarouselItem(
                        it,
                        CarouselSpecificAction.BI_ENERGY_ELECTRICITY_AVAILABLE
                    )
                }
            }
            1 -> {
                banners.firstOrNull {
                    BannerType.fromId(it.id) == BannerType.BI_ENERGY_GAS_AVAILABLE
                }?.let {
                    AbstractBannerUseCase.buildCarouselItem(it, CarouselSpecificAction.BI_ENERGY_GAS_AVAILABLE)
                }
            }
            else -> null
        }
    }
}
