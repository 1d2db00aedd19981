/*
 * Asks the user to confirm deletion of a list of photos and then carries it out. showDialog writes
 * the list, a result flag and an optional callback straight into fields of a new instance. The
 * view shows the thumbnails and a title with the count. On delete, the activity-scoped
 * CleanPhotoViewModel removes the files, a toast or a result screen reports it, the callback gets
 * the list, and the dialog closes. Because the inputs live only in fields, a dialog recreated by
 * the system has no photos and dismisses itself.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.DialogDeletePhotoBinding;
import com.vellaria.speed.booster.databinding.ItemPhotoImageBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.BaseDialogFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.phone.fast.clean.zboost.R;

import java.util.List;

import javax.inject.Inject;

public class DeletePhotoDialog extends BaseDialogFragment implements AppLockListener {

    private DialogDeletePhotoBinding binding;
    private List<MediaInfoModel> photos;
    private CleanPhotoViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private DeleteCallback deleteCallback;

    /**
     * When true, the result screen opens with the freed size; when false, only a toast is shown.
     */
    private boolean showResult = true;

    public DeletePhotoDialog() {
    }

    /**
     * Sums the deleted photos' sizes and passes both the raw byte count and its formatted text to
     * the result screen. Example: 1,048,576 and 524,288 bytes give 1,572,864. With showResult
     * false, no sum is made.
     */
    private void showResultMessage() {

        if (photos == null)
            return;

        if (!showResult) {
            Toast.makeText(getContext(), getText(R.string.photo_cleaned), Toast.LENGTH_SHORT).show();
            return;
        }

        long size = 0L;
        for (MediaInfoModel p : photos) {
            size += p.size;
        }

        String sizeStr = Formatter.formatFileSize(getContext(), size);
        OptimzeResultActivity.startWithSize(getContext(), 7,
                getString(R.string.photo_cleaner), sizeStr, getString(R.string.clean_optimized_desc), size
        );
    }

    public static void showDialog(FragmentManager fm, List<MediaInfoModel> photos) {
        showDialog(fm, photos, true, null);
    }

    public static void showDialog(FragmentManager fm, List<MediaInfoModel> photos, boolean showResult, DeleteCallback deleteCallback) {
        // A null or empty list opens nothing, so the dialog never shows without photos.
        if (photos == null || photos.isEmpty())
            return;

        final DeletePhotoDialog fragment = new DeletePhotoDialog();
        fragment.photos = photos;
        fragment.deleteCallback = deleteCallback;
        fragment.showResult = showResult;
        // show can throw, for example after the fragment manager has saved its state. The error is
        // only logged, and no dialog appears.
        try {
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so this is the same view model instance that other
        // fragments of that activity obtain.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(CleanPhotoViewModel.class);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only showDialog sets photos. A dialog recreated by the system through the empty
        // constructor has none and closes at once.
        if (photos == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.setCallback(new DialogListener() {
            @Override
            public void onCancelClick() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onDeleteClick() {
                // Files and rows are removed first, on the click's thread, then the result is
                // reported, then the callback receives the same list, and the dialog closes last.
                viewModel.deleteImages(getContext(), photos);
                showResultMessage();
                if (deleteCallback != null) {
                    deleteCallback.onDeleted(photos);
                }
                dismissAllowingStateLoss();
            }
        });


        final PhotoAdapter adapter = new PhotoAdapter();
        adapter.replace(photos);
        binding.recyclerView.setAdapter(adapter);

        // The count is passed into the format string as text.
        binding.titleView.setText(getString(R.string.format_delete_photos, photos.size() + ""));

    }

    public interface DialogListener {
        void onCancelClick();

        void onDeleteClick();
    }

    /**
     * Gives the caller the exact list that was just deleted.
     */
    interface DeleteCallback {
        void onDeleted(List<MediaInfoModel> deletedPhotos);
    }

    private static class PhotoAdapter extends BaseListAdapter<MediaInfoModel, ItemPhotoImageBinding> {

        @Override
        protected void bindItem(ItemPhotoImageBinding binding, MediaInfoModel item) {
            Glide.with(binding.getRoot())
                    .load(item.path)
                    .into(binding.photo);
        }


        @NonNull
        @Override
        protected ItemPhotoImageBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_photo_image, parent, false);
        }

        /**
         * Both checks always return false, so the adapter is never told that two items are the
         * same item or have the same contents.
         */
        @Override
        protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return false;
        }

    }

}
