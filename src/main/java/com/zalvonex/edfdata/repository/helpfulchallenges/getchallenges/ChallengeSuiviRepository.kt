/*
 * Serves the challenge-suivi record for one contract by combining a local datastore read with a
 * remote request, and writes any record the request returns back into the datastore. The single
 * public method builds a deferred datastore stream, loads its parameters into the injected request
 * object, and passes both streams, a save action and the refresh flag to the inherited
 * fetchCacheOrNetwork.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable

class ChallengeSuiviRepository(
    private val challengeSuiviDatastore: ChallengeSuiviDatastore,
    private val getChallengeSuiviFromRequest: GetChallengeSuiviFromRequest
) : BaseRepository() {

    fun observeGetChallengeSuivi(idBp: String, siteExtId: String, idPdl: String, accordContractId: String, refresh: Boolean): Observable<SqliteChallengeSuivi> {
        // Deferred so that the datastore Flow is created and converted only when something
        // subscribes.
        val observable: Observable<SqliteChallengeSuivi> = Observable.defer {
            challengeSuiviDatastore.getChallengeSuivi(accordContractId).asObservable()
        }
        // The request carries its parameters as mutable properties on a shared instance, so all
        // four must be set before execute() is called on the next statement.
        getChallengeSuiviFromRequest.idBp = idBp
        getChallengeSuiviFromRequest.siteExtId = siteExtId
        getChallengeSuiviFromRequest.idPdl = idPdl
        getChallengeSuiviFromRequest.accordContractId = accordContractId
        return fetchCacheOrNetwork(observable, getChallengeSuiviFromRequest.execute().toObservable(), {
            Completable.fromAction {
                // A null response is skipped; otherwise it is stored keyed by accordContractId, on
                // the io scheduler so the write stays off the caller's thread.
                if (it != null) challengeSuiviDatastore.saveChallengeSuivi(accordContractId, it)
            }.subscribeOn(Schedulers.io())
        }, refresh)
    }
}
