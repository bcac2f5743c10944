// Stand-in for the Dynatrace OneAgent SDK's com.dynatrace.android.mixed.ServerIdObserver.
package com.dynatrace.android.mixed;

public interface ServerIdObserver {

    void serverIdChanged(int serverId);
}
