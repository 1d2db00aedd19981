/*
 * Shows groups of similar photos under sticky date headers and lets the user open or delete them.
 * It observes the groups of the activity-scoped CleanPhotoViewModel and flattens each group into
 * header-linked sub items for a three-column grid. A photo click opens the photo browser on its
 * group, a header click sends that group's photos to deletion confirmation, and the delete action
 * sends the adapter's selected photos. Deletion goes through DeletePhotoDialog, which uses the
 * same view model, and the clean junk action starts CleanActivity.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentSimilarPhotoBinding;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.PhotoHeaderItem;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.PhotoSubItem;
import com.vellaria.speed.booster.ui.cleanphoto.adapter.SimilarPhotoAdapter;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.DateFormatter;
import com.phone.fast.clean.zboost.R;

import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SimilarPhotoFragment extends BaseFragment implements AppLockListener {

    private FragmentSimilarPhotoBinding binding;

    private CleanPhotoViewModel viewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onViewCreated, which runs before onActivityCreated starts observing groups.
     */
    private SimilarPhotoAdapter photoAdapter;

    public SimilarPhotoFragment() {
    }

    /**
     * An empty selection only shows a toast. Otherwise the dialog opens with the default result
     * screen and no callback.
     */
    private void confirmDelete(List<MediaInfoModel> photos) {
        if (photos.isEmpty()) {
            Toast.makeText(getContext(), R.string.at_least_one_photo, Toast.LENGTH_SHORT).show();
            return;
        }

        DeletePhotoDialog.showDialog(getFragmentManager(), photos);
    }

    public static SimilarPhotoFragment newInstance() {
        return new SimilarPhotoFragment();
    }

    @SuppressLint("CheckResult")
    private void showPhotoGroups(List<List<MediaInfoModel>> photoGroup) {
        binding.loadingView.setVisibility(View.GONE);
        if (photoGroup != null && !photoGroup.isEmpty()) {

            Observable.fromIterable(photoGroup)
                    .map(photos -> {
                        PhotoHeaderItem screenShotHeaderItem = new PhotoHeaderItem("group:" + photos.get(0).id, DateFormatter.format(photos.get(0).modifiedData, "MM.dd.yyyy"));
                        List<PhotoSubItem> subItems = new ArrayList<>();
                        for (int j = 0; j < photos.size(); j++) {
                            subItems.add(new PhotoSubItem(photos.get(j), screenShotHeaderItem, j != photos.size() - 1));
                        }
                        return subItems;
                    }).collectInto(new ArrayList<PhotoSubItem>(), ArrayList::addAll)
                    .subscribe(new Consumer<ArrayList<PhotoSubItem>>() {
                            @Override
                            public void accept(ArrayList<PhotoSubItem> photoSubItems) throws Exception {
                                binding.emptyView.setVisibility(View.GONE);
                                photoAdapter.updateDataSet(new ArrayList<>(photoSubItems));
                                photoAdapter.setOnPhotoClickListener((photoItem, view) -> onPhotoClicked(photoItem, view));
                                photoAdapter.setOnHeaderClickListener(headerItem -> onHeaderClicked(headerItem));
                            }

                            private void onPhotoClicked(PhotoSubItem photoItem, View view) {
                                // The clicked photo's own group is fetched through its header id,
                                // and the browser starts at that photo's index in it. When the
                                // adapter returns no list, nothing opens.
                                List<MediaInfoModel> photos = photoAdapter.getGroupPhotos(photoItem.getHeaderId(), false);
                                if (photos != null) {
                                    int selectedIndex = photos.indexOf(photoItem.getPhoto());
                                    PhotoBrowerActivity.start(getActivity(), view, photos, selectedIndex);
                                }
                            }

                            private void onHeaderClicked(PhotoHeaderItem headerItem) {
                                // A header click fetches its group's photos with true as the
                                // second argument and sends them to deletion confirmation.
                                confirmDelete(photoAdapter.getGroupPhotos(headerItem.getId(), true));
                            }
                        }
                    , throwable -> {
                    });

        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            photoAdapter.clear();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so this fragment and DeletePhotoDialog use the same view
        // model. The observer is tied to this fragment's lifecycle.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(CleanPhotoViewModel.class);

        viewModel.getGroups().observe(this, photoGroup -> {
           showPhotoGroups(photoGroup);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_similar_photo, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts empty; items arrive through updateDataSet when groups are posted.
        photoAdapter = new SimilarPhotoAdapter(Collections.emptyList());

        binding.recyclerView.setLayoutManager(createLayoutManager());
        binding.recyclerView.setHasFixedSize(true);
        // Spacing applies only to the item_photo view type: 8 on the left, right and bottom, 0 on
        // top, and also along the grid edges.
        binding.recyclerView.addItemDecoration(new FlexibleItemDecoration(getActivity()).addItemViewType(R.layout.item_photo, 8, 0, 8, 8).withEdge(true));
        binding.recyclerView.setAdapter(photoAdapter);

        // Headers are sticky with zero elevation and are shown from the start. Long-press dragging
        // is turned off.
        photoAdapter.setStickyHeaderElevation(0).setDisplayHeadersAtStartUp(true).setLongPressDragEnabled(false).setStickyHeaders(true);

        binding.setListener(new ActionListener() {
            @Override
            public void onCleanJunkClick() {
                CleanActivity.start(getContext());
                finishActivity();
            }

            @Override
            public void onDeleteClick() {
                confirmDelete(photoAdapter.getSelectedPhotos());
            }
        });
    }

    /**
     * Uses three columns. Each item reports its own span out of 3, and a position with no adapter
     * or no item takes one column.
     */
    protected GridLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return photoAdapter != null && photoAdapter.getItem(position) != null
                        ? photoAdapter.getItem(position).getSpanSize(3, position) : 1;
            }
        });
        return layoutManager;
    }


    public interface ActionListener {
        void onCleanJunkClick();

        void onDeleteClick();
    }
}
