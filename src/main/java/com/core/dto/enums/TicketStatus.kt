/*
 * Defines ticket statuses, each with a two-letter code, a label string, and drawable and color
 * resources, plus its own background drawable and closed check. Gson maps JSON codes through the
 * SerializedName names, and parse or get map a code string back in code. The companion also builds
 * the list of statuses a user may pick. The user type decides whether CLOSED is in the base list,
 * and the ticket permissions together with the ticket's closed flag can then drop it. The
 * Selectable overrides feed these constants into shared selection lists.
 */
package com.core.dto.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.core.dto.embedded.PermissionTickets
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import com.allaNor.core.Selectable

@Keep
enum class TicketStatus(val value: String,val stringRes: Int,val drawableRes:Int,val colorStatus: Int) : Selectable {
    @SerializedName("")
    UNDEFINE("", R.string.status_none, R.drawable.ticket_status_undefine,R.color.blue_active) {
        override fun getBackgroundDrawable(context: Context): Drawable?{
            return ContextCompat.getDrawable(context, R.drawable.ticket_status_undefine)
        }

        override fun isClosed(): Boolean {
            return false
        }

    },
    @SerializedName("lm")
    OPEN("lm", R.string.status_new, R.drawable.ticket_status_open, R.color.ticket_status_open) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)

        override fun isClosed(): Boolean {
            return false
        }
    },
    @SerializedName("ol")
    IN_PROGRESS("ol", R.string.status_inprogress, R.drawable.ticket_status_inprogress,R.color.ticket_status_in_progress) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)
        override fun isClosed(): Boolean {
            return false
        }
    },
    @SerializedName("ma")
    RESOLVED("ma", R.string.status_resolved, R.drawable.ticket_status_resolved, R.color.ticket_status_resolved) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)
        override fun isClosed(): Boolean {
            return false
        }
    },
    @SerializedName("ex")
    FEEDBACK("ex", R.string.status_feedback, R.drawable.ticket_status_tobetested,R.color.ticket_status_feedback) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)
        override fun isClosed(): Boolean {
            return false
        }
    },
    @SerializedName("ky")
    REJECTED("ky", R.string.status_rejected, R.drawable.ticket_status_rejected,R.color.ticket_status_rejected) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)
        override fun isClosed(): Boolean {
            return false
        }
    },
    @SerializedName("gk")
    CLOSED("gk", R.string.status_closed, R.drawable.ticket_status_closed, R.color.ticket_status_closed) {
        override fun getBackgroundDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.bg_white_radius_circle)
        override fun isClosed(): Boolean {
            return true
        }
    };

    /**
     * Each constant must override both abstract methods, so adding a constant means choosing its
     * background and its closed state.
     */
    abstract fun getBackgroundDrawable(context: Context):Drawable?
    abstract fun isClosed():Boolean

    override fun uniqueId(): String {
        return value
    }

    /**
     * contentKey gives the constant name, such as IN_PROGRESS, while uniqueId and itemKey give the
     * code, such as ol.
     */
    override fun contentKey(): String {
        return this.toString()
    }

    override fun itemKey(): String {
        return this.value

    }

    override fun title(context: Context): String {
        return context.getString(stringRes)
    }

    override fun subtitle(context: Context): String {
       return ""
    }

    override fun getSectionType(): String {
        return ""
    }

    override fun getSectionHeader(context: Context): String {
        return ""
    }

    override fun icon(): Int {
        return 0
    }

    companion object {
        /**
         * parse and get(String) take the same steps. Null or empty returns UNDEFINE, a known code
         * like gk returns CLOSED, and an unknown code returns UNDEFINE.
         */
        fun parse(string: String?): TicketStatus {
            if (string.isNullOrEmpty()) return UNDEFINE
            TicketStatus.values().forEach {
                if (it.value == string) {
                    return it
                }
            }
            return UNDEFINE
        }

        operator fun get(value: String?): TicketStatus {
            if (value.isNullOrEmpty()) return UNDEFINE
            TicketStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNDEFINE
        }
        /**
         * Every status except UNDEFINE, in declaration order, typed as Selectable.
         */
        fun items() : List<Selectable>{
            return listOf(
                OPEN,
                IN_PROGRESS,
                RESOLVED,
                FEEDBACK,
                REJECTED,
                CLOSED
            )
        }

        /**
         * In-house user types get all six selectable statuses. Any other user type gets the same
         * list without CLOSED.
         */
        fun get(userType: UserType) : List<TicketStatus>{
            return if(userType.isInHouse()) {
                listOf(
                    OPEN,
                    IN_PROGRESS,
                    RESOLVED,
                    FEEDBACK,
                    REJECTED,
                    CLOSED
                )
            }else{
                listOf(
                    OPEN,
                    IN_PROGRESS,
                    RESOLVED,
                    FEEDBACK,
                    REJECTED
                )
            }
        }
        /**
         * Starts from get(userType) and copies it in order, so CLOSED can only survive for
         * in-house users. For example, an in-house user with editMode 2 gets six statuses. With
         * editMode 3 and ticketIsClose false, that user gets five, OPEN through REJECTED. A user
         * who is not in-house gets five whatever the permissions are.
         */
        fun get(userType: UserType,ticketIsClose:Boolean,permissions: PermissionTickets) : List<TicketStatus>{
            var result = mutableListOf<TicketStatus>()
            get(userType).forEach {
                when(it){
                    CLOSED ->{
                        if(userType.isInHouse()){
                            // with edit mode 3, CLOSED is offered only when ticketIsClose is set
                            if(permissions.editMode != 3){
                                result.add(it)
                            }else{
                                if(ticketIsClose){
                                    result.add(it)
                                }
                            }
                        }
                    }
                    UNDEFINE->{

                    }
                    else ->{
                        result.add(it)
                    }
                }
            }
            return result
        }


    }
}
