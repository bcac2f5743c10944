package com.zalvonex.edfetmoi.domain.usecase.carousel

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal.GetConsoGoalUseCase
import io.reactivex.Maybe
import toothpick.ktp.KTP
import unnamed.ConsoGoalBannerCallable

/**
 * The yearly consumption goal's banner (ConsoGoalBannerCallable): the goal's follow-up when the
 * customer set one, else the invitation to set it; none when the goal cannot be read.
 */
class BuildConsoGoalBannerUseCase : AbstractBannerUseCase() {

    fun execute(banners: List<CarouselEntity>): Maybe<CarouselItem> =
        KTP.openRootScope().getInstance(GetConsoGoalUseCase::class.java).execute()
            .flatMapMaybe { goal -> ConsoGoalBannerCallable(this, goal, banners).call()?.let { Maybe.just(it) } ?: Maybe.empty() }
            .onErrorComplete()
}
