package com.tutoring.app.di.module;

import dagger.Module;

/**
 * Screen-level bindings beside PresenterModule. The screens need nothing here: their presenters
 * come from PresenterModule and everything else from ApplicationComponent.
 */
@Module
public class ActivityModule {
}
