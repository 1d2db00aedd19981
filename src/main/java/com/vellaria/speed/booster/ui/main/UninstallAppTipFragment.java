package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.io.File;

/** After an uninstall: what the app left on storage, and Clean to delete it. */
public class UninstallAppTipFragment extends BaseFragment {

    private static final String KEY_APP_NAME = "KEY_APP_NAME";
    private static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    private static final String KEY_FILE_SIZE = "KEY_FILE_SIZE";

    public static UninstallAppTipFragment newInstance(String appName, String filePath, long size) {
        UninstallAppTipFragment fragment = new UninstallAppTipFragment();
        Bundle args = new Bundle();
        args.putString(KEY_APP_NAME, appName);
        args.putString(KEY_FILE_PATH, filePath);
        args.putLong(KEY_FILE_SIZE, size);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uninstall_tip, container, false);
        Bundle args = requireArguments();
        String sizeText = Formatter.formatFileSize(getContext(), args.getLong(KEY_FILE_SIZE));
        ((TextView) view.findViewById(R.id.tv_message)).setText(
                getString(R.string.uninstall_tip_message, args.getString(KEY_APP_NAME), sizeText));
        view.findViewById(R.id.btn_close).setOnClickListener(v -> closePage());
        view.findViewById(R.id.btn_clean).setOnClickListener(v -> {
            String path = args.getString(KEY_FILE_PATH);
            if (path != null) {
                ThreadUtils.runInBackground(() -> delete(new File(path)));
            }
            OptimzeResultActivity.startWithSize(requireContext(), 0, getString(R.string.icon_junk_files), sizeText,
                    getString(R.string.uninstall_tip_cleaned), args.getLong(KEY_FILE_SIZE));
            closePage();
        });
        return view;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
