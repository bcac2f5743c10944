/*
 * Declares no members, so implementing it requires no methods.
 */
package com.zalvonex.edfetmoi.presentation.common.error;

public interface IErrorContract$ViewNavigator {
  }
