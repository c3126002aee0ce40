// Stand-in for the editor kit's list items (img.ly PE/VE SDK): tools, quick options, spaces and
// colours shown in the editor's lists.
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.decoder.ImageSource

abstract class AbstractItem : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    override fun describeContents(): Int = 0
    open fun getLayout(): Int = 0
    open fun isSelectable(): Boolean = false
}

/** A quick option with an id. */
open class OptionItem(val id: Int, nameRes: Int, icon: ImageSource?) : AbstractItem()

open class HistoryOption(id: Int, iconRes: Int, var isEnabled: Boolean) : OptionItem(id, 0, null)

open class ToggleOption(id: Int, nameRes: Int, icon: ImageSource) : OptionItem(id, nameRes, icon)

open class SpaceItem : OptionItem(-1, 0, null) {
    companion object {
        /** Adds the groups to [list] with a space between consecutive groups. */
        @JvmStatic
        fun <T : OptionItem> fillListSpacedByGroups(list: MutableList<in OptionItem>, groups: List<List<T>>) {
            groups.filter { it.isNotEmpty() }.forEachIndexed { index, group ->
                if (index > 0) list.add(SpaceItem())
                list.addAll(group)
            }
        }
    }
}

open class SpaceFillItem(weight: Int) : OptionItem(-1, 0, null)

open class ColorItem : AbstractItem()

/** A tool of the main menu: id, label and icon. */
open class ToolItem : AbstractItem {
    val id: String
    val name: String?
    val nameRes: Int
    val icon: ImageSource?

    constructor(id: String, name: String?, icon: ImageSource?) : super() {
        this.id = id
        this.name = name
        this.nameRes = 0
        this.icon = icon
    }

    constructor(id: String, nameRes: Int, icon: ImageSource?) : super() {
        this.id = id
        this.name = null
        this.nameRes = nameRes
        this.icon = icon
    }

    constructor(parcel: Parcel) : super() {
        id = parcel.readString() ?: ""
        name = parcel.readString()
        nameRes = parcel.readInt()
        icon = null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(nameRes)
    }
}
