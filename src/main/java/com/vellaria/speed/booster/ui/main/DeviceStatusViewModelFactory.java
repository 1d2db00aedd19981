/*
 * Supplies DeviceStatusViewModel to the Dagger graph through one shared factory instance; get,
 * newInstance and createViewModel each build a new view model with no dependencies.
 */
package com.vellaria.speed.booster.ui.main;

import dagger.internal.Factory;

public final class DeviceStatusViewModelFactory implements Factory<DeviceStatusViewModel> {
  private static final DeviceStatusViewModelFactory INSTANCE = new DeviceStatusViewModelFactory();

  @Override
  public DeviceStatusViewModel get() {
    return createViewModel();
  }

  public static DeviceStatusViewModelFactory getInstance() {
    return INSTANCE;
  }

  public static DeviceStatusViewModel newInstance() {
    return new DeviceStatusViewModel();
  }

  public static DeviceStatusViewModel createViewModel() {
    return new DeviceStatusViewModel();
  }
}
