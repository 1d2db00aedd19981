/*
 * Shows a list of large files, lets the user filter them by kind, tick files and delete the ticked
 * ones. The files come from newInstance, which keeps only paths that still exist on disk, or, when
 * that list is empty, from a LoaderManager-backed scan that initView starts. applyFilter rebuilds
 * displayedFiles from allFiles for the current filterType and clears every selection. The adapter,
 * the select-all toggle and the clean button all read and write the selected flags on these shared
 * model objects. Deleting runs from the selected models to a confirm dialog, then deletes the
 * paths, removes the models from both lists and opens a result screen with the freed size.
 */
package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaria.speed.booster.apps.LargeFileScanUseCase;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentLargeFilesBinding;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.rx.RxSchedulers;
import com.vellaria.speed.booster.ui.common.BackPressListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.FileTypeUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.view.dialog.ConfirmDeleteDialog;
import com.vellaria.speed.booster.view.dialog.FileFilterDialog;
import com.phone.fast.clean.zboost.R;

import androidx.loader.app.LoaderManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LargeFilesFragment extends BaseFragment implements AppLockListener, BackPressListener {

    /**
     * Filter codes held in filterType. The position chosen in FileFilterDialog is stored as it is,
     * so these values are also the dialog's item positions.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_OTHER = 5;

    /**
     * Set in onCreateView before initView runs, because initView, applyFilter and showFiles all
     * touch its views.
     */
    private FragmentLargeFilesBinding binding;

    @javax.inject.Inject
    ViewModelProvider.Factory viewModelFactory;

    private LargeFileAdapter adapter;

    /**
     * Every listed file that was found on disk. displayedFiles is the filtered subset and holds
     * the same model objects, so a selected flag set through one list shows in the other.
     */
    private List<LargeFileModel> allFiles = new ArrayList<>();
    private List<LargeFileModel> displayedFiles = new ArrayList<>();
    /**
     * State of the select-all toggle for the current filter. applyFilter resets it to false along
     * with its icon.
     */
    private boolean allSelected = false;
    private int filterType = TYPE_ALL;

    public static LargeFilesFragment newInstance(List<LargeFileModel> files) {
        LargeFilesFragment fragment = new LargeFilesFragment();
        if (files != null) {
            // fromIterable without a scheduler runs synchronously here, so allFiles already holds
            // the filtered list when the fragment is returned. A null list leaves the empty
            // default, which starts a fresh scan in initView.
            Observable.fromIterable(files).filter(model -> new File(model.getPath()).exists()).toList()
                    .subscribe(list -> fragment.allFiles = list);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_large_files, container, false);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Any exception while installing the toolbar as the action bar is printed and swallowed,
        // so the list setup below still runs.
        try {
            Toolbar toolbar = binding.toolBar;
            toolbar.setTitle("");
            getAppCompatActivity().setSupportActionBar(toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        displayedFiles = new ArrayList<>();
        // applyFilter runs before the adapter exists. showFiles skips the notify while adapter is
        // null, and the adapter reads displayedFiles once it is attached.
        applyFilter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LargeFileAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.btnCheckAll.setOnClickListener(this::toggleSelectAll);
        binding.btnClean.setOnClickListener(this::onCleanClick);
        binding.rlFilter.setOnClickListener(this::onFilterClick);

        // Files passed to newInstance skip the scan; only an empty or null list starts one.
        if (allFiles == null || allFiles.isEmpty()) {
            loadFiles();
        }
    }

    private void showFilterDialog() {
        // The current filterType is passed to the dialog. The chosen position replaces filterType
        // and re-runs applyFilter, which also clears all selections.
        FileFilterDialog.show(getParentFragmentManager(), filterType, new FileFilterDialog.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(int filterPos) {
                filterType = filterPos;
                applyFilter();
            }
        });

    }

    private void loadFiles() {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // The scan stream is subscribed and observed on the main thread. Each emitted list goes to
        // onLoadedFiles, errors are only printed, and loader id 0 is destroyed on completion.
        LargeFileScanUseCase.scan(loaderManager)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadedFiles,
                        Throwable::printStackTrace,
                        ()->loaderManager.destroyLoader(0));
    }

    /**
     * The emitted items are untyped, so only LargeFileModel instances whose path still exists are
     * kept. They are gathered into one list for onFilesLoaded, with threading set by
     * RxSchedulers.applySchedulers; a null list is ignored.
     */
    private void onLoadedFiles(List<?> files) throws Exception{
        if (files != null) {
            Observable.fromIterable(files).compose(RxSchedulers.applySchedulers())
                    .filter(item -> item instanceof LargeFileModel)
                    .map(item -> (LargeFileModel) item)
                    .filter(model -> new File(model.getPath()).exists())
                    .toList()
                    .subscribe(this::onFilesLoaded);
        }
    }

    private void onFilesLoaded(List list) throws Exception {
        try {
            // The new list replaces allFiles entirely, then the current filter is re-applied to
            // it.
            allFiles = list;
            applyFilter();
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyFilter() {
        // displayedFiles is cleared first and refilled by showFiles. For every filter except
        // TYPE_ALL, that refill arrives later on the main thread, so the list is briefly empty.
        displayedFiles.clear();
        allSelected = false;
        binding.ivCheckAll.setImageResource(R.drawable.ic_junk_unchecked);
        // Each branch deselects every file it keeps and sets the filter label to match filterType.
        switch (filterType) {
            case TYPE_AUDIO:
                Observable.fromIterable(allFiles)
                        .filter(model -> {
                            String extension = FileUtils.getFileExtension(model.path);
                            return FileTypeUtils.isAudio(extension);
                        })
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFiles);
                binding.tvFilterType.setText(R.string.big_file_type_audio);
                break;
            case TYPE_VIDEO:
                Observable.fromIterable(allFiles)
                        .filter(model -> {
                            String extension = FileUtils.getFileExtension(model.path);
                            return FileTypeUtils.isVideo(extension);
                        })
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFiles);
                binding.tvFilterType.setText(R.string.big_file_type_video);
                break;
            case TYPE_IMAGE:
                Observable.fromIterable(allFiles)
                        .filter(model -> {
                            String extension = FileUtils.getFileExtension(model.path);
                            return FileTypeUtils.isImage(extension);
                        })
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFiles);
                binding.tvFilterType.setText(R.string.big_file_type_image);
                break;
            case TYPE_DOCUMENT:
            // Document and other share one filter: files whose extension is none of audio, image
            // or video. Only the label set below differs.
            case TYPE_OTHER:

                Observable.fromIterable(allFiles)
                        .filter(model -> {
                            String extension = FileUtils.getFileExtension(model.path);
                            return !FileTypeUtils.isAudio(extension)
                                    && !FileTypeUtils.isImage(extension)
                                    && !FileTypeUtils.isVideo(extension);
                        })
                        .doOnNext(model -> model.setSelected(false))
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showFiles);
                binding.tvFilterType.setText(filterType == TYPE_DOCUMENT ? R.string.big_file_type_document : R.string.big_file_type_other);
                break;
            case TYPE_ALL:
                allSelected = false;
                // For the unfiltered view, every file is deselected and handed straight to
                // showFiles in the same call.
                for (int i = 0; i < allFiles.size(); i++) {
                    allFiles.get(i).setSelected(false);
                }
                showFiles(allFiles);
                binding.tvFilterType.setText(R.string.big_file_type_all);
        }
    }

    /**
     * Appends rather than replaces, relying on applyFilter having just cleared displayedFiles. The
     * empty placeholder shows when nothing is displayed, and the button gets its plain label
     * because the selections were cleared.
     */
    private void showFiles(List files) {

        try {
            if (files != null) {
                displayedFiles.addAll(files);
            }

            binding.flEmpty.setVisibility(displayedFiles == null || displayedFiles.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            binding.btnClean.setText(R.string.clean);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void toggleSelectAll(View v) {
        if (displayedFiles == null || adapter == null) {
            return;
        }

        // The toggle applies only to the displayed files, so files hidden by the filter keep their
        // state.
        allSelected = !allSelected;
        for (int i = 0; i< displayedFiles.size(); i++) {
            displayedFiles.get(i).setSelected(allSelected);
        }

        binding.ivCheckAll.setImageResource(allSelected ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
        updateCleanButton();
        adapter.notifyDataSetChanged();
    }

    private void updateCleanButton() {

        if (displayedFiles == null) {
            return;
        }

        // Sums the sizes of the selected displayed files. For example, selected files of 3,000,000
        // and 2,000,000 bytes give 5,000,000, formatted into clean_junk_format; a total of zero
        // shows the plain clean label.
        long selectedSize = 0;
        for (int i = 0; i < displayedFiles.size(); i++) {
            LargeFileModel model = displayedFiles.get(i);
            if (model.isSelected()) {
                selectedSize += model.size();
            }
        }

        if (selectedSize == 0) {
            binding.btnClean.setText(R.string.clean);
        } else {
            binding.btnClean.setText(getString(R.string.clean_junk_format, SizeFormatter.format(selectedSize)));
        }
    }

    @Override
    public boolean onBackPressed() {
        // Does not handle back presses itself; it returns false every time.
        return false;
    }

    private void onCleanClick(View v) {
        deleteSelected();
    }


    private void onFilterClick(View v) {
        showFilterDialog();
    }

    @SuppressLint("CheckResult")
    private void deleteSelected() {

        // Collects only the selected files in the current filter and hands them to the confirm
        // dialog on the main thread.
        Observable.fromIterable(displayedFiles)
                .filter(MediaInfoModel::isSelected)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::confirmDelete);
    }

    private void confirmDelete(List selected) throws Exception {
        // The dialog receives the selected models, with deleteFiles as its callback.
        ConfirmDeleteDialog.show(getChildFragmentManager(), selected, this::deleteFiles);
    }

    private void deleteFiles(List<LargeFileModel> files) {
        // Maps the models to their paths and passes both lists on, so the models can be dropped
        // from the fragment's lists after their paths are deleted.
        Observable.fromIterable(files)
                .map(LargeFileModel::getPath)
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paths->onDeleteFinished(files, paths));
    }

    private void onDeleteFinished(List deletedFiles, List paths) throws Exception {
        try {
            // Paths are deleted before the models are removed from displayedFiles and allFiles. An
            // exception anywhere in this block is printed, and the result screen is not opened.
            LargeFileScanUseCase.deleteFiles(getContext(), paths);
            if (displayedFiles != null) {
                displayedFiles.removeAll(deletedFiles);
            }
            if (allFiles != null) {
                allFiles.removeAll(deletedFiles);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The freed size is the sum of the deleted models' sizes. It is formatted for the text
            // and also passed raw to the result screen.
            long totalSize = 0;
            for (int i = 0; i < deletedFiles.size(); i++) {
                LargeFileModel model = (LargeFileModel) deletedFiles.get(i);
                totalSize += model.size();
            }
            String sizeText = SizeFormatter.format(totalSize);
            OptimzeResultActivity.startWithSize(
                    getContext(),
                    15,
                    getString(R.string.big_files),
                    sizeText,
                    getString(R.string.clean_optimized_desc),
                    totalSize
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the fragment's displayedFiles directly. Every change refreshes the whole list with
     * notifyDataSetChanged.
     */
    private class LargeFileAdapter extends RecyclerView.Adapter<LargeFileViewHolder>{

        @Override
        public int getItemCount() {
            return displayedFiles == null ? 0 : displayedFiles.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LargeFileViewHolder holder, int position) {
            LargeFileModel model = displayedFiles.get(position);

            // Images and videos get a centre-cropped thumbnail from Glide, with a type placeholder
            // while it loads. Audio and all other files get fixed icons.
            if (FileTypeUtils.isImage(model.path) ||
                    FileTypeUtils.isVideo(model.path)) {
                Glide.with(holder.itemView)
                        .load(model.path)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(FileTypeUtils.isImage(model.path) ? R.drawable.ic_file_image : R.drawable.ic_file_video)
                        )
                        .into(holder.icon);
            } else if (FileTypeUtils.isAudio(model.path)) {
                holder.icon.setImageResource(R.drawable.ic_file_audio);
            } else {
                holder.icon.setImageResource(R.drawable.ic_file_other);
            }

            holder.title.setText(model.getName());
            holder.date.setText(TimeUtils.millis2String(model.createData));

            // The value and unit from formatParts are joined with no space between them.
            SizeFormatter.FormattedSize formattedSize = SizeFormatter.formatParts(model.size);
            holder.size.setText(String.format("%s%s", formattedSize.value, formattedSize.unit));
            holder.tag.setImageResource(model.isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);

            // The listener is set again on every bind, so it refers to the model now at this
            // position.
            holder.itemView.setOnClickListener(v->onItemClick(model, v));
        }

        private void onItemClick(LargeFileModel model, View view) {
            // Flips only this file's selected flag, then recomputes the clean button total and
            // redraws the list.
            boolean isSelected = !model.isSelected();
            model.setSelected(isSelected);
            updateCleanButton();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public LargeFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LargeFileViewHolder(
                    View.inflate(
                            parent.getContext(),
                            R.layout.item_large_file_holder,
                            null
                    )
            );
        }
    }

    /**
     * Looks up the row's views once, so each bind only sets their content.
     */
    private static class LargeFileViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView date;
        TextView size;
        ImageView tag;

        LargeFileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon_image);
            title = itemView.findViewById(R.id.tv_title);
            date = itemView.findViewById(R.id.tv_date);
            size = itemView.findViewById(R.id.tv_size);
            tag = itemView.findViewById(R.id.img_tag);
        }
    }
}
