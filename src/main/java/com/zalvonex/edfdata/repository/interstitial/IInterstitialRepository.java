/*
 * Contract for fetching business operation entities as an RxJava Single that emits one list.
 */
package com.zalvonex.edfdata.repository.interstitial;

import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity;

import io.reactivex.Single;

import java.util.List;

public interface IInterstitialRepository {
    public Single<List<BusinessOperationEntity>> getBusinessOperations();
}
