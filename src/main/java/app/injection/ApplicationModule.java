package app.injection;

import android.app.Application;
import android.content.Context;

import app.data.repository.AbstractDataManager;
import app.data.repository.AppDataManager;
import app.database.ConfigDao;
import app.database.ContentDatabase;
import app.network.ApiService;
import app.network.NetworkModule;
import app.network.config.EnvManager;
import app.prefs2.AppPreferences;
import app.prefs2.PreferenceHelper;
import app.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

/**
 * App-wide bindings: the application and its context, the environment, the network client, the
 * preferences, the content database and the data manager over them.
 *
 * ApplicationComponent cannot carry a scope (the unscoped ActivityComponent depends on it), so the
 * app-wide objects are not left to their @Singleton @Inject constructors: this module builds each
 * of them once and hands out that instance. A module instance belongs to one component, so there
 * is one of each per application.
 */
@Module
public class ApplicationModule {
    /** User preferences: the session and per-user settings, wiped by clearAll. */
    static final String USER_PREF_FILE = "classplus_pref";
    /** App preferences: what outlives a logout. */
    static final String APP_PREF_FILE = "classplus_app_pref";

    private final Application application;

    /**
     * Each is built on the first request and kept. All of them are guarded by the module's own
     * lock, so two threads asking at once still get one instance.
     */
    private EnvManager envManager;
    private NetworkModule networkModule;
    private ApiService apiService;
    private PreferenceHelper preferenceHelper;
    private ConfigDao configDao;
    private AbstractDataManager dataManager;
    private SchedulerProvider schedulerProvider;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        // The application, not an activity, so the long-lived objects built with it do not hold an
        // activity.
        return application;
    }

    @Provides
    EnvManager provideEnvManager() {
        synchronized (this) {
            if (envManager == null) {
                envManager = new EnvManager(application);
            }
            return envManager;
        }
    }

    @Provides
    NetworkModule provideNetworkModule() {
        synchronized (this) {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return networkModule;
        }
    }

    /**
     * EnvManager is requested so that UrlProvider has its environment before the Retrofit base
     * URL is first read.
     */
    @Provides
    ApiService provideApiService(NetworkModule networkModule, EnvManager envManager) {
        synchronized (this) {
            if (apiService == null) {
                // envManager is not used in the body. Removing the parameter would drop the
                // ordering described above.
                apiService = networkModule.getRetrofit().create(ApiService.class);
            }
            return apiService;
        }
    }

    @Provides
    PreferenceHelper providePreferenceHelper() {
        synchronized (this) {
            if (preferenceHelper == null) {
                // AppPreferences gets both files; USER_PREF_FILE is also the file AppDataManager
                // writes.
                preferenceHelper = new AppPreferences(application, USER_PREF_FILE, APP_PREF_FILE);
            }
            return preferenceHelper;
        }
    }

    @Provides
    ConfigDao provideConfigDao() {
        synchronized (this) {
            if (configDao == null) {
                // The database file is opened on the first read or write, not here.
                configDao = new ContentDatabase(application);
            }
            return configDao;
        }
    }

    @Provides
    AbstractDataManager provideDataManager(ApiService apiService, PreferenceHelper preferenceHelper,
                                           ConfigDao configDao) {
        synchronized (this) {
            if (dataManager == null) {
                // This is built here, not through its @Inject constructor, so that every holder
                // gets this one instance over the same PreferenceHelper and ConfigDao that are
                // handed out.
                dataManager = new AppDataManager(application, apiService, preferenceHelper, configDao);
            }
            return dataManager;
        }
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        synchronized (this) {
            if (schedulerProvider == null) {
                schedulerProvider = new SchedulerProvider();
            }
            return schedulerProvider;
        }
    }

    /** A new one for each presenter or view model. */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Not cached, so disposing one holder's subscriptions leaves the others running.
        return new CompositeDisposable();
    }
}
