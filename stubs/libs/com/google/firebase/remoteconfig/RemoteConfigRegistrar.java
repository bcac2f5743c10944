// Stand-in for Firebase Remote Config's component registrar
// (com.google.firebase.remoteconfig.RemoteConfigRegistrar), under the member name its minified
// caller uses. Remote Config is off in this stand-in, so it makes no component.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;

public class RemoteConfigRegistrar {

    public static Object a(ComponentContainer container) {
        return null;
    }
}
