/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply passes the stored function and its input
 * to one of two static applyMapper helpers, chosen by mode.
 */
package com.zalvonex.edfdata.repository.loadcurve.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LoadCurveRequestFunction implements Function {
  public final int mode;
  public final Function1 fToTest;

  public LoadCurveRequestFunction(int mode, Function1 function1) {
    this.mode = mode;
    this.fToTest = function1;
  }

  // Dispatches to one of the two request mappers depending on mode
  @Override
  public final Object apply(Object input) {
    Function1 function1 = this.fToTest;
    switch (this.mode) {
      case 0:
        return GetLoadCurveRequest$getRequest$2.applyMapper(function1, input);
      // Any mode other than 0, including negative values, goes to GetLoadCurveRequest.applyMapper.
      default:
        return GetLoadCurveRequest.applyMapper(function1, input);
    }
  }
}
