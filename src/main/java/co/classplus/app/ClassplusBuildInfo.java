package co.classplus.app;

import app.network.config.EnvManager;

import javax.inject.Inject;

/**
 * Gives access to the running build's environment manager. Its @Inject member is filled by
 * ActivityComponent.injectClassplusBuildInfo after construction.
 */
public class ClassplusBuildInfo {

    /**
     * Package-private because field injection cannot set a private field; it stays null until
     * injected.
     */
    @Inject
    EnvManager envManager;

    public EnvManager getEnvManager() {
        return envManager;
    }
}
