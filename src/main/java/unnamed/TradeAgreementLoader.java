/*
 * Kotlin Function0 that, when invoked, loads the trade-agreement list for an InAppServiceFragment
 * and returns Unit. It asks the repository singleton to observe the list with the argument true
 * and turns that stream into a Single that subscribes on the io scheduler and delivers on the
 * Android main thread. The result is then flat-mapped through FirebaseCallbackDispatcher(3).
 * InAppServiceCallback kind 0 runs on success and kind 1 on error, and both get the fragment and
 * the waiting dialog. The subscriber goes into the fragment's disposables, so disposing those also
 * disposes this request.
 */
package unnamed;

import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository;
import com.zalvonex.edfetmoi.common.log.rx.RxLogSingleSubscriber;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceFragment;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableSingleSingle;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TradeAgreementLoader implements Function0 {
    public final InAppServiceFragment fragment;
    public final WaitingDialog dialog;

    public TradeAgreementLoader(InAppServiceFragment fragment, WaitingDialog waitingDialog) {
        this.fragment = fragment;
        this.dialog = waitingDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the static field makes sure the fragment class is initialised.
        int classInit = InAppServiceFragment.initialCount;
        InAppServiceFragment inAppServiceFragment = this.fragment;
        inAppServiceFragment.getClass();
        // The use case object is created and dropped; the stream comes from the repository
        // singleton directly.
        new GetTradeAgreementListUseCase();
        Observable observeTradeAgreementList = TradeAgreementRepository.INSTANCE.observeTradeAgreementList(true);
        observeTradeAgreementList.getClass();
        // ObservableSingleSingle with a null default succeeds only when the stream completes after
        // exactly one item. An empty stream fails with NoSuchElementException, a second item fails
        // with IllegalArgumentException, and a stream that never completes never succeeds.
        Single observed = new ObservableSingleSingle(observeTradeAgreementList, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Because this comes after observeOn, the flat-map function is called on the main thread.
        SingleFlatMap singleFlatMap = new SingleFlatMap(observed, new FirebaseCallbackDispatcher(3));
        SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(singleFlatMap, new InAppServiceCallback(inAppServiceFragment, this.dialog, 0));
        // doOnError wraps doOnSuccess, so it also sees a failure thrown by the success callback.
        SingleDoOnError singleDoOnError = new SingleDoOnError(singleDoOnSuccess, new InAppServiceCallback(inAppServiceFragment, this.dialog, 1));
        RxLogSingleSubscriber logSubscriber = new RxLogSingleSubscriber("GetTradeAgreementListUseCase");
        // Nothing runs before this subscribe.
        singleDoOnError.subscribe(logSubscriber);
        inAppServiceFragment.disposables.add(logSubscriber);
        return Unit.INSTANCE;
    }
}
