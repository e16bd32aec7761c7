/*
 * Dagger bindings that let screens inject each presenter through its contract type. Each provider
 * takes the concrete presenter as a parameter, so Dagger builds it from whatever binding the graph
 * holds for that class. The provider then returns the same object unchanged under the interface
 * type. No provider keeps state or adds logic of its own.
 */
package com.tutoring.app.di.module;

import app.classes.schedule.AddClassPresenter;
import app.classes.schedule.AddClassPresenterContract;
import app.classes.schedule.AddClassView;
import app.content.list.ContentListPresenter;
import app.content.list.ContentListView;
import app.content.list.ContentView;
import app.coupon.CouponPresenter;
import app.coupon.CouponPresenterContract;
import app.coupon.CouponView;
import app.ui.batch.timing.TimingMvpPresenter;
import app.ui.batch.timing.TimingPresenter;
import app.ui.batch.timing.TimingView;
import app.ui.bundle.purchase.BundlePurchaseContract;
import app.ui.bundle.purchase.BundlePurchasePresenter;
import app.ui.bundle.purchase.BundlePurchaseView;
import app.ui.dynamiccards.presenter.DynamicCardsContract;
import app.ui.dynamiccards.presenter.DynamicCardsPresenter;
import app.ui.dynamiccards.presenter.DynamicCardsView;

import dagger.Module;
import dagger.Provides;

/**
 * Binds each screen's presenter contract to its presenter. The bindings are unscoped, as
 * ActivityComponent carries no scope: each injected screen gets a new presenter.
 */
@Module
public class PresenterModule {

    /**
     * A request for TimingMvpPresenter<TimingView> resolves here. The generic argument must match
     * exactly, because Dagger keys bindings by the full parameterized type.
     */
    @Provides
    TimingMvpPresenter<TimingView> provideTimingPresenter(TimingPresenter<TimingView> presenter) {
        return presenter;
    }

    @Provides
    BundlePurchaseContract<BundlePurchaseView> provideBundlePurchasePresenter(
            BundlePurchasePresenter<BundlePurchaseView> presenter) {
        return presenter;
    }

    @Provides
    DynamicCardsContract<DynamicCardsView> provideDynamicCardsPresenter(
            DynamicCardsPresenter<DynamicCardsView> presenter) {
        return presenter;
    }

    @Provides
    AddClassPresenterContract<AddClassView> provideAddClassPresenter(AddClassPresenter<AddClassView> presenter) {
        return presenter;
    }

    @Provides
    CouponPresenterContract<CouponView> provideCouponPresenter(CouponPresenter<CouponView> presenter) {
        return presenter;
    }

    /**
     * The presenter is exposed under ContentListView<ContentView>, so an injection site must ask
     * for that exact type to receive a ContentListPresenter.
     */
    @Provides
    ContentListView<ContentView> provideContentListPresenter(ContentListPresenter<ContentView> presenter) {
        return presenter;
    }
}
