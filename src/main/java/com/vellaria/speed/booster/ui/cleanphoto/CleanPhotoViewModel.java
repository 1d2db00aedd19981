/*
 * Loads camera and screenshot images from MediaStore and exposes them as LiveData for the photo
 * cleaning screens. loadPhotos starts a CursorLoader sorted newest first, and its callback copies
 * the cursor and parses it on the AppExecutor. The parser posts a filtered flat photo list to
 * groups, a pre-selected screenshot list to screenshots, and a byte total to totalSize. getGroups
 * maps each new flat list to a background job that hashes micro thumbnails, groups neighbouring
 * look-alike photos and stores their non-screenshot size in SettingsStore. The groups field is
 * also the lock shared by getGroups and the parser.
 */
package com.vellaria.speed.booster.ui.cleanphoto;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.concurrency.AppExecutor;
import com.vellaria.speed.booster.model.map.MediaInfoModel;
import com.vellaria.speed.booster.settings.SettingsStore;
import com.vellaria.speed.booster.util.ObjectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CleanPhotoViewModel extends ViewModel {
    /**
     * The parser looks each column up by name with getColumnIndex, so order here does not matter,
     * but every column it reads (_ID, DATA, DATE_ADDED, DATE_MODIFIED, MIME_TYPE, SIZE) has to
     * stay listed.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA, //1

            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE, //3

            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED, //5
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
    };

    private static final String[] MEDIA_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.MIME_TYPE,

    };

    /**
     * Flat list of filtered camera and screenshot photos, newest first. getGroups turns each value
     * into grouped results, and the field is also the lock between the parser thread and
     * getGroups.
     */
    private final MutableLiveData<List<MediaInfoModel>> groups = new MutableLiveData<>();
    /**
     * Copies of the screenshot photos, each with selected set to true, posted by the parser.
     */
    private final MutableLiveData<List<MediaInfoModel>> screenshots = new MutableLiveData<>();
    /**
     * Bytes offered for cleaning: the stored similar-photo size plus the size of every screenshot.
     */
    private final MutableLiveData<Long> totalSize = new MutableLiveData<>();
    private App app;
    private AppExecutor threadExecutor;

    @Inject
    CleanPhotoViewModel(App application, AppExecutor threadExecutor) {
        this.app = application;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Runs on the executor thread. Each photo whose micro thumbnail MediaStore can return gets its
     * hash computed from that thumbnail, and a photo with no thumbnail keeps whatever hash it
     * already held. The photos are then grouped, the groups are posted, and the summed size is
     * persisted so a later parse can add it to totalSize.
     */
    private void loadThumbnailsAndGroup(List<MediaInfoModel> similarPhotos, ContentResolver contentResolver, MutableLiveData<List<List<MediaInfoModel>>> liveGroups) {
        for (MediaInfoModel photo : similarPhotos) {

            Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver, photo.id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
            if (thumbnail != null) {
                PhotoHashUtil.computeHash(thumbnail, photo);
            }

        }

        List<List<MediaInfoModel>> groups = groupSimilarImages(similarPhotos);
        liveGroups.postValue(groups);

        long size = 0;
        for (List<MediaInfoModel> group : groups) {
            for (MediaInfoModel photo : group) {
                // Paths containing "screenshots" in any letter case are left out, because the
                // parser adds screenshot sizes separately. Example: a group of a 2,000,000-byte
                // camera photo and a 300,000-byte screenshot adds only 2,000,000.
                if (!photo.path.toLowerCase().contains("screenshots")) {
                    size += photo.size;
                }
            }
        }

        SettingsStore.setSimilarPhotoSize(app, size);
    }

    /**
     * Returns an empty LiveData at once and fills it later from the executor. switchMap in
     * getGroups follows only the newest one, so a newer photo list supersedes the output of an
     * older run.
     */
    private LiveData<List<List<MediaInfoModel>>> loadGroupsAsync(ContentResolver contentResolver, List<MediaInfoModel> similarPhotos) {
        MutableLiveData<List<List<MediaInfoModel>>> liveGroups = new MutableLiveData<>();
        threadExecutor.execute(() -> loadThumbnailsAndGroup(similarPhotos, contentResolver, liveGroups));
        return liveGroups;
    }


    /**
     * Splits a list into runs of neighbouring photos, each similar to the one before it, and keeps
     * only runs of two or more. Since each photo is compared only with the previous one, the
     * result depends on list order, and A≈B with B≈C puts A, B and C together even when A and C
     * differ. Example with hashes a1, a2, b, c1, c2, where same letters match: groups [a1, a2] and
     * [c1, c2], and b alone is dropped. An empty or one-photo list gives no groups.
     */
    public static List<List<MediaInfoModel>> groupSimilarImages(List<MediaInfoModel> photoList) {
        List<List<MediaInfoModel>> groups = new ArrayList<>();

        List<MediaInfoModel> group = null;
        for (int i = 0; i < photoList.size(); i++) {
            if (i == 0) {
                // add first element to the group
                group = new ArrayList<>();
                group.add(photoList.get(i));
            } else {
                if (isSimilar(photoList.get(i), photoList.get(i - 1))) {
                    // similar to the previous photo: same group

                    group.add(photoList.get(i));
                    // No later photo will close this run, so a run that reaches the end of the
                    // list is added here.
                    if (i == photoList.size() - 1) {
                        if (group.size() > 1) {
                            groups.add(group);
                        }
                    }
                } else {
                    // A break in similarity closes the current run. A one-photo run is discarded,
                    // and a new run starts with this photo.
                    if (group.size() > 1) {
                        groups.add(group);
                    }
                    group = new ArrayList<>();
                    group.add(photoList.get(i));
                }

            }
        }
        return groups;
    }

    /**
     * Two photos match when PhotoHashUtil.hashDistance gives at most 5 and their average pixel
     * proportion ratio lies strictly between 0.8 and 1.2. Example: proportions 100 and 90 give
     * 1.11, which passes, while 100 and 80 give 1.25, which fails. The division is done in double,
     * so a zero second proportion yields infinity or NaN, and the pair never matches.
     */
    public static boolean isSimilar(MediaInfoModel photo1, MediaInfoModel photo2) {
        int hash1 = photo1.getSourceHashCode();
        int hash2 = photo2.getSourceHashCode();
        int hashDistance = PhotoHashUtil.hashDistance(hash1, hash2);

        double rate = ((double) photo1.getAvgPixsProportion()) / photo2.getAvgPixsProportion();

        return hashDistance <= 5 && (rate < 1.2 && rate > 0.8);
    }

    /**
     * A null or empty list does nothing. For each photo the file is removed, then its MediaStore
     * row is removed by path, whether or not the file deletion succeeded. An exception skips only
     * that photo, and the remaining photos are still processed.
     */
    void deleteImages(Context context, List<MediaInfoModel> photos) {
        if (photos == null || photos.isEmpty())
            return;

        try {
            for (MediaInfoModel photo : photos) {
                try {
                    final File file = new File(photo.path);
                    file.delete();

                    // The MediaStore row is matched on its DATA column being equal to the same
                    // path used to build the File.
                    String where = MediaStore.Images.Media.DATA + " = ?";
                    String[] selectionArgs = new String[]{photo.path};
                    context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Sent once after the whole loop, not once per photo.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public LiveData<Long> getPhotoSize() {
        return totalSize;
    }

    /**
     * Copies every row into an in-memory MatrixCursor, reading each cell with getString. Numbers
     * therefore arrive as text, and later getLong calls on the copy parse that text. A null or
     * already closed source is returned unchanged, and the parser then posts empty lists or skips
     * it. The copy is made inside onLoadFinished, while the loader still holds the source open.
     */
    private static Cursor copyCursor(Cursor source) {
        if (source == null || source.isClosed()) return source;
        MatrixCursor copy = new MatrixCursor(source.getColumnNames(), source.getCount());
        if (source.moveToFirst()) {
            do {
                Object[] row = new Object[source.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = source.getString(i);
                }
                copy.addRow(row);
            } while (source.moveToNext());
        }
        return copy;
    }


    LiveData<List<MediaInfoModel>> getScreenshots() {
        return screenshots;
    }

    /**
     * Each call builds a new switchMap LiveData, so each caller gets its own background grouping
     * for every posted photo list. The lock is the same one the parser holds while posting groups.
     */
    LiveData<List<List<MediaInfoModel>>> getGroups() {

        synchronized (groups) {
            ContentResolver contentResolver = app.getContentResolver();
            return Transformations.switchMap(groups, (loadedGroups) -> loadGroupsAsync(contentResolver, loadedGroups));
        }


    }

    /**
     * Does nothing while any loader of this manager is still running, so a repeated call does not
     * restart a query in progress. Otherwise loader 0 is destroyed and created again, so every
     * call runs a fresh query instead of redelivering a cached cursor.
     */
    public void loadPhotos(LoaderManager loaderManager) {
        if (loaderManager.hasRunningLoaders()) {
            return;
        }

        loaderManager.destroyLoader(0);
        loaderManager.initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // All external images, newest first, with no filter; the folder and file checks
                // happen during parsing.
                return new CursorLoader(
                        app,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        null, /*selection*/
                        null, /*args*/
                        MediaStore.MediaColumns.DATE_ADDED + " DESC"
                );
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, final Cursor data) {
                // Cursor parsing runs off the main thread. The loader owns the cursor and may
                // close it at any time, so the rows are copied here first, and the copy is closed
                // once read.
                final Cursor copy = copyCursor(data);
                threadExecutor.execute(() -> {
                    loadMediaFromCursor(copy);
                    if (copy != null) {
                        copy.close();
                    }
                });
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }

            // A null cursor posts two empty lists so observers still receive a result, while a
            // closed or empty cursor returns without posting anything. Any exception ends the
            // parse silently and leaves earlier values in place.
            private void loadMediaFromCursor(Cursor data) {
                try {
                    if (data == null) {
                        groups.postValue(new ArrayList<>());
                        screenshots.postValue(new ArrayList<>());
                        return;
                    }
                    if (data.isClosed())
                        return;

                    List<MediaInfoModel> photos = new ArrayList<>();
                    List<MediaInfoModel> screenshotPhotos = new ArrayList<>();

                    if (!data.moveToFirst()) {
                        return;
                    }

                    do {

                        final String path = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));
                        // An empty path, a missing or an unreadable file only skips that row.
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        final File file = new File(path);

                        if (!file.exists() || !file.canRead()) {
                            continue;
                        }

                        final long id = data.getLong(data.getColumnIndex(MediaStore.MediaColumns._ID));
                        // MediaStore keeps these times in seconds, and multiplying by 1000 gives
                        // milliseconds: 1,500 becomes 1,500,000.
                        final long dateAdded = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)) * 1000;
                        final long dateModified = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
                        final String minType = data.getString(data.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                        final long size = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                        // Rows with no add time or a zero size are skipped before the folder
                        // check.
                        if (dateAdded <= 0 || size <= 0) {
                            continue;
                        }

                        // Only the immediate parent folder counts, compared in lower case:
                        // DCIM/Camera/x.jpg passes, DCIM/Camera/Sub/x.jpg does not.
                        final String folderName = new File(path).getParentFile().getName().toLowerCase();

                        if (!ObjectUtils.equals(folderName, "camera")
                                && !ObjectUtils.equals(folderName, "screenshots")) {
                            continue;
                        }

                        final MediaInfoModel media = new MediaInfoModel(0, id, path, size, dateAdded, dateModified, minType);
                        photos.add(media);


                        if (ObjectUtils.equals(folderName, "screenshots")) {
                            // Screenshot entries are separate clones marked selected, so their
                            // selection flag is kept apart from the objects in the flat photo
                            // list.
                            final MediaInfoModel selectMedia = media.clone();
                            selectMedia.setSelected(true);
                            screenshotPhotos.add(selectMedia);
                        }

                    } while (data.moveToNext());


                    // Posting only on a change avoids rerunning the grouping job for an identical
                    // list. The lock pairs with getGroups.
                    synchronized (groups) {
                        if (!ObjectUtils.equals(photos, groups.getValue())) {
                            groups.postValue(photos);
                        }
                    }

                    if (!ObjectUtils.equals(screenshotPhotos, screenshots.getValue())) {
                        screenshots.postValue(screenshotPhotos);
                    }

                    // The stored value comes from a grouping run, which the groups value posted
                    // above only starts later, so it may still hold an earlier run's number.
                    // Example: stored 4,000,000 plus screenshots of 500,000 and 250,000 gives
                    // 4,750,000.
                    long totalSizeValue = SettingsStore.getSimilarPhotoSize(app);
                    for (MediaInfoModel screen : screenshotPhotos) {
                        totalSizeValue += screen.size;
                    }

                    // The Long is unboxed for the comparison, so an equal total is not posted
                    // again.
                    if (totalSize.getValue() == null || totalSize.getValue() != totalSizeValue) {
                        totalSize.postValue(totalSizeValue);
                    }

                } catch (Exception e) {
                }
            }


        });

    }


}
