/*
 * Runs the remote request for delete-customer-area labels, logging any failure, and reads
 * individual labels by key from a shared local data store.
 */
package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.profile.local.DeleteCustomerAreaLabelsDataStore
import com.zalvonex.edfdata.repository.profile.remote.GetDeleteCustomerAreaLabelsRequest
import io.reactivex.Completable
import org.koin.core.component.KoinComponent
import timber.log.Timber

class DeleteCustomerAreaLabelsRepository(
    private val getDeleteCustomerAreaLabelsRequest: GetDeleteCustomerAreaLabelsRequest
) : BaseRepository(), KoinComponent {

    /**
     * Both doOnError hooks only log, first a fixed message and then the throwable; the error still
     * reaches the subscriber.
     */
    fun synchronize(): Completable =
        getDeleteCustomerAreaLabelsRequest.execute()
            .doOnError { Timber.e("getDeleteCustomerAreaLabelsRequest failed") }
            .doOnError { Timber.e(it) }

    /**
     * Reads the shared store object directly, not through the injected request.
     */
    fun getRemoteDeleteCustomerAreaLabel(key: String): String {
        return DeleteCustomerAreaLabelsDataStore.getDeleteCustomerAreaLabelsEntity(key)
    }
}
