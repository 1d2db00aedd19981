/*
 * Supplies a shared RxJava Function that returns each InstalledAppModel unchanged, used as a map
 * step in the installed-apps pipeline.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import io.reactivex.functions.Function;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class SelectionPassThroughMapper implements Function<InstalledAppModel, InstalledAppModel> {
  public static final SelectionPassThroughMapper INSTANCE = new SelectionPassThroughMapper();

  private SelectionPassThroughMapper() {

  }

  @Override
  public final InstalledAppModel apply(InstalledAppModel appModel) throws Exception {
    // passThrough returns its argument, so discarding its result still yields the same object.
    InstalledAppsUseCase.passThrough(appModel);
    return appModel;
  }
}
