package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news

/**
 * The implementation that the Koin start-up module binds to [TransformNewsRoToNewsEntityUseCase].
 */
class TransformNewsRoToNewsEntityUseCaseImpl : TransformNewsRoToNewsEntityUseCase()
