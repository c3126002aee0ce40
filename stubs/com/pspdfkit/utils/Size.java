/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Size implements Parcelable {
    public final float width;
    public final float height;

    public Size(float width, float height) { this.width = width; this.height = height; }

    @Override public boolean equals(Object o) { return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height; }
    @Override public int hashCode() { return Float.hashCode(width) * 31 + Float.hashCode(height); }
    @Override public String toString() { return "Size(" + width + ", " + height + ")"; }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeFloat(width); dest.writeFloat(height); }
    public static final Creator<Size> CREATOR = new Creator<Size>() {
        public Size createFromParcel(Parcel in) { return new Size(in.readFloat(), in.readFloat()); }
        public Size[] newArray(int n) { return new Size[n]; }
    };
}
