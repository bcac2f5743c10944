/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

public interface IEDFMainContract$ViewCapabilities
{
}
