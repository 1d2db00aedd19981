package com.vellaria.speed.booster.apps;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.LargeFileModel;
import com.vellaria.speed.booster.model.junk.JunkItem;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds files of 10 MB or more through MediaStore, largest first, and deletes chosen ones.
 */
public final class LargeFileScanUseCase {
    private static final long MIN_SIZE = 10L * 1024 * 1024;
    private static final Uri FILES = MediaStore.Files.getContentUri("external");
    private static final String[] PROJECTION = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE};

    private LargeFileScanUseCase() {
    }

    /**
     * Emits one list of LargeFileModel from loader 0 of the given manager, then completes; the
     * caller destroys the loader. Subscribe on the main thread.
     */
    public static Observable<List<JunkItem>> scan(LoaderManager loaderManager) {
        return Observable.create(emitter -> loaderManager.restartLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new CursorLoader(App.getContext(), FILES, PROJECTION, MediaStore.Files.FileColumns.SIZE + ">=?",
                        new String[]{String.valueOf(MIN_SIZE)}, MediaStore.Files.FileColumns.SIZE + " DESC");
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                List<JunkItem> files = new ArrayList<>();
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String path = cursor.getString(1);
                        if (path != null) {
                            // MediaStore keeps the dates in seconds.
                            files.add(new LargeFileModel(cursor.getLong(0), path, cursor.getLong(2),
                                    cursor.getLong(3) * 1000, cursor.getLong(4) * 1000, cursor.getString(5)));
                        }
                    } while (cursor.moveToNext());
                }
                emitter.onNext(files);
                emitter.onComplete();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        }));
    }

    /** Deletes the files and their MediaStore rows. */
    public static void deleteFiles(Context context, List<String> paths) {
        for (String path : paths) {
            new File(path).delete();
            context.getContentResolver().delete(FILES, MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
        }
    }
}
