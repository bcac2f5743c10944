package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import javax.inject.Inject

/**
 * How many days back the news feed loads (the view model's range, see the timeline's first load
 * once the feed may be shown): the CMS configuration's CONF_profondeur_initiale_fda, a month
 * without it.
 */
class GetNewsfeedInitialDepthInDaysUseCase @Inject constructor() {

    fun execute(): Int = ToothpickUtils.instance.getRemoteConfig(ConfigQuery.NewsfeedInitialDepth()).value.toInt()
}
