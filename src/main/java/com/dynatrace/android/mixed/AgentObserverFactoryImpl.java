/*
 * Supplies a server-id observer whose callback does nothing, so server id changes are ignored
 * here.
 */
package com.dynatrace.android.mixed;

public class AgentObserverFactoryImpl implements AgentObserverFactory {

    @Override
    public ServerIdObserver createServerIdObserver() {
        return new ServerIdObserver() {
            @Override
            public void serverIdChanged(final int serverId) {
            }
        };
    }
}
