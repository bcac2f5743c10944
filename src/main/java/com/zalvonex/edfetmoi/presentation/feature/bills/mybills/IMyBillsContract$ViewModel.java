package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

/**
 * Empty interface declaring no members, serving only as a type.
 */
public interface IMyBillsContract$ViewModel {
}
