/*
 * Empty final class with no fields or methods; its factory only instantiates it.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.iot;

public final class IsIotCompatibleUseCase {
}
