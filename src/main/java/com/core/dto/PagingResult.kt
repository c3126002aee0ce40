/*
 * Describes one page of a paged sync result for a customer and project, tagged with the
 * SyncLogType it came from. nextPages turns a first page that reports remaining pages into one
 * child SyncLog per later page. equals and hashCode look only at whether time is zero or positive,
 * so two results that differ only in a positive time count as equal.
 */
package com.core.dto

import androidx.annotation.Keep
import com.core.dto.tables.SyncLog
import com.core.worker.syncDb.SyncLogType

@Keep
open class PagingResult(
    var customerId : String = "",
    val projectId : String = "",
    var type : SyncLogType, //该结果来自哪里
    val page : Long = 1,
    // 剩余页数 -通常在获取第一页时使用,用于决策都有哪些要查询信息
    val leftPages : Long = 0,
    val time : Long = 0
) {
    /**
     * 根据自身页码,以及剩余页数,生成子 SyncLog 对象
     */
    fun nextPages(log : SyncLog): List<SyncLog> = run {
        val list : List<SyncLog>

        // 我们自身是 第一页的时候,并且有剩余页数,那么现在就 构建SyncLog列表有多少
        if(this.leftPages > 0 && this.page == 1L){
            list = mutableListOf<SyncLog>()
            for (i in 2..(leftPages + 1)){
                val child = SyncLog(log,i)
                list.add(child)
            }
        }else{
            list = emptyList<SyncLog>()
        }

        return list
    }

    /**
     * Leaves projectId empty, and page defaults to 0 here rather than the primary constructor's 1.
     * With that default, nextPages returns nothing.
     */
    constructor(
        customerId : String,
        type : SyncLogType,
        page : Long = 0,
        leftPages : Long = 0,
        time : Long = 0
    ) : this(customerId, "", type, page, leftPages, time)


    /**
     * type is matched by name. time matches only when both are zero or both are positive, so a
     * negative time on either side makes the results unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PagingResult) {
            return this.customerId == other.customerId
                    && this.projectId == other.projectId
                    && this.type.name == other.type.name
                    && this.page == other.page
                    && this.leftPages == other.leftPages
                    && ((this.time == 0L && other.time == 0L) || (this.time > 0L && other.time > 0L))

        }
        return false;
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        result = 31 * result + projectId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + leftPages.hashCode()
        // equals 只区分 time 是否大于 0
        result = 31 * result + (time > 0L).hashCode()
        return result
    }

    override fun toString(): String {
        var temp = ""
        temp += "customerId : $customerId "
        temp += "- projectId : $projectId "
        temp += "- type : ${type} "
        temp += "- page : ${page} "
        temp += "- left : ${leftPages} "
        temp += "- time : ${time}"
        return temp;
    }
}
