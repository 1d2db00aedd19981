package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import f.a.x0.o;

import java.util.Set;

/**
 * Keeps both sets by reference; apply passes them with the model to InstalledAppsUseCase and
 * returns the same model instance.
 */
public final class FilterFunction implements o {

    public final Set systemPackages;
    public final Set userPackages;

    public FilterFunction(Set systemPackages, Set userPackages) {
        this.systemPackages = systemPackages;
        this.userPackages = userPackages;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        Set systemPackages = this.systemPackages;
        Set userPackages = this.userPackages;
        InstalledAppModel model = (InstalledAppModel) input;
        InstalledAppsUseCase.access$5500(systemPackages, userPackages, model);
        return model;
    }
}
