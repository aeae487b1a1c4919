/*
 * Pairs an original file name with a current file name and lets the pair cross Android Parcels,
 * for example inside a Bundle. writeToParcel and the Parcel constructor must read and write the
 * two strings in the same order, originalFileName first.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Parcel;
import android.os.Parcelable;

public class UnsavedJobPicDoc implements Parcelable{

    private String originalFileName;
    private String fileName;

    public UnsavedJobPicDoc(String originalFileName, String fileName) {
        this.originalFileName = originalFileName;
        this.fileName = fileName;
    }

    /**
     * Must read the strings in the order writeToParcel writes them. Swapping them would exchange
     * the two names after unparcelling.
     */
    protected UnsavedJobPicDoc(Parcel in) {
        originalFileName = in.readString();
        fileName = in.readString();
    }

    /**
     * The Parcelable mechanism uses this static CREATOR field to rebuild instances and arrays.
     */
    public static final Creator<UnsavedJobPicDoc> CREATOR = new Creator<UnsavedJobPicDoc>() {
        @Override
        public UnsavedJobPicDoc createFromParcel(Parcel in) {
            return new UnsavedJobPicDoc(in);
        }

        @Override
        public UnsavedJobPicDoc[] newArray(int size) {
            return new UnsavedJobPicDoc[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalFileName);
        dest.writeString(fileName);
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getFileName() {
        return fileName;
    }
}
