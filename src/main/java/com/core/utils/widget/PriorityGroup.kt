/*
 * Single-choice row of priority chips. It builds one PriorityButton per
 * TicketPriority.priorities(), gives each an id equal to the priority value, and acts as their
 * listener. A click comes back through onSelected into check, which unchecks the old id, checks
 * the new one and records it in mCheckedId. The change listener is called only while editable is
 * true, so programmatic checks on a read-only group are silent. The starting selection and the
 * editable flag come from styled attributes.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.core.dto.enums.TicketPriority
import com.core.utils.Utils
import com.lorsarix.R

class PriorityGroup : LinearLayout, PriorityButton.OnSelectedPriority {

    val colors: List<String>? = null
    var mOnCheckedChangeListener: OnCheckedChangeListener? = null
    var mCheckedId = View.NO_ID
    private var editable: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriorityGroup)

        // Styleable index 0 is the checked id and index 1 the editable flag; a missing checked id
        // reads as 0.
        val checkedId = typedArray.getInt(0, 0)
        this.editable = typedArray.getBoolean(1, false)
        typedArray.recycle()
        initLayout(checkedId)

    }

    fun initLayout(checkedId: Int) {
        val margin = Utils.dpToPx(context, 4.0f)
        val param = LayoutParams(0, LayoutParams.MATCH_PARENT)
        param.weight = 1f
        param.marginStart = margin
        param.marginEnd = margin

        // Clearing first lets initLayout be called again without duplicating buttons.
        removeAllViews()

        for (i in TicketPriority.priorities()) {
            val btn = PriorityButton(context).apply {
                id = i.intVal
                setOnSelectedPriority(this@PriorityGroup)
                setPriority(i)
                setEditable(editable)
                layoutParams = param
                gravity = Gravity.CENTER
            }
            addView(btn)
        }
        // When the id is already current, only the new button's look is restored, with no listener
        // call.
        if (checkedId == mCheckedId)
            setCheckedStateForView(checkedId, true)
        else
            check(checkedId)
    }

    fun setEditable(value: Boolean) {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is PriorityButton)
                child.setEditable(value)
        }

        // Stored as well, so buttons created by a later initLayout pick up the same flag.
        editable = value
    }

    fun check(id: Int) {
        // Reselecting the current id does nothing; passing View.NO_ID clears the selection.
        if (id != View.NO_ID && id == mCheckedId) {
            return
        }

        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false)
        }

        if (id != View.NO_ID) {
            setCheckedStateForView(id, true)
        }

        setCheckedId(id)
    }

    private fun setCheckedId(id: Int) {
        if (id != mCheckedId) {
            mCheckedId = id
            if (editable)
            mOnCheckedChangeListener?.onCheckedChanged(this, TicketPriority.get(id))
        }
    }

    /**
     * Returns the found view, or null; a view that is not a PriorityButton is returned without
     * being changed.
     */
    fun setCheckedStateForView(viewId: Int, checked: Boolean): View? {
        val checkedView = findViewById<View>(viewId)
        if (checkedView is PriorityButton)
            checkedView.isChecked = checked

        return checkedView
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = listener
    }

    override fun onSelected(view: View) {
        val id = view.id
        check(id)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: PriorityGroup?, role: TicketPriority)
    }

    companion object {
        @JvmStatic
        fun PriorityGroup.setPriority(role: TicketPriority?) {
            // A null role maps to id 0.
            check(role?.intVal ?: 0)
        }
    }

}
