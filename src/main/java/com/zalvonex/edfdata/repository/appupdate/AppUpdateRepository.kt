package com.zalvonex.edfdata.repository.appupdate

import com.zalvonex.edfdata.repository.appupdate.remote.GetVersioningFromRequest
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.usecase.appupdate.FilterAppUpdateEntityUseCase
import io.reactivex.Single

/**
 * The update record of this platform, read from the CMS each time it is asked for.
 */
class AppUpdateRepository : IAppUpdateRepository {

    lateinit var filterAppUpdateEntityUseCase: FilterAppUpdateEntityUseCase

    lateinit var getVersioningFromRequest: GetVersioningFromRequest

    /**
     * Fails with NoAppUpdateObjectFoundException when the document holds no record for Android.
     */
    override fun getAppUpdateInfo(): Single<AppUpdateEntity> =
        getVersioningFromRequest.execute()
            .flatMap { appUpdates ->
                filterAppUpdateEntityUseCase.execute(appUpdates)
                    ?.let { Single.just(it) }
                    ?: Single.error(NoAppUpdateObjectFoundException())
            }
}
