package com.vellaria.speed.booster.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.phone.fast.clean.zboost.R;

/** Picks the large-file type filter: 0 all, 1 image, 2 video, 3 audio, 4 document, 5 other. */
public class FileFilterDialog extends DialogFragment {

    public interface OnFilterSelectedListener {
        void onFilterSelected(int filterPos);
    }

    private int selected;
    private OnFilterSelectedListener listener;

    public static void show(FragmentManager fm, int selected, OnFilterSelectedListener listener) {
        FileFilterDialog dialog = new FileFilterDialog();
        dialog.selected = selected;
        dialog.listener = listener;
        dialog.show(fm, "FileFilterDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] types = {getString(R.string.big_file_type_all), getString(R.string.big_file_type_image),
                getString(R.string.big_file_type_video), getString(R.string.big_file_type_audio),
                getString(R.string.big_file_type_document), getString(R.string.big_file_type_other)};
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(types, selected, (d, which) -> {
                    if (listener != null) {
                        listener.onFilterSelected(which);
                    }
                    dismissAllowingStateLoss();
                })
                .create();
    }
}
