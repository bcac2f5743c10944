/*
 * Its body is empty, so its behaviour comes from BaseNavigator.
 */
package com.zalvonex.edfetmoi.presentation.common.error;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ErrorNavigator extends BaseNavigator implements IErrorContract.ViewNavigator {
}
