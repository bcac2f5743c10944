package com.zalvonex.edfetmoi.presentation.feature.bills;

/**
 * Empty interface with no members, used only as a type.
 */
public interface IEditIbanContract$ViewNavigation {
}
