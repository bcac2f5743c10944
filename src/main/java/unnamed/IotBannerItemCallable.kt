/*
 * Picks the IoT carousel banner: call checks whether any provider in the status is REGISTERED and
 * chooses the matching banner type and specific action. findItem then looks that type up among the
 * supplied entities and converts the match with AbstractBannerUseCase.toCarouselItem.
 */
package unnamed

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.iot.IotStatus
import com.zalvonex.edfetmoi.domain.data.iot.IotStatusEntity
import com.zalvonex.edfetmoi.domain.usecase.carousel.AbstractBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.iot.BuildIotStatusBannerUseCase
import java.util.concurrent.Callable

class IotBannerItemCallable(
    val useCase: BuildIotStatusBannerUseCase,
    val iotStatus: IotStatusEntity,
    val bannerEntities: List<CarouselEntity>
) : Callable<CarouselItem?> {

    override fun call(): CarouselItem? {
        return when {
            // any is false for an empty providersStatus list, so a user with no providers gets the
            // IOT_NO_IOT branch.
            iotStatus.providersStatus.any { it.status == IotStatus.REGISTERED } -> {
                // At least one provider registered
                findItem(CarouselSpecificAction.IOT_HAS_IOT, BannerType.IOT_HAS_IOT)
            }
            else -> {
                // No registered provider
                findItem(CarouselSpecificAction.IOT_NO_IOT, BannerType.IOT_NO_IOT)
            }
        }
    }

    private fun findItem(action: CarouselSpecificAction, neededBanner: BannerType): CarouselItem? {
        // The first entity whose id maps to the wanted type wins; if none matches, the result is
        // null and no banner is built.
        val bannerEntity = bannerEntities.find { BannerType.fromId(it.id) == neededBanner }
        return bannerEntity?.let { AbstractBannerUseCase.toCarouselItem(it, action) }
    }
}
