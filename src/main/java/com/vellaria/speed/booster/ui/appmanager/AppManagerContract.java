package com.vellaria.speed.booster.ui.appmanager;

/**
 * What an app manager row (AppManagerItemBinding) calls back on a click.
 */
public interface AppManagerContract {

    interface AppManagerCallback {
        void onLayoutOneClicked();

        void onLayoutTwoClicked();

        void onLayoutThreeClicked();

        void onSecondaryClicked();

        void onPrimaryClicked();
    }
}
