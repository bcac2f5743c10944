/*
 * Supplies the session to the dependency graph by handing out the one shared static Session
 * instance.
 */
package com.zalvonex.edfetmoi.common.provider;

import androidx.annotation.NonNull;

import com.zalvonex.edfetmoi.data.cache.ISession;
import com.zalvonex.edfetmoi.data.cache.session.Session;

import javax.inject.Provider;

public final class SessionProvider implements Provider<ISession> {
    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public final ISession get() {
        // Every call returns what Session.instance holds at that moment, so no new session is
        // created here.
        return Session.instance;
    }
}
