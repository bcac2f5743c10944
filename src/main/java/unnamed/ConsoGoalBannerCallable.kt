/*
 * Finds the carousel banner that matches the user's consumption-goal state and builds a carousel
 * item from it, packaged as a Callable that can be handed to an executor. A yearly cost target
 * selects the follow-up banner with the follow-up action, and no goal selects the no-goal banner
 * with the goal-edition action.
 */
package unnamed

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.BannerType
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import com.zalvonex.edfetmoi.domain.usecase.carousel.AbstractBannerUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.BuildConsoGoalBannerUseCase
import java.util.concurrent.Callable

internal class ConsoGoalBannerCallable(
    private val useCase: BuildConsoGoalBannerUseCase,
    private val goal: ConsoGoalEntity,
    private val banners: List<CarouselEntity>
) : Callable<CarouselItem?> {

    override fun call(): CarouselItem? {
        // The when has no else branch, so it must cover every ConsoGoalEntity subtype to compile.
        // A new subtype has to be handled here.
        return when (goal) {
            is ConsoGoalEntity.YearlyCostTargetsEntity -> {
                // find returns the first banner whose id maps to the wanted type, so the earliest
                // of any duplicates wins. With no match, call returns null and no item is built.
                val banner = banners.find { BannerType.fromId(it.id) == BannerType.CONSO_GOAL_FOLLOW_UP }
                banner?.let { AbstractBannerUseCase.buildCarouselItem(it, CarouselSpecificAction.GOAL_FOLLOW_UP) }
            }
            is ConsoGoalEntity.NoConsoGoalEntity -> {
                val banner = banners.find { BannerType.fromId(it.id) == BannerType.CONSO_GOAL_NO_GOAL }
                banner?.let { AbstractBannerUseCase.buildCarouselItem(it, CarouselSpecificAction.GOAL_EDITION) }
            }
        }
    }
}
