/*
 * Sets each repository field of a SyncCmsRepositoryUseCase by asking the given scope for its type,
 * in the order the fields are declared. Every lookup goes through that scope's bindings, so which
 * object arrives depends on the modules installed there or in its parent scopes.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash.domain;

import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository;
import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository;
import com.zalvonex.edfdata.repository.configuration.IEnablerRepository;
import com.zalvonex.edfdata.repository.configuration.ITranscoRepository;
import com.zalvonex.edfdata.repository.configuration.IUrlRepository;
import com.zalvonex.edfdata.repository.configuration.IUrlWsEdfRepository;
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository;
import com.zalvonex.edfdata.repository.cookies.CookiesContentRepository;
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository;
import com.zalvonex.edfdata.repository.profile.DeleteCustomerAreaLabelsRepository;
import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the CMS repositories of {@link SyncCmsRepositoryUseCase} from the scope.
 */
public final class SyncCmsRepositoryUseCase__MemberInjector implements MemberInjector<SyncCmsRepositoryUseCase> {
  @Override
  public void inject(SyncCmsRepositoryUseCase target, Scope scope) {
    // A lookup that throws ends inject, leaving that field and all later ones unset.
    target.enablerRepository = scope.getInstance(IEnablerRepository.class);
    target.configRepository = scope.getInstance(IConfigurationRepository.class);
    target.urlRepository = scope.getInstance(IUrlRepository.class);
    target.urlWsEdfRepository = scope.getInstance(IUrlWsEdfRepository.class);
    target.transcoRepository = scope.getInstance(ITranscoRepository.class);
    // This lookup runs the cookie provider, which opens the root scope and reads the Application
    // from it.
    target.cookiesContentRepository = scope.getInstance(CookiesContentRepository.class);
    // Each label repository lookup goes through its provider, and each call of a provider builds a
    // new repository with its own request and mapper.
    target.accessibilityLabelsRepository = scope.getInstance(AccessibilityLabelsRepository.class);
    target.opmLabelsRepository = scope.getInstance(OpmLabelsRepository.class);
    target.deleteCustomerAreaLabelsRepository = scope.getInstance(DeleteCustomerAreaLabelsRepository.class);
    target.soweeLabelsRepository = scope.getInstance(SoweeLabelsRepository.class);
    target.resetPasswordLabelsRepository = scope.getInstance(ResetPasswordLabelsRepository.class);
  }
}
