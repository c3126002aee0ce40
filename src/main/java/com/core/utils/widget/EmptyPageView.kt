/*
 * Renders a full-area placeholder that shows a spinner, an empty-state card or an error card,
 * chosen by the status passed to setPageStatus, often through the pageStatus data-binding
 * attribute. Each status change removes all children and builds a fresh vertical LinearLayout of
 * image, texts and buttons, centred at 280dp wide. The two init overloads build those cards, and
 * action and actionSecondary build their buttons. Button clicks report through
 * onActionClickListener, with true for the primary and false for the secondary action. A touch
 * listener is swapped per status so that loading or action-less states consume touches.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.core.utils.exception.message
import com.core.utils.extension.dpToPx
import com.core.utils.extension.openLinkInExternalBrowser
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.ErrorStatus
import com.core.widget.emptyPage.LoadingStatus
import com.lorsarix.R

/**
 * Inside this class, LayoutParams resolves to RelativeLayout.LayoutParams, including where it is
 * passed to the inner LinearLayout's addView.
 */
class EmptyPageView : RelativeLayout {
    /**
     * Public field for Java callers; it is read at click time, so a listener set after a card is
     * built still receives that card's clicks.
     */
    @JvmField
    var onActionClickListener: ((primaryAction: Boolean) -> Unit)? = null

    /**
     * Two-argument form used by layout inflation; it delegates with a zero default style.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        // With a null context nothing is shown; otherwise the view starts in the loading state
        // until setPageStatus replaces it.
        context ?: return
        startLoading()
    }

    /**
     * Builds the error card: a fixed 75dp error image, then the error's message only when it
     * resolves to a non-empty string, so an error without a message shows the image alone.
     */
    fun init(context: Context, item: ErrorStatus): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        val padding = context.dpToPx(8f)
        val size = context.dpToPx(75f)

        val layoutParamImage =  LayoutParams(size, size)

        linearLayout.gravity = Gravity.CENTER_HORIZONTAL

        val image = AppCompatImageView(context)
        image.setImageResource(R.drawable.something_went_wrong)
        linearLayout.addView(image, layoutParamImage)

        val errorText = item.error.message(context)

        if (errorText.isNotEmpty()) {
            val layoutParamTitle = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            // 8dp gap between the image and the message.
            layoutParamTitle.setMargins(0, padding, 0, 0)

            val title = AppCompatTextView(context)
            title.textAlignment = View.TEXT_ALIGNMENT_CENTER

            title.text = errorText
            title.setTextColor(ContextCompat.getColor(context, R.color.text_color_black))
            title.setTextAppearance(R.style.body1)
            linearLayout.addView(title, layoutParamTitle)
        }

