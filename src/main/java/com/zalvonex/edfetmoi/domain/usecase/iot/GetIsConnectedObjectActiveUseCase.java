package com.zalvonex.edfetmoi.domain.usecase.iot;

/**
 * Holds no state or dependencies, so its factory builds it with new alone.
 */
public final class GetIsConnectedObjectActiveUseCase {

    public GetIsConnectedObjectActiveUseCase() {
    }
}
