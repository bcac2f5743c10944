/*
 * Binds EdeliaNewsfeedApiFactory to its own class as a singleton in the installing scope.
 */
package com.zalvonex.edfdata.network.api.edelia;

import toothpick.config.Module;

public final class EdeliaNewsfeedApiModule extends Module {
    {
        bind(EdeliaNewsfeedApiFactory.class).to(EdeliaNewsfeedApiFactory.class).singleton();
    }
}
