/*
 * Rx mapper that passes each InstalledAppModel to InstalledAppsUseCase.applyGameSelection along
 * with the stored add and remove sets. It then returns that same instance, so any change made
 * there is visible on the object passed downstream.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import io.reactivex.functions.Function;

import java.util.Set;

public final class FilterFunction implements Function<InstalledAppModel, InstalledAppModel> {

    public final Set<String> addList;
    public final Set<String> removeList;

    public FilterFunction(Set<String> addList, Set<String> removeList) {
        this.addList = addList;
        this.removeList = removeList;
    }

    @Override
    public final InstalledAppModel apply(InstalledAppModel model) throws Exception {
        InstalledAppsUseCase.applyGameSelection(addList, removeList, model);
        return model;
    }
}
