package co.classplus.app.ui.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.injection.ActivityComponent;
import app.injection.DaggerActivityComponent;
import app.ui.base.BasePresenter2;
import app.ui.base.MvpView;
import co.classplus.app.ClassplusApplication;

/**
 * Plain Activity under every screen: injection through ActivityComponent, and a status line with a
 * retry button above the screen's own layout for loading, errors and retries.
 */
public class BaseActivity extends Activity implements MvpView {
    private TextView statusView;
    private Button retryButton;
    /**
     * The pending retry that the Retry button runs; null when none is offered.
     */
    private Runnable retry;
    /**
     * Each entry undoes one observeForever, and onDestroy runs them all so no observer outlives
     * the screen.
     */
    private final List<Runnable> removals = new ArrayList<>();

    /**
     * Builds a new component on each call, from the application's own component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((ClassplusApplication) getApplication()).getApplicationComponent())
                .build();
    }

    /** Observes data while the screen lives (an Activity is no LifecycleOwner); nulls are skipped. */
    protected <T> void observe(LiveData<T> data, Observer<T> observer) {
        Observer<T> notNull = value -> {
            if (value != null) observer.onChanged(value);
        };
        data.observeForever(notNull);
        removals.add(() -> data.removeObserver(notNull));
    }

    /**
     * Shows what a view model's BasePresenter2 reports: loading, messages (in messageView and a
     * toast), errors, and retries, which go back to onRetry with the failed call (none when null).
     */
    protected void observeBase(BasePresenter2 base, TextView messageView,
                               Observer<BasePresenter2.Event.Ui.Retry> onRetry) {
        observe(base.getLoading(), loading -> {
            // observe skips a null loading value, so only TRUE shows loading and FALSE hides it.
            if (Boolean.TRUE.equals(loading)) showLoading(); else hideLoading();
        });
        observe(base.getEvents(), event -> {
            if (event instanceof BasePresenter2.Event.Ui.ShowMessage) {
                String text = ((BasePresenter2.Event.Ui.ShowMessage) event).getMessage();
                messageView.setText(text);
                messageView.setVisibility(View.VISIBLE);
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            } else if (event instanceof BasePresenter2.Event.Ui.Retry) {
                BasePresenter2.Event.Ui.Retry retry = (BasePresenter2.Event.Ui.Retry) event;
                // With no onRetry, the retry is dropped and the status line is left as it was.
                if (onRetry != null) showRetry(retry.getMessage(), () -> onRetry.onChanged(retry));
            } else if (event instanceof BasePresenter2.Event.Ui.ShowError) {
                showError(((BasePresenter2.Event.Ui.ShowError) event).getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each removal runs once; clearing the list makes a second pass do nothing.
        for (Runnable removal : removals) removal.run();
        removals.clear();
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so its own layout params are lost; the wrapper below gives it
        // full width and height.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        statusView.setVisibility(View.GONE);
        retryButton = new Button(this);
        retryButton.setText("Retry");
        retryButton.setVisibility(View.GONE);
        // The pending retry is taken and cleared before it runs, so a retry that fails again
        // offers a fresh one instead of being chained to itself.
        retryButton.setOnClickListener(v -> {
            Runnable pending = retry;
            retry = null;
            retryButton.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
            if (pending != null) pending.run();
        });
        root.addView(statusView);
        root.addView(retryButton);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(root);
    }

    private void showStatus(String text) {
        // Before any layout is set, an empty one is set so that statusView and retryButton exist.
        if (statusView == null) setContentView(new LinearLayout(this));
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
    }

    public CharSequence getStatusText() {
        return statusView == null || statusView.getVisibility() != View.VISIBLE ? null : statusView.getText();
    }

    @Override
    public void showLoading() {
        showStatus("Loading…");
    }

    @Override
    public void hideLoading() {
        // Hides only the loading text, so an error shown meanwhile stays visible.
        if (statusView != null && "Loading…".contentEquals(statusView.getText())) {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        showStatus(message == null ? BasePresenter.GENERIC_ERROR_MESSAGE : message);
    }

    /** A retry offered while another is still pending is run along with it. */
    @Override
    public void showRetry(String message, Runnable retry) {
        showError(message);
        Runnable earlier = this.retry;
        // Two failures before a click: that one click runs the first retry, then the second.
        this.retry = earlier == null ? retry : () -> {
            earlier.run();
            retry.run();
        };
        // The showError call above guarantees a layout, so retryButton is never null here.
        retryButton.setVisibility(View.VISIBLE);
    }
}
