/*
 * Callable that defers a profile load until call(). It keeps a repository, an identifier and a
 * type code, then passes the repository and identifier to one of two static helpers chosen by the
 * code.
 */
package com.zalvonex.edfdata.repository.profile;

import com.zalvonex.edfdata.repository.BaseRepository;

import java.util.concurrent.Callable;

public final class ObserveProfileCallable implements Callable {

    public final int type;
    public final BaseRepository repository;
    public final String identifier;

    public ObserveProfileCallable(BaseRepository repository, String identifier, int type) {
        this.type = type;
        this.repository = repository;
        this.identifier = identifier;
    }

    @Override
    public final Object call() {
        int type = this.type;
        String identifier = this.identifier;
        BaseRepository repository = this.repository;
        // 0: detailed profile, otherwise: simple profiles
        switch (type) {
            case 0:
                // The cast throws ClassCastException if code 0 comes with a repository of another
                // class; the default branch likewise needs a ProfileRepository.
                return DetailedProfileRepository$observeGetDetailedProfile$1.b((DetailedProfileRepository) repository, identifier);
            default:
                return ProfileRepository$observeGetProfilesSimple$1.b((ProfileRepository) repository, identifier);
        }
    }
}
