/*
 * Empty final class with no fields or methods; its factory only instantiates it.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter;

public final class FilterBiEnergyBannerUseCase {
}
