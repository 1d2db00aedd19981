package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;

import dagger.internal.Preconditions;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Subclasses supply buildObservable. execute adds the threading and records each subscription, so
 * dispose() ends all of them at once.
 */
public abstract class BaseUseCase<T, Params> {
    private final AppExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;
    private CompositeDisposable compositeDisposable;

    BaseUseCase(AppExecutor threadExecutor,
                       SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Builds the {@link Observable} which will be used when executing the current {@link BaseUseCase}.
     */
    abstract Observable<T> buildObservable(Params params);

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(compositeDisposable);
        compositeDisposable.add(disposable);
    }

    /**
     * Dispose from current {@link CompositeDisposable}.
     */
    public void dispose() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Executes the current use case.
     *
     * @param observer {@link DisposableObserver}  The observer to subscribe.
     * @param params   Parameters (Optional) used to build/execute this use case.
     */
    @SuppressWarnings("unchecked")
    public void execute(DisposableObserver<T> observer, Params params) {
        Preconditions.checkNotNull(observer);
        // buildObservable itself runs here on the calling thread; only the work it defers runs on
        // threadExecutor. Results are delivered on postExecutionThread's scheduler.
        final Observable<T> observable = this.buildObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * Clear and re-creates the {@link CompositeDisposable}.
     */
    public final void reset() {
        // dispose() leaves the disposed container in place; reset() ends current subscriptions and
        // installs a new container for later execute() calls.
        this.dispose();
        this.compositeDisposable = new CompositeDisposable();
    }
}
