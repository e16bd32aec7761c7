package app.injection;

import android.app.Application;
import android.content.Context;

import app.analytics.UxCamTracker;
import app.data.repository.AbstractDataManager;
import app.network.NetworkModule;
import app.network.config.EnvManager;
import app.prefs2.PreferenceHelper;
import app.utils.rx.SchedulerProvider;

import dagger.Component;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The app-wide graph, built once by the application. ActivityComponent depends on it and sees
 * only the bindings exposed by the provision methods below. It carries no scope because Dagger
 * does not let the unscoped ActivityComponent depend on a scoped component; ApplicationModule
 * keeps the single instances instead.
 */
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Both return the same application object.
     */
    Application application();

    Context context();

    /**
     * Each call returns the one instance kept by ApplicationModule.
     */
    AbstractDataManager dataManager();

    PreferenceHelper preferenceHelper();

    SchedulerProvider schedulerProvider();

    /**
     * A new CompositeDisposable on every call.
     */
    CompositeDisposable compositeDisposable();

    EnvManager envManager();

    NetworkModule networkModule();

    UxCamTracker uxCamTracker();

    /** Builds the graph for the application; Kotlin code cannot name the generated class. */
    static ApplicationComponent create(Application application) {
        // Each call makes a new ApplicationModule, so a second graph would get its own set of
        // single instances.
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .build();
    }
}
