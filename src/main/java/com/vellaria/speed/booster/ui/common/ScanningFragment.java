package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.FragmentLottieScanningBinding;

/**
 * The "scanning" overlay that a screen shows over its scan until the scan finishes. comeFrom names
 * the feature (2: CPU); the overlay looks the same for each.
 */
public class ScanningFragment extends BaseFragment {

    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_NOTICE = "KEY_NOTICE";

    public static ScanningFragment newInstance(int comeFrom, String title, String notice) {
        ScanningFragment fragment = new ScanningFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_NOTICE, notice);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLottieScanningBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottie_scanning, container, false);
        binding.titleText.setText(requireArguments().getString(KEY_TITLE));
        binding.descText.setText(requireArguments().getString(KEY_NOTICE));
        return binding.getRoot();
    }
}
