/*
 * Gives callers a Completable that runs the labels request and logs any failure, and reads single
 * label values by key from the shared-preferences data store.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.local.HelpfulChallengesLabelsDataStore
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.remote.GetHelpfulChallengesLabelsFromRequest
import io.reactivex.Completable
import timber.log.Timber

class HelpfulChallengesLabelsRepository
    (
    private val getHelpfulChallengesLabelsFromRequest: GetHelpfulChallengesLabelsFromRequest
) : BaseRepository() {

    fun synchronize(): Completable {
        //Execute Helpful Challenges Labels Request
        val refreshHelpfulChallengesLabelsCompletableObservable = getHelpfulChallengesLabelsFromRequest.execute()

        // Both doOnError steps only log, first a message at error level and then the throwable at
        // debug level, so the error still reaches the subscriber.
        return refreshHelpfulChallengesLabelsCompletableObservable
            .doOnError { Timber.e("getHelpfulChallengesLabelsFromAemRequest failed") }
            .doOnError { Timber.d(it) }
    }

    // Reads the locally saved value, so it returns null when nothing has been stored under the
    // key.
    fun getRemoteHelpfulChallengesLabel(key: String): String? {
        return HelpfulChallengesLabelsDataStore.getHelpfulChallengesLabelsEntity(key)
    }
}
