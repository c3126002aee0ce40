// Stand-in for the editor kit's ParcelGuard (img.ly PE/VE SDK): marks where a class's parcel data
// starts and checks it on read.
package ly.img.android.utils

import android.os.Parcel

object ParcelGuard {
    @JvmStatic
    fun startWriteOf(type: Class<*>, parcel: Parcel) {
        parcel.writeString(type.name)
    }

    @JvmStatic
    fun startReadOf(type: Class<*>, parcel: Parcel) {
        val name = parcel.readString()
        if (name != type.name) throw IllegalStateException("Parcel is not in sync: expected ${type.name}, found $name")
    }
}
