// Stand-in for the Dynatrace OneAgent SDK's com.dynatrace.android.mixed.AgentObserverFactory.
package com.dynatrace.android.mixed;

public interface AgentObserverFactory {

    ServerIdObserver createServerIdObserver();
}
