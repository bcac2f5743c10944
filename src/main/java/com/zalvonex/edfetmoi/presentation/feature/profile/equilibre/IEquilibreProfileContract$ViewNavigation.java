/*
 * Empty interface with no methods; any class may implement it.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre;

public interface IEquilibreProfileContract$ViewNavigation {
}
