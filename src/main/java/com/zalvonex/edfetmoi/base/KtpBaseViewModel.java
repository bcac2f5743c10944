package com.zalvonex.edfetmoi.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import timber.log.Timber;
import toothpick.Toothpick;

/**
 * Base of the Toothpick view models. The constructor injects the subclass's @Inject members from
 * the root scope, so they can be read from the subclass's init blocks. The Rx chains handed to
 * track (and its other names) are subscribed at once, kept under their tag (a new chain replaces
 * and disposes the previous one with the same tag) and disposed when the view model is cleared.
 */
public abstract class KtpBaseViewModel extends AndroidViewModel {

    /** Subscriptions that live as long as the view model. */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    private final Map<String, Disposable> taggedRequests = new HashMap<>();

    public KtpBaseViewModel(@NonNull Application application) {
        super(application);
        Toothpick.inject(this, Toothpick.openRootScope());
    }

    private static final Consumer<Throwable> LOG_ERROR = throwable -> Timber.e(throwable);

    private void keep(Disposable disposable, String tag) {
        if (tag != null) {
            Disposable previous = taggedRequests.put(tag, disposable);
            if (previous != null) {
                disposables.remove(previous);
            }
        }
        disposables.add(disposable);
    }

    /** Subscribes and keeps the subscription until the view model is cleared (as track does). */
    public void subscribe(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void track(Observable<?> observable, String tag) {
        keep(observable.subscribe(Functions.emptyConsumer(), LOG_ERROR), tag);
    }

    public void track(Single<?> single, String tag) {
        keep(single.subscribe(Functions.emptyConsumer(), LOG_ERROR), tag);
    }

    public void track(Maybe<?> maybe, String tag) {
        keep(maybe.subscribe(Functions.emptyConsumer(), LOG_ERROR), tag);
    }

    public void track(Completable completable, String tag) {
        Action nothing = Functions.EMPTY_ACTION;
        keep(completable.subscribe(nothing, LOG_ERROR), tag);
    }

    public void track(Flowable<?> flowable, String tag) {
        keep(flowable.subscribe(Functions.emptyConsumer(), LOG_ERROR), tag);
    }

    /** Subscribes and keeps the subscription, errors logged (as track does). */
    public void subscribeWithLogs(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    /** Subscribes and keeps the subscription, errors logged (as track does). */
    public void subscribeCompletableWithLogs(Completable completable, String tag) {
        track(completable, tag);
    }

    public void addDisposable(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void addDisposable(Single<?> single, String tag) {
        track(single, tag);
    }

    public void addDisposable(Maybe<?> maybe, String tag) {
        track(maybe, tag);
    }

    public void addDisposable(Completable completable, String tag) {
        track(completable, tag);
    }

    public void addDisposable(Flowable<?> flowable, String tag) {
        track(flowable, tag);
    }

    public void addObservable(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void addTo(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void addSubscription(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void addSubscription(Single<?> single, String tag) {
        track(single, tag);
    }

    public void addSingleTo(Single<?> single, String tag) {
        track(single, tag);
    }

    public void launchSingle(Single<?> single, String tag) {
        track(single, tag);
    }

    public void subscribeObservable(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    /** The same, under the names the dashboard's result handlers use. */
    public void subscribeTo(Observable<?> observable, String tag) {
        track(observable, tag);
    }

    public void subscribeToSingle(Single<?> single, String tag) {
        track(single, tag);
    }

    public void executeCompletable(Completable completable, String tag) {
        track(completable, tag);
    }

    @Override
    protected void onCleared() {
        taggedRequests.clear();
        disposables.clear();
        super.onCleared();
    }
}
