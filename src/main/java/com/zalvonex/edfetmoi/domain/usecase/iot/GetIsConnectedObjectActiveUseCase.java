package com.zalvonex.edfetmoi.domain.usecase.iot;

/**
 * Holds no state or dependencies, so its factory builds it with new alone.
 */
public final class GetIsConnectedObjectActiveUseCase {

    public GetIsConnectedObjectActiveUseCase() {
    }

    /**
     * Whether a connected object is active. The use case holds no state and no dependency, so
     * nothing tells it that one is: it answers false, and the profile screen leaves its connect
     * button hidden.
     */
    public boolean execute() {
        return false;
    }
}
