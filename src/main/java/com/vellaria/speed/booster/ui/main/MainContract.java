package com.vellaria.speed.booster.ui.main;

/**
 * What the main top card (TopCardBinding) calls back on a click.
 */
public interface MainContract {

    interface MainCallback {
        void onFirstViewClicked();

        void onSecondViewClicked();
    }
}
