/*
 * A two-segment toggle built as a horizontal LinearLayout. The constructor reads the drawables,
 * texts and a default index from XML attributes, then setValues adds two equally weighted
 * SwitchCustomerItem children with ids 0 and 1. Tapping a segment calls check, which unchecks the
 * old segment, checks the new one by view id and records mCheckedId. setCheckedId notifies the
 * listener only when that id really changes, and each item redraws its own colors and background
 * in showView.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.lorsarix.R

class SwitchCustom @SuppressLint("Recycle") constructor(context: Context, attrs: AttributeSet, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    /**
     * -1 means no segment is checked; otherwise it is the id of the checked segment, which is also
     * its index.
     */
    private var mCheckedId = -1
    var listener: OnSwitchItemListener? = null
    private var leftText = ""
    private var mDefaultValue = 0
    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwitchCustom)
        val leftDrawable: Int = typedArray.getResourceId(R.styleable.SwitchCustom_leftDrawable, -1)
        val rightDrawable: Int =
            typedArray.getResourceId(R.styleable.SwitchCustom_rightDrawable, -1)
        val leftText: String? = typedArray.getString(R.styleable.SwitchCustom_leftText)
        this.leftText = leftText ?: ""
        val rightText: String? = typedArray.getString(R.styleable.SwitchCustom_rightText)
        mDefaultValue = typedArray.getInt(R.styleable.SwitchCustom_defaultValue, 0)
        typedArray.recycle()
        // Missing text attributes become empty strings, so no text view is added for that segment;
        // a missing drawable stays -1 and adds no icon.
        setValues(leftDrawable, rightDrawable, leftText ?: "", rightText ?: "")
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    fun setValues(leftDrawable: Int, rightDrawable: Int, leftText: String, rightText: String) {
        orientation = HORIZONTAL
        weightSum = 2f
        // Both segments share this one params object: zero width with weight 1 out of a sum of 2,
        // so each segment takes half the width.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.weight = 1f

        val item: SwitchCustomerItem = SwitchCustomerItem(context).apply {
            setResourceValue(0, leftDrawable, leftText)
            setOnClickListener { check(0) }
            layoutParams = params
        }
        addView(item)

        val item1: SwitchCustomerItem = SwitchCustomerItem(context).apply {
            setResourceValue(1, rightDrawable, rightText)
            setOnClickListener { check(1) }
            layoutParams = params
        }
        addView(item1)

        // Runs after both children are added so findViewById can find them; when reached from
        // init, listener is still null, so the first selection is not reported.
        check(mDefaultValue)
    }

    fun setDefaultValue(number: Int) {
        mDefaultValue = number
        check(mDefaultValue)
    }

    fun setOnSwitchListener(listener: OnSwitchItemListener) {
        this.listener = listener
    }

    /**
     * Example: with segment 0 checked, check(1) unchecks 0, checks 1 and reports 1, and a second
     * check(1) does nothing. check(-1) clears the checked segment and reports -1 once; when
     * nothing is checked it does nothing.
     */
    fun check(viewId: Int) {
        if (viewId == -1 || viewId != mCheckedId) {
            if (mCheckedId != -1) {
                setCheckedStateForView(mCheckedId, false)
            }
            if (viewId != -1) {
                setCheckedStateForView(viewId, true)
            }
            setCheckedId(viewId)
        }
    }

    private fun setCheckedId(viewId: Int) {
        if (viewId != mCheckedId) {
            mCheckedId = viewId
            listener?.onSwitchChanged(mCheckedId)
        }
    }

    /**
     * Only SwitchCustomerItem children change state; any other view found under the id is returned
     * unchanged.
     */
    fun setCheckedStateForView(viewId: Int, checked: Boolean): View {
        val checkedView = findViewById<View>(viewId)
        if (checkedView is SwitchCustomerItem) {
            checkedView.setChecked(checked)
        }
        return checkedView
    }

    inner class SwitchCustomerItem(context: Context) : RelativeLayout(context), Checkable {
        private var mChecked = false
        private var mDrawable: Int? = null
        private var mText = ""
        var imageView: ImageViewCustom? =  null
        var textView: TextViewCustom? = null

        /**
         * The id set here is the one check looks up, and showView also uses it to choose the
         * rounded background.
         */
        fun setResourceValue(id: Int, drawable: Int, text: String) {
            setId(id)
            mDrawable = drawable
            mText = text
            // Clearing the children first lets this be called again without stacking views; the
            // current checked state is applied again at the end.
            removeAllViews()
            // Only positive resource ids add an icon, so the -1 attribute default skips it.
            if (drawable > 0) {
                val imageViewCustom = ImageViewCustom(context)
                imageViewCustom.setImageResource(drawable)
                addView(imageViewCustom)
                // addView has already given the child default RelativeLayout params, which are
                // changed here to center it.
                val params = imageViewCustom.layoutParams as LayoutParams
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                imageViewCustom.layoutParams = params
                imageView = imageViewCustom
            }
            if (text.isNotEmpty()) {
                val textViewCustom = TextViewCustom(context)
                textViewCustom.text = text
                addView(textViewCustom)
                val params = textViewCustom.layoutParams as LayoutParams
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                textViewCustom.layoutParams = params
                textView = textViewCustom
            }
            showView(mChecked)
        }

        override fun isChecked(): Boolean {
            return mChecked
        }

        /**
         * Only moves from unchecked to checked; toggling a checked item leaves it checked.
         */
        override fun toggle() {
            if (!isChecked) {
                setChecked(!mChecked)
            }
        }

        override fun setChecked(checked: Boolean) {
            if (mChecked != checked) {
                mChecked = checked
                showView(checked)
            }
        }

        /**
         * Also writes mChecked, so a direct call changes what isChecked reports. Unchecked gives
         * no background with blue icon and text; checked gives white icon and text on blue.
         */
        fun showView(checked: Boolean) {
            mChecked = checked
            if (!mChecked) {
                background = null
                imageView?.setTintColor(R.color.blue_active)
                textView?.setTextColor(ContextCompat.getColor(context, R.color.blue_active))
            } else {
                // The rounded side is chosen by the segment id, so segment 0 gets the left
                // background and segment 1 the right one.
                background = ContextCompat.getDrawable(context, if(id == 0) R.drawable.bg_blue_round_left else R.drawable.bg_blue_round_right)
                imageView?.setTintColor(R.color.white)
                textView?.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnSwitchItemListener {
        /**
         * Called when the checked radio button has changed. When the checked ID
         * is -1, no radio button is selected.
         *
         * @param checkedId the unique identifier of the newly checked radio
         * button
         */
        fun onSwitchChanged(checkedId: Int)
    }
}
