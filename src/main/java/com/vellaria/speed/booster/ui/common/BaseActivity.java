package com.vellaria.speed.booster.ui.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. App injects those that have a members injector when they are
 * created and tracks the resumed one.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
