/*
 * Injects a fragment DispatchingAndroidInjector into OneTapBoostActivity. injectMembers takes one
 * from the provider on each call and assigns it to the activity's fragmentInjector field, so that
 * field must be visible from this package. create is a static shorthand for the constructor.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OneTapBoostActivityMembersInjector implements MembersInjector<OneTapBoostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public OneTapBoostActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<OneTapBoostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new OneTapBoostActivityMembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(OneTapBoostActivity instance) {
    injectDispatchingInjector(instance, injectorProvider.get());
  }

  public static void injectDispatchingInjector(OneTapBoostActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingInjector) {
    instance.fragmentInjector = dispatchingInjector;
  }
}
