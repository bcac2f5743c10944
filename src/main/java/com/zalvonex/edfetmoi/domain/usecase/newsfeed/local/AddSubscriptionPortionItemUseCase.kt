package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import javax.inject.Inject

/**
 * The rule that the subscription-portion item follows the first day of zero consumption; the news
 * feed view model's loading chain applies it itself and only names this use case.
 */
class AddSubscriptionPortionItemUseCase @Inject constructor()
