package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.concurrency.SchedulerProvider;

import d.l.m;

import f.a.a1.e_2;
import f.a.b0;
import f.a.u0.b_2;
import f.a.u0.c_2;

/**
 * Subclasses supply buildObservable. execute adds the threading and records each subscription, so
 * dispose() ends all of them at once.
 */
public abstract class BaseUseCase<T, Params> {
    private final AppExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;
    private b_2 compositeDisposable;

    BaseUseCase(AppExecutor threadExecutor,
                       SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.compositeDisposable = new b_2();
    }

    /**
     * Builds the {@link b0} which will be used when executing the current {@link BaseUseCase}.
     */
    abstract b0<T> buildObservable(Params params);

    private void addDisposable(c_2 disposable) {
        m.a(disposable);
        m.a(compositeDisposable);
        compositeDisposable.b(disposable);
    }

    /**
     * Dispose from current {@link b_2}.
     */
    public void dispose() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Executes the current use case.
     *
     * @param observer {@link e_2}  The observer to subscribe.
     * @param params   Parameters (Optional) used to build/execute this use case.
     */
    @SuppressWarnings("unchecked")
    public void execute(e_2<T> observer, Params params) {
        m.a(observer);
        // buildObservable itself runs here on the calling thread; only the work it defers runs on
        // threadExecutor. Results are delivered on postExecutionThread's scheduler.
        final b0<T> observable = this.buildObservable(params)
                .subscribeOn(f.a.e1.b_2.b(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        addDisposable(observable.subscribeWith(observer));
    }

    /**
     * Clear and re-creates the {@link b_2}.
     */
    public final void reset() {
        // dispose() leaves the disposed container in place; reset() ends current subscriptions and
        // installs a new container for later execute() calls.
        this.dispose();
        this.compositeDisposable = new b_2();
    }
}
