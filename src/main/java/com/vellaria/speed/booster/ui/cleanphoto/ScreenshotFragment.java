package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.databinding.FragmentGridPhotoBinding;
import com.vellaria.speed.booster.databinding.ItemGridPhotoBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshots tab: a grid of the screenshots (all preselected), check-all and delete.
 */
public class ScreenshotFragment extends BaseFragment {

    public interface CleanPhotoCallback {
        void onCheckAllClick();

        void onCleanClick();

        void onCleanOtherClick();
    }

    private FragmentGridPhotoBinding binding;
    private final PhotoAdapter adapter = new PhotoAdapter();
    private List<MediaInfoModel> photos = new ArrayList<>();

    public static ScreenshotFragment newInstance() {
        return new ScreenshotFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(new CleanPhotoCallback() {
            @Override
            public void onCheckAllClick() {
                boolean all = selected().size() < adapter.getItemCount();
                for (MediaInfoModel photo : photos) {
                    photo.setSelected(all);
                }
                adapter.notifyDataSetChanged();
                updateCheckAll();
            }

            @Override
            public void onCleanClick() {
                DeletePhotoDialog.showDialog(getParentFragmentManager(), selected());
            }

            @Override
            public void onCleanOtherClick() {
                CleanActivity.start(getContext());
                finishActivity();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CleanPhotoActivity activity = (CleanPhotoActivity) getActivity();
        ViewModelProviders.of(activity, activity.viewModelFactory).get(CleanPhotoViewModel.class)
                .getScreenshots().observe(getViewLifecycleOwner(), list -> {
                    binding.indicator.setVisibility(View.GONE);
                    photos = list;
                    adapter.setItems(list);
                    updateCheckAll();
                });
    }

    private List<MediaInfoModel> selected() {
        List<MediaInfoModel> list = new ArrayList<>();
        for (MediaInfoModel photo : photos) {
            if (photo.isSelected()) {
                list.add(photo);
            }
        }
        return list;
    }

    private void updateCheckAll() {
        boolean all = adapter.getItemCount() > 0 && selected().size() == adapter.getItemCount();
        binding.btnCheckAll.setImageResource(all ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
    }

    private class PhotoAdapter extends BaseListAdapter<MediaInfoModel, ItemGridPhotoBinding> {

        @Override
        protected ItemGridPhotoBinding createBinding(ViewGroup parent) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grid_photo, parent, false);
        }

        @Override
        protected void bindItem(ItemGridPhotoBinding itemBinding, MediaInfoModel item) {
            itemBinding.setMediaInfo(item);
            Glide.with(itemBinding.imgPhoto).load(item.path).into(itemBinding.imgPhoto);
            itemBinding.btnSelected.setImageResource(item.isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
            itemBinding.btnSelected.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                updateCheckAll();
            });
            itemBinding.imgPhoto.setOnClickListener(v -> PhotoBrowerActivity.start(getActivity(), v, items, items.indexOf(item)));
        }

        @Override
        protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
            return oldItem.equals(newItem);
        }
    }
}
