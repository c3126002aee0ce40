/*
 * Holds one project membership row together with the member's contact details and flags, and is
 * parcelable so it can be passed between Android components. It also serves the Selectable list
 * contract: the title and content key come from the first and last name, the subtitle from the
 * company, the icon is fixed, and the section type and header are empty.
 */
package com.core.dto.dbViews

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.lorsarix.R
import com.allaNor.core.Selectable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ViewProjectMemberShip(
    @Keep
    val serverId: String,

    @Keep
    val customerId: String,

    @Keep
    val roleId: String?,

    @Keep
    val projectId: String,

    @Keep
    val userId: String,

    @Keep
    val mail: String? = null,

    @Keep
    val company: String? = null,

    @Keep
    val firstName: String? = null,

    @Keep
    val lastName: String? = null,

    @Keep
    val subcontractor: Boolean? = false,

    @Keep
    val watcher: Boolean = false,

    @Keep
    val otpRequiredForLogin: Boolean? = false,

    @Keep
    val isMobileSync: Boolean = true,

    @Keep
    val projectStatus: Int = 0,

    @Keep
    val isEnable: Boolean = true,

    ) : Parcelable, Selectable {

    fun fullName(): String = "$firstName $lastName"

    fun alphaName(): String =
        "${firstName?.substring(0, 1)}" + "${lastName?.substring(0, 1)}"

    /**
     * A watcher takes precedence over a subcontractor, and a null subcontractor counts as not one.
     * So watcher=false with subcontractor=null gives the in-house string, while watcher=true with
     * subcontractor=true gives the watcher string.
     */
    fun userType(): Int = if (!watcher && subcontractor != true)
        R.string.in_house_user
    else
        if (watcher) R.string.watcher else R.string.subcontractor

    override fun icon(): Int = R.mipmap.icon_person

    override fun getSectionType(): String = ""

    override fun uniqueId(): String = userId

    override fun contentKey(): String =fullName()

    /**
     * Unlike uniqueId, which is userId alone, this key joins the customer, user and server ids
     * with underscores; for example c1, u7 and s3 give c1_u7_s3.
     */
    override fun itemKey(): String = "${customerId}_${userId}_${serverId}"

    override fun getSectionHeader(context: Context): String = ""

    override fun title(context: Context): String = fullName()

    override fun subtitle(context: Context): String = company ?: ""

}
