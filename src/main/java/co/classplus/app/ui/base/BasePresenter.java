package co.classplus.app.ui.base;

import android.os.Bundle;

import app.data.repository.AbstractDataManager;
import app.ui.base.BaseView;
import app.ui.base.MvpView;
import app.utils.AppEnums;
import app.utils.rx.SchedulerProvider;
import co.classplus.app.data.network.retrofit.RetrofitException;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Base of the screen presenters: holds the attached view, the data manager, the schedulers and the
 * subscriptions, and turns a failed call into an error with a retry that comes back to the
 * presenter's own retry method with the bundle and tag the failure was reported with.
 */
public class BasePresenter<V extends MvpView> implements BaseView<V> {

    public static final String GENERIC_ERROR_MESSAGE = "Something went wrong";

    private final AbstractDataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    /**
     * Null while detached; each call on the view checks isViewAttached first.
     */
    private V mvpView;

    public BasePresenter(AbstractDataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Drops the view and the running calls, so no answer reaches a view that is gone.
     */
    @Override
    public void onDetach() {
        // clear, not dispose, so the same container accepts new calls after a later onAttach.
        compositeDisposable.clear();
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getView() {
        return mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }

    public AbstractDataManager getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public boolean isStudent() {
        return dataManager.getCurrentUserType() == AppEnums.UserType.STUDENT.getValue();
    }

    /**
     * Shows the error message (the server's, or a generic one) with a retry that repeats the call
     * described by bundle and tag.
     */
    public void handleError(RetrofitException e, Bundle bundle, String tag) {
        // Logged even when no view is attached and nothing is shown.
        Timber.e(e, "%s failed", tag);
        if (!isViewAttached()) {
            return;
        }
        mvpView.hideLoading();
        mvpView.showRetry(messageOf(e), retryOf(bundle, tag));
    }

    /**
     * The same as handleError, for a call the user asked for again.
     */
    public void onRetryClicked(RetrofitException e, Bundle bundle, String tag) {
        handleError(e, bundle, tag);
    }

    /**
     * For a call the user did not start: no error message and no change to the loading state, but
     * the retry is handed to the view (with a null message) so the call can be made again.
     */
    public void handleBackgroundError(RetrofitException e, Bundle bundle, String tag) {
        Timber.e(e, "%s failed in the background", tag);
        if (!isViewAttached()) {
            return;
        }
        // What a null message shows depends on the view's showRetry.
        mvpView.showRetry(null, retryOf(bundle, tag));
    }

    // The retry hook goes by four names across the presenters; each presenter overrides one.

    public void retryApiCall(Bundle bundle, String tag) {
    }

    public void onRetry(Bundle bundle, String tag) {
    }

    public void onBundleResult(Bundle bundle, String tag) {
    }

    public void retryRequest(Bundle bundle, String tag) {
    }

    private Runnable retryOf(Bundle bundle, String tag) {
        // All four hooks run in this order on every retry, so a presenter that overrides more than
        // one repeats the call.
        return () -> {
            retryApiCall(bundle, tag);
            onRetry(bundle, tag);
            onBundleResult(bundle, tag);
            retryRequest(bundle, tag);
        };
    }

    private static String messageOf(RetrofitException e) {
        // A null exception, or a failure without a server message, falls back to
        // GENERIC_ERROR_MESSAGE.
        if (e == null || e.getErrorMessage() == null) {
            return GENERIC_ERROR_MESSAGE;
        }
        return e.getErrorMessage();
    }
}
