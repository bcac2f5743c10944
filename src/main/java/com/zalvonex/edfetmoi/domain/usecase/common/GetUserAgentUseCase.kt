package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.application.AppBuildConfig

/**
 * The User-Agent the app's HTTP calls send: "<app>/<version>/Android".
 */
class GetUserAgentUseCase {

    operator fun invoke(): String = "edfetmoi/${AppBuildConfig.versionName}/Android"

    fun execute(): String = invoke()
}
