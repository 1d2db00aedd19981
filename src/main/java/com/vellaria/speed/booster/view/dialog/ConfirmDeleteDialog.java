package com.vellaria.speed.booster.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.model.LargeFileModel;

import java.util.List;

/** Asks before the selected large files are deleted; nothing happens on cancel. */
public class ConfirmDeleteDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm(List<LargeFileModel> files);
    }

    private List<LargeFileModel> files;
    private OnConfirmListener listener;

    public static void show(FragmentManager fm, List<LargeFileModel> files, OnConfirmListener listener) {
        if (files == null || files.isEmpty()) {
            return;
        }
        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
        dialog.files = files;
        dialog.listener = listener;
        dialog.show(fm, "ConfirmDeleteDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (files == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        long size = 0;
        for (LargeFileModel file : files) {
            size += file.size();
        }
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.confirm_delete_files, files.size(), Formatter.formatFileSize(getContext(), size)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.ok, (d, which) -> listener.onConfirm(files))
                .create();
    }
}