        return linearLayout
    }

    /**
     * Builds the empty-state card top to bottom in a fixed order: icon, title, content, primary
     * button, secondary button, description link. Title and content are resource ids where 0 means
     * absent; action, secondaryAction and description are nullable and skipped when null. For
     * example, a status with only an icon and content yields an image followed by one grey label.
     */
    fun init(context: Context, item: EmptyStatus): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The container, image and texts are made non-clickable and disabled, so only the buttons
        // and the description link react to taps.
        linearLayout.isClickable = false
        linearLayout.isEnabled = false
        linearLayout.setOnClickListener(null)
        val smallPadding = context.dpToPx(4f)
        val padding = context.dpToPx(15f)
        val size = context.dpToPx(75f)

        val layoutParamImage = LayoutParams(
            size,
            size
        )

        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        val image = AppCompatImageView(context)
        image.setImageResource(item.icon)
        image.isClickable = false
        image.isEnabled = false
        linearLayout.addView(image, layoutParamImage)


        if (item.title != 0) {
            val title = AppCompatTextView(context)
            title.textAlignment = View.TEXT_ALIGNMENT_CENTER
            title.isClickable = false
            title.isEnabled = false
            title.setText(item.title)
            title.setTextColor(ContextCompat.getColor(context, R.color.text_color_black))
            title.setTextAppearance(R.style.body1)
            val layoutParamTitle = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            layoutParamTitle.setMargins(0, padding, 0, 0)

            linearLayout.addView(title, layoutParamTitle)
        }

        if (item.content != 0) {
            val subTitle = AppCompatTextView(context)
            subTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            subTitle.isClickable = false
            subTitle.isEnabled = false
            subTitle.setText(item.content)
            subTitle.setTextColor(ContextCompat.getColor(context, R.color.background_dark_hover))

            subTitle.setTextAppearance(R.style.label)
            val layoutParamContent = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            linearLayout.addView(subTitle, layoutParamContent)
        }

        item.action?.let {
            val action = action(context, it)
            // The primary button reports true; the secondary one below reports false.
            action.setOnClickListener { onActionClickListener?.invoke(true) }
            val layoutParamContent = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            val margin = context.dpToPx(20f)
            layoutParamContent.setMargins(margin, margin, margin, 0)
            linearLayout.addView(action, layoutParamContent)
        }

        item.secondaryAction?.let {
            val action = actionSecondary(context, it)
            action.setOnClickListener { onActionClickListener?.invoke(false) }
            val layoutParamContent = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            val margin = context.dpToPx(20f)
            layoutParamContent.setMargins(margin, margin, margin, 0)
            linearLayout.addView(action, layoutParamContent)
        }

        // The description becomes a blue text link that opens description.link outside the app.
        // Only when a description is present does the whole card also get 10dp horizontal and 12dp
        // vertical padding.
        item.description?.let { description ->
            val action = AppCompatTextView(context)
            action.setOnClickListener {
                context.openLinkInExternalBrowser(description.link)
            }
            action.text = description.title
            action.setTextAppearance(R.style.body2)
            action.setTextColor(ContextCompat.getColor(context, R.color.blue_idle))

            val layoutParamContent = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            linearLayout.gravity = Gravity.CENTER_HORIZONTAL
            val margin = context.dpToPx(10f)
            val marginTop = context.dpToPx(12f)
            layoutParamContent.setMargins(0, marginTop, 0, 0)
            linearLayout.setPadding(margin, marginTop, margin, marginTop)
            linearLayout.addView(action, layoutParamContent)
        }

        return linearLayout
    }

    /**
     * Builds a button whose text comes from the title resource when non-zero, else from titleStr.
     * With neither, the button gets no text and keeps its default text colour and appearance. The
     * action's tint colours both the text and the start icon, and background supplies the
     * drawable.
     */
    fun action(context: Context, action: Action): AppCompatButton {
        val padding = context.dpToPx(16f)
        val button = AppCompatButton(context)
        val buttonTextColor = ContextCompat.getColor(context, action.tint())

        if (action.title != 0) {
            button.setText(action.title)
            button.setTextColor(buttonTextColor)
            button.setSupportAllCaps(true)
            button.setAllCaps(false)

            button.setTextAppearance(R.style.body2)
        } else {
            action.titleStr?.let {
                button.text = it
                button.setTextColor(buttonTextColor)
                button.setSupportAllCaps(true)
                button.setAllCaps(false)

                button.setTextAppearance(R.style.body2)
            }
        }

        button.background = ContextCompat.getDrawable(context, action.background())
        button.setPadding(padding, 0, padding, 0)

        // An icon id of 0 means no icon.
        if (action.icon != 0) {
            button.setStartDrawable(action.icon, action.tint())
        }
        return button
    }

    /**
     * Builds the secondary button with the same steps as action; the two differ only in which
     * value the caller's click listener reports.
     */
    fun actionSecondary(context: Context, action: Action): AppCompatButton {
        val padding = context.dpToPx(16f)
        val button = AppCompatButton(context)
        val buttonTextColor = ContextCompat.getColor(context, action.tint())

        if (action.title != 0) {
            button.setText(action.title)
            button.setTextColor(buttonTextColor)
            button.setSupportAllCaps(true)
            button.setAllCaps(false)

            button.setTextAppearance(R.style.body2)
        } else {
            action.titleStr?.let {
                button.text = it
                button.setTextColor(buttonTextColor)
                button.setSupportAllCaps(true)
                button.setAllCaps(false)

                button.setTextAppearance(R.style.body2)
            }
        }

        button.background = ContextCompat.getDrawable(context, action.background())
        button.setPadding(padding, 0, padding, 0)

        if (action.icon != 0) {
            button.setStartDrawable(action.icon, action.tint())
        }
        return button
    }

    /**
     * Replaces every child with one indeterminate blue spinner centred in the view. It leaves
     * visibility and the touch listener unchanged, so setPageStatus sets those.
     */
    fun startLoading() {
        removeAllViews()
        val loadingView = ProgressBar(context).apply {
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.blue_idle
                )
            )
        }
        val rlp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        rlp.addRule(CENTER_IN_PARENT)
        addView(loadingView, rlp)
        invalidate()
    }

    /**
     * Removes the children but keeps visibility, padding and the touch listener, so an empty but
     * visible view may still consume touches.
     */
    fun clear() {
        removeAllViews()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setPageStatus(status: BaseStatus?) {
        removeAllViews()

        // Null hides the view entirely instead of showing any placeholder.
        if (status == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE

            if (status is LoadingStatus) {
                // Swallow touches so they don't reach the views underneath
                setOnTouchListener { _, _ ->  true }
                startLoading()
            } else if (status is EmptyStatus){
                // Both cards are 280dp wide, wrap their height and sit centred. The view itself
                // gets 16dp padding, which stays on it for later statuses since nothing here
                // resets it.
                val padding = context.dpToPx(16f)
                init(context, status).apply {
                    val rlp = LayoutParams(
                        context.dpToPx(280f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    rlp.addRule(CENTER_IN_PARENT)
                    this@EmptyPageView.setPadding(padding, padding, padding, padding)
                    this@EmptyPageView.addView(this, rlp)
                }

                // Without a primary action the view consumes touches; with one, the listener is
                // removed so touches not taken by a child are not consumed here. A secondary
                // action alone still leaves touches consumed.
                if (status.action == null) {
                    setOnTouchListener { _, _ ->  true }
                } else {
                    setOnTouchListener(null)
                }
            } else if (status is ErrorStatus) {
                val padding = context.dpToPx(16f)
                init(context, status).apply {
                    val rlp = LayoutParams(
                        context.dpToPx(280f),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    rlp.addRule(CENTER_IN_PARENT)
                    this@EmptyPageView.setPadding(padding, padding, padding, padding)
                    this@EmptyPageView.addView(this, rlp)
                }
            } else {
                setOnTouchListener { _, _ ->  true }
                clear()
            }
        }

        invalidate()
    }

    /**
     * The Boolean argument is true for the primary button and false for the secondary.
     */
    fun setActionClickListener(listener: (primaryAction: Boolean) -> Unit) {
        onActionClickListener = listener
    }

    companion object {
        /**
         * Lets layouts bind the pageStatus attribute; a null bound value hides the view.
         */
        @JvmStatic
        @BindingAdapter("pageStatus")
        fun EmptyPageView.bindingSetStatus(status: BaseStatus?) {
            setPageStatus(status)
        }
    }
}
