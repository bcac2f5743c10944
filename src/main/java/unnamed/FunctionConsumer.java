/*
 * Adapts one Kotlin Function1 to both the RxJava Consumer and the RxJava Function interfaces, so
 * the same lambda can be used for subscribing or for mapping.
 */
package unnamed;

import com.zalvonex.edfdata.repository.bill.BillRepository;
import com.zalvonex.edfdata.repository.consent.ConsentRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer, Function {
	public final Function1 function;

	public FunctionConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public void accept(Object value) {
		// accept and apply use different static helpers, one on BillRepository and one on
		// ConsentRepository, with the same function.
		BillRepository.invokeConsumer(this.function, value);
	}

	@Override
	public Object apply(Object value) {
		return ConsentRepository.invokeMapper(this.function, value);
	}
}
