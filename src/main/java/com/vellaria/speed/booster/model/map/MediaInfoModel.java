package com.vellaria.speed.booster.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A media file from MediaStore (dates in ms). Two models are equal when their file data are;
 * selection and the similarity hash are not compared.
 */
public class MediaInfoModel implements Parcelable, Cloneable {
    public int type;
    public long id;
    public String path;
    public long size;
    public long createData;
    public long modifiedData;
    public String mimeType;
    private boolean selected;
    private int sourceHashCode;
    private float avgPixsProportion;

    public MediaInfoModel(int type, long id, String path, long size, long createData, long modifiedData, String mimeType) {
        this.type = type;
        this.id = id;
        this.path = path;
        this.size = size;
        this.createData = createData;
        this.modifiedData = modifiedData;
        this.mimeType = mimeType;
    }

    protected MediaInfoModel(Parcel in) {
        this(in.readInt(), in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readString());
        selected = in.readInt() != 0;
        sourceHashCode = in.readInt();
        avgPixsProportion = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeLong(createData);
        dest.writeLong(modifiedData);
        dest.writeString(mimeType);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(sourceHashCode);
        dest.writeFloat(avgPixsProportion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSourceHashCode() {
        return sourceHashCode;
    }

    public void setSourceHashCode(int sourceHashCode) {
        this.sourceHashCode = sourceHashCode;
    }

    public float getAvgPixsProportion() {
        return avgPixsProportion;
    }

    public void setAvgPixsProportion(float avgPixsProportion) {
        this.avgPixsProportion = avgPixsProportion;
    }

    @Override
    public MediaInfoModel clone() {
        try {
            return (MediaInfoModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MediaInfoModel m = (MediaInfoModel) o;
        return type == m.type && id == m.id && size == m.size && createData == m.createData
                && modifiedData == m.modifiedData && Objects.equals(path, m.path) && Objects.equals(mimeType, m.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, id, path, size, createData, modifiedData, mimeType);
    }
}
