package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import f.a.x0.o;

/**
 * Stateless, so the single INSTANCE is shared. Input that is not an InstalledAppModel throws
 * ClassCastException.
 */
public final class SelectionPassThroughMapper implements o {
  public static final SelectionPassThroughMapper INSTANCE = new SelectionPassThroughMapper();

  private SelectionPassThroughMapper() {

  }

  @Override
  public final Object apply(Object it) throws Exception {
    InstalledAppModel appModel = (InstalledAppModel) it;
    InstalledAppsUseCase.passThrough(appModel);
    return appModel;
  }
}
