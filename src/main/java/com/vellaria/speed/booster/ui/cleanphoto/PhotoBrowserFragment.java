/*
 * Pages through a list of photos full screen, showing 'current / total' and the current photo's
 * file size, and lets the user delete the photo on screen. The list arrives through newInstance,
 * and after recreation it is read back from the saved state; with no list the fragment closes.
 * Deleting goes through DeletePhotoDialog, whose callback removes the deleted photos from the
 * shared list, refreshes the pager and counter, and closes once the list is empty.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import com.vellaria.speed.booster.databinding.PhotoBrowserBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.view.PhotoPageTransformer;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PhotoBrowserFragment extends BaseFragment {

    public static final String TAG = "PhotoBrowserFragment";

    /**
     * The same list object is shared with PhotoPagerAdapter, so removals here are what the adapter
     * shows after setPhotos.
     */
    private List<MediaInfoModel> photos;
    private PhotoBrowserBinding binding;
    private int initialIndex;
    private PhotoPagerAdapter pagerAdapter;

    /**
     * Sets fields directly rather than arguments, so after recreation photos comes only from the
     * saved 'data' list and initialIndex is back to 0.
     */
    public static PhotoBrowserFragment newInstance(List<MediaInfoModel> photos, int initialIndex) {
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();
        fragment.photos = photos;
        fragment.initialIndex = initialIndex;
        return fragment;
    }

    public interface DeleteCallback {
        void onFinished();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (PhotoBrowserBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_photo_browser, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "data", the key onCreate reads back.
        outState.putParcelableArrayList("data", new ArrayList<>(photos));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (photos == null) {
            close();
            return;
        }
        setupToolbar();
        // The object bound as the layout's view model runs deleteCurrentPhoto.
        binding.setViewModel(() -> deleteCurrentPhoto());
        pagerAdapter = new PhotoPagerAdapter(photos);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setPageTransformer(true, new PhotoPageTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updatePageCounter(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setCurrentItem runs only for an index inside the list. For example, with 5 photos an
        // index of 7 leaves the pager on page 0, and the counter call below returns early.
        if (initialIndex <= photos.size() - 1 && initialIndex >= 0) {
            binding.viewPager.setCurrentItem(initialIndex, false);
        }
        updatePageCounter(initialIndex);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photos = savedInstanceState.getParcelableArrayList("data");
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle("");
            getBaseActivity().setSupportActionBar(binding.toolbar);
            getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a 1-based position over the list size, so position 2 of 5 photos gives '3 / 5', plus
     * the size formatted by Formatter.formatFileSize. Positions at or past the end return without
     * changes.
     */
    private void updatePageCounter(int currentPosition) {
        if (currentPosition >= photos.size()) {
            return;
        }
        binding.tvIndex.setText(String.format(Locale.getDefault(), "%d / %d", currentPosition + 1, photos.size()));
        MediaInfoModel model = photos.get(currentPosition);
        binding.tvPhotoSize.setText(Formatter.formatFileSize(getContext(), model.size));
    }

    private void deleteCurrentPhoto() {
        // The pager's current page indexes the list directly, and the dialog gets a one-element
        // list holding that photo.
        int currentIndex = binding.viewPager.getCurrentItem();
        if (currentIndex < photos.size()) {
            MediaInfoModel model = photos.get(currentIndex);
            DeletePhotoDialog.showDialog(
                    getFragmentManager(),
                    Arrays.asList(model),
                    false,
                    list -> removeDeletedPhotos(list));
        }
    }

    /**
     * removeAll matches by equals. Only when something was removed do the adapter refresh, counter
     * update and close check run.
     */
    private void removeDeletedPhotos(List data) {
        if (data != null && !data.isEmpty()) {
            if (photos.removeAll(data)) {
                pagerAdapter.setPhotos(photos);
                updatePageCounter(binding.viewPager.getCurrentItem());
                if (photos.isEmpty()) {
                    close();
                }
            }
        }
    }

    private static class PhotoPagerAdapter extends PagerAdapter {

        private List<MediaInfoModel> photos;

        PhotoPagerAdapter(List<MediaInfoModel> photos) {
            this.photos = photos;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager destroy
            // and rebuild every page, and a removed photo does not stay on screen.
            return -2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh center-cropped ImageView that fills the container, with Glide
            // loading the photo path through a request started from the container view.
            ImageView imageView = new AppCompatImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(container)
                    .load(photos.get(position).path)
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setPhotos(List<MediaInfoModel> photos) {
            this.photos = photos;
            notifyDataSetChanged();
        }
    }
}
