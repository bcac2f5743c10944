/*
 * Toothpick factory for UserContractFragment: createInstance builds a new fragment with the
 * no-argument constructor, then fills its injected fields through
 * UserContractFragment__MemberInjector in the scope from getTargetScope, which is simply the scope
 * passed in.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserContractFragment__Factory
implements Factory<UserContractFragment> {
    private MemberInjector<UserContractFragment> memberInjector = new UserContractFragment__MemberInjector();

    @Override
    public UserContractFragment createInstance(Scope scope) {
        Scope scope2 = this.getTargetScope(scope);
        UserContractFragment userContractFragment = new UserContractFragment();
        // Injection runs before the return, so the caller never gets the fragment without
        // isTradeAgreementTerminatedUseCase set.
        this.memberInjector.inject(userContractFragment, scope2);
        return userContractFragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    /**
     * Every flag here reports false: the class carries no scope, singleton or releasable
     * annotation.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
