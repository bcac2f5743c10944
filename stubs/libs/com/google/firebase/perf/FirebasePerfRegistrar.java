// Stand-in for Firebase Performance's component registrar (com.google.firebase.perf.FirebasePerfRegistrar),
// under the member name its minified caller uses: a(container) makes the component, here the
// stand-in FirebasePerformance.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public class FirebasePerfRegistrar {

    public static Object a(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
