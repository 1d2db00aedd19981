package com.vellaria.speed.booster.ui.appmanager.viewmodel;

/** The fragment_app_manager binding's variable type; the data comes from BackupAppViewModel. */
public interface AppManagerViewModel {
}
