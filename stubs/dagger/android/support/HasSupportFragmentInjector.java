// Stand-in for dagger-android-support's interface (its jars are android.support-based; 2.24+ dropped it):
// the same interface on androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
