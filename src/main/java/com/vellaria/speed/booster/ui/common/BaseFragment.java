package com.vellaria.speed.booster.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments. The subclasses name its two helpers in several ways.
 */
public abstract class BaseFragment extends Fragment {

    /** Finishes the host activity, if attached. */
    public void closePage() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void close() {
        closePage();
    }

    public void finishActivity() {
        closePage();
    }

    public AppCompatActivity getBaseActivity() {
        return (AppCompatActivity) getActivity();
    }

    public AppCompatActivity getAppCompatActivity() {
        return getBaseActivity();
    }

    public AppCompatActivity getActivityBase() {
        return getBaseActivity();
    }
}
