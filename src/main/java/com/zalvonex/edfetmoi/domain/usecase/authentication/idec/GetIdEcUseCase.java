/*
 * Adds nothing to AbstractUserPreferencesUseCase; all behavior, including what
 * INewsFeedDomainContract.GetIdEcUseCase requires, comes from the parent class or the interface.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication.idec;

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract;
import com.zalvonex.edfetmoi.domain.usecase.common.AbstractUserPreferencesUseCase;

public final class GetIdEcUseCase extends AbstractUserPreferencesUseCase implements INewsFeedDomainContract.GetIdEcUseCase {
}
