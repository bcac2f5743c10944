/*
 * Supplies the default updateValueOnUiThread body. A value of zero or more posts a
 * ChartMoveRunnable for the LoadCurveFragment onto the host activity's UI thread, while a negative
 * value is dropped.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve;

import com.zalvonex.edfetmoi.common.utils.extension.FragmentExtensionKt;

import unnamed.ChartMoveRunnable;

public interface ILoadCurveContract$ViewCapabilities {

  abstract class DefaultImpls {
    public static void updateValueOnUiThread(ILoadCurveContract$ViewCapabilities $this, float value) {
      if (value >= 0){
        // $this must be a LoadCurveFragment or the cast throws; for example 0f is posted but -1f
        // is ignored.
        FragmentExtensionKt.getHostActivity((LoadCurveFragment) $this).runOnUiThread(new ChartMoveRunnable((LoadCurveFragment) $this, value, null));
      }

    }
  }
}
