@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts LegendItem with the captured texts and change flags on recomposition.
internal class LegendItemLambda (val firstText:String, val secondText:String, val `$changed`:Int) :
		Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Setting the lowest bit forces LegendItem to recompose instead of skipping; the caller's
    // changed argument is ignored.
    LegendItem(firstText, secondText, composer, updateChangedFlags(`$changed` or 1))
  }
}
