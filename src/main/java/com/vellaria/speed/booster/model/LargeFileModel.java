package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.model.map.MediaInfoModel;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * A large file found in MediaStore (clearType 10).
 */
public class LargeFileModel extends MediaInfoModel implements JunkItem {

    public LargeFileModel(long id, String path, long size, long createData, long modifiedData, String mimeType) {
        super(10, id, path, size, createData, modifiedData, mimeType);
    }

    protected LargeFileModel(Parcel in) {
        super(in);
    }

    public static final Creator<LargeFileModel> CREATOR = new Creator<LargeFileModel>() {
        @Override
        public LargeFileModel createFromParcel(Parcel in) {
            return new LargeFileModel(in);
        }

        @Override
        public LargeFileModel[] newArray(int size) {
            return new LargeFileModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    @Override
    public String getName() {
        return new File(path).getName();
    }

    @Override
    public int clearType() {
        return 10;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public List<String> filePaths() {
        return Collections.singletonList(path);
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return null;
    }

    @Override
    public int getIconDrawable() {
        return android.R.drawable.ic_menu_gallery;
    }

    @Override
    public void switchSelect() {
        setSelected(!isSelected());
    }
}
