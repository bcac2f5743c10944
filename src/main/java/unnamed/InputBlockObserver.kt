/*
 * LiveData observer that passes each InputBlock value to the fragment's showInputBlock. Null
 * values and other ReleveBlock kinds are ignored.
 */
package unnamed

import androidx.lifecycle.Observer
import com.zalvonex.edfetmoi.presentation.feature.releve.InputBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.ReleveInputChildFragment

class InputBlockObserver(
    val fragment: ReleveInputChildFragment,
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    // A non-null value that is not a ReleveBlock makes this cast throw.
    val releveBlock = t as ReleveBlock?
    if (releveBlock != null && releveBlock is InputBlock) {
      fragment.showInputBlock(releveBlock)
    }
  }
}
