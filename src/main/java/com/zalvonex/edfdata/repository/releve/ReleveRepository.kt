/*
 * Routes electricity and gas meter-index operations to request objects and returns the Rx stream
 * each request builds. Requests arrive either through field injection or through the secondary
 * constructor. Electricity post and put pass their map and flag straight to `execute`. Gas post
 * and put first write the index and flag onto the request instance, then call `execute`. Index
 * entry and bill estimation run requests the caller builds.
 */
package com.zalvonex.edfdata.repository.releve

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.indexes.local.ElectricityIndexesDataStore
import com.zalvonex.edfdata.repository.releve.delete.DeleteElecIndexesRequest
import com.zalvonex.edfdata.repository.releve.delete.DeleteGasIndexesRequest
import com.zalvonex.edfdata.repository.releve.post.PostElectricityIndexesRequest
import com.zalvonex.edfdata.repository.releve.post.PostGasIndexesRequest
import com.zalvonex.edfdata.repository.releve.model.EstimationResultEntity
import com.zalvonex.edfdata.repository.releve.remote.PostEstimerFactureEtLectureCSPromotionRequest
import com.zalvonex.edfdata.repository.releve.remote.PostSaisieIndexRequest as PostIndexEntryRequest
import com.zalvonex.edfdata.repository.releve.put.PutElectricityIndexesRequest
import com.zalvonex.edfdata.repository.releve.put.PutGasIndexesRequest

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository handling Releve methods
 */
@Singleton
class ReleveRepository() : BaseRepository() {

    /**
     * The electricity indexes store handed over with the requests when the repository is built by
     * the Koin module.
     */
    var electricityIndexesDataStore: ElectricityIndexesDataStore? = null

    /**
     * Fills every `lateinit` field, so no injection is needed after this constructor. The two
     * delete requests are created here with their no-arg constructors rather than passed in. With
     * the no-arg constructor, each field must be injected before its method runs, or Kotlin throws
     * `UninitializedPropertyAccessException`.
     */
    constructor(
        electricityIndexesDataStore: ElectricityIndexesDataStore,
        postElecIndexesRequest: PostElectricityIndexesRequest,
        putElectricityIndexesRequest: PutElectricityIndexesRequest,
        postGasIndexesRequest: PostGasIndexesRequest,
        putGasIndexesRequest: PutGasIndexesRequest
    ) : this() {
        this.electricityIndexesDataStore = electricityIndexesDataStore
        this.postElecIndexesRequest = postElecIndexesRequest
        this.putElectricityIndexesRequest = putElectricityIndexesRequest
        this.postGasIndexesRequest = postGasIndexesRequest
        this.putGasIndexesRequest = putGasIndexesRequest
        this.deleteElecIndexesRequest = DeleteElecIndexesRequest()
        this.deleteGasIndexesRequest = DeleteGasIndexesRequest()
    }

    /**
     * These fields are set by the injector when the no-arg constructor is used, or by the
     * secondary constructor.
     */
    @Inject
    lateinit var postElecIndexesRequest: PostElectricityIndexesRequest
    @Inject
    lateinit var deleteElecIndexesRequest: DeleteElecIndexesRequest
    @Inject
    lateinit var putElectricityIndexesRequest: PutElectricityIndexesRequest
    @Inject
    lateinit var postGasIndexesRequest: PostGasIndexesRequest
    @Inject
    lateinit var putGasIndexesRequest: PutGasIndexesRequest
    @Inject
    lateinit var deleteGasIndexesRequest: DeleteGasIndexesRequest

    /**
     * Update electricity indexes
     */
    fun updateElectricityIndexes(map: Map<String, String>, validationMode: Boolean) =
        putElectricityIndexesRequest.execute(map, validationMode)

    /**
     * Delete electricity indexes
     */
    fun deleteElecIndex() = deleteElecIndexesRequest.execute()

    /**
     * Post electricity indexes
     */
    fun postElecIndex(map: Map<String, String>, validationMode: Boolean) =
        postElecIndexesRequest.execute(map, validationMode)

    /**
     * Post gas indexes
     */
    fun postGasIndex(index: String, validationMode: Boolean) : Completable {
        // The index and flag live on the request instance that this singleton shares, and
        // `execute` reads them. They must be assigned before `execute`, and they stay set until
        // the next gas post overwrites them.
        postGasIndexesRequest.index = index
        postGasIndexesRequest.validateInput = validationMode

        return postGasIndexesRequest.execute()
    }

    /**
     * Update gas indexes
     */
    fun putGasIndex(index: String, validationMode: Boolean) : Completable {
        // Same order as `postGasIndex`: state goes onto the shared put request first, and is read
        // when `execute` builds the call.
        putGasIndexesRequest.index = index
        putGasIndexesRequest.validateInput = validationMode

        return putGasIndexesRequest.execute()
    }

    /**
     * Delete gas indexes
     */
    fun deleteGasIndex() = deleteGasIndexesRequest.execute()

    /**
     * Enter an index with [PostIndexEntryRequest]
     */
    fun updateIndexes(postIndexEntryRequest: PostIndexEntryRequest) =
        postIndexEntryRequest.execute()

    /**
     * Bill estimation and index input
     */
    fun estimateBill(postEstimerFactureEtLectureCSPromotionRequest: PostEstimerFactureEtLectureCSPromotionRequest): Single<EstimationResultEntity> =
        postEstimerFactureEtLectureCSPromotionRequest.execute()

}
