package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.FinishPageBindingBase;
import com.vellaria.speed.booster.model.ComeFrom;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;

/**
 * The result page: what was done, then cards for the other features, each opening its screen.
 */
public class CleanResultFragment extends Fragment implements ItemClickListener<ResultAdapter.ResultItem> {

    static final String KEY_COME_FROM = "KEY_COME_FROM";
    static final String KEY_ACTION_TITLE = "KEY_ACTION_TITLE";
    static final String KEY_TITLE = "KEY_TITLE";
    static final String KEY_DESC = "KEY_DESC";

    public static Fragment newInstance(@ComeFrom int comeFrom, String actionTitle, String title, String desc) {
        return withArguments(new CleanResultFragment(), comeFrom, actionTitle, title, desc);
    }

    static Fragment withArguments(Fragment fragment, int comeFrom, String actionTitle, String title, String desc) {
        Bundle args = new Bundle();
        args.putInt(KEY_COME_FROM, comeFrom);
        args.putString(KEY_ACTION_TITLE, actionTitle);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESC, desc);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FinishPageBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_finish_page, container, false);
        Bundle args = requireArguments();
        binding.tvTitle.setText(args.getString(KEY_ACTION_TITLE));
        binding.tvFinishTitleCenter.setText(args.getString(KEY_TITLE));
        binding.tvFinishDescCenter.setText(args.getString(KEY_DESC));
        binding.toolBar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        binding.sucRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sucRecyclerView.setAdapter(new ResultAdapter(args.getInt(KEY_COME_FROM), this));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(ResultAdapter.ResultItem item) {
        switch (item.getType()) {
            case 0:
                CleanActivity.start(requireContext());
                break;
            case 1:
                CleanMemoryActivity.start(requireContext());
                break;
            case 3:
                BatteryAnalyzeActivity.start(requireContext());
                break;
            case 13:
                SimpleCloudScanActivity.startFromHome(requireActivity());
                break;
            default:
                return;
        }
        requireActivity().finish();
    }
}
