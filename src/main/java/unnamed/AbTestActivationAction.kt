/*
 * When run as an RxJava Action, fetches an encoded id and, only if one is returned, stores it and
 * calls BridaDorUtils.activate.
 */
package unnamed

import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import com.zalvonex.edfetmoi.domain.usecase.abtest.NeedActivateAbTestUseCase

import io.reactivex.functions.Action

public class AbTestActivationAction(
    private val useCase: NeedActivateAbTestUseCase
  ) : Action {
  override public fun run(): Unit {
    useCase.getEncodedIdEcUseCase.execute()?.let {
      useCase.bridaDorUtils.setEncodedId(it)
      BridaDorUtils.activate()
    }

  }
}
