package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import javax.inject.Inject

/**
 * How many days back the news feed first loads. The news feed view model is given it
 * (NewsFeedViewModel__MemberInjector) but reads no member of it.
 */
class GetNewsfeedInitialDepthInDaysUseCase @Inject constructor()
