/*
 * Sets the input-output use case contract to a Boolean input and an RxJava Observable of
 * ProfileEntity, which may emit several values.
 */
package com.zalvonex.edfetmoi.domain.usecase;

import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.IUseCaseContract$InputOutputUseCase;

import io.reactivex.Observable;

public interface INewsFeedDomainContract$GetProfileSimpleUseCase
    extends IUseCaseContract$InputOutputUseCase<Boolean, Observable<ProfileEntity>> {
}
