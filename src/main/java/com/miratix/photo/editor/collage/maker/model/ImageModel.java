/*
 * Carries a saved image between components as a Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order (time, path, index). Changing one without the other makes the
 * fields read back wrongly.
 */
package com.miratix.photo.editor.collage.maker.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved image: when it was saved, where it is, and its place in My projects' list.
 */
public class ImageModel implements Parcelable {
    public long time;
    public String pathImage;
    public int index;

    /**
     * index stays 0 until setIndex is called.
     */
    public ImageModel(long time, String pathImage) {
        this.time = time;
        this.pathImage = pathImage;
    }

    protected ImageModel(Parcel in) {
        time = in.readLong();
        pathImage = in.readString();
        index = in.readInt();
    }

    /**
     * This returns this, so the index can be chained straight after the constructor.
     */
    public ImageModel setIndex(int index) {
        this.index = index;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeString(pathImage);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
