/*
 * Shows an indeterminate ProgressBar animated by a SpinKit sprite. The constructor reads a color
 * attribute, then initLayout builds a sprite in the WAVE style and installs it. The public
 * drawable setter accepts only a Sprite and hands it to a private overload, which stores it in
 * mSprite, applies the color and starts it when the view is visible. When the window regains focus
 * the animation restarts; screen-off and unscheduling stop it.
 */
package com.core.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

import com.lorsarix.R
import com.github.ybq.android.spinkit.SpriteFactory
import com.github.ybq.android.spinkit.Style
import com.github.ybq.android.spinkit.sprite.Sprite

class WaitingLoader : ProgressBar {

    private var mStyle: Style = Style.WAVE
    /**
     * Color given to sprites that have none; replaced by attribute index 0 when attributes are
     * read.
     */
    private var mColor = -0x1
    private lateinit var mSprite: Sprite

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        R.style.SpinKitView
    )
    @SuppressLint("Recycle", "CustomViewStyleable")
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Gives mSprite a value before initLayout swaps in the sprite that is displayed.
        mSprite = SpriteFactory.create(mStyle)
        val a = context?.obtainStyledAttributes(
            attrs,
            R.styleable.WaitingLoader,
            defStyleAttr,
            defStyleRes
        )
        if (a != null) {
            mColor = a.getColor(0, -1)
            a.recycle()
        }
        initLayout()
        isIndeterminate = true
    }

    fun initLayout() {
        // A fresh sprite is colored and installed through the public setter; the explicit start
        // runs whether or not the view is visible.
        val d: Sprite = SpriteFactory.create(mStyle)
        d.color = mColor
        setIndeterminateDrawable(d)
        d.start()
    }

    override fun setIndeterminateDrawable(d: Drawable?) {
        // After require, d is smart-cast to Sprite, so this call resolves to the private Sprite
        // overload rather than to itself; any other drawable throws IllegalArgumentException.
        require(d is Sprite) { "this d must be instance of Sprite" }
        setIndeterminateDrawable(d)
    }

    private fun setIndeterminateDrawable(sprite: Sprite) {
        super.setIndeterminateDrawable(sprite)
        mSprite = sprite
        // A sprite color of 0 counts as unset and takes mColor.
        if (sprite.color == 0) // not set by user
            mSprite.color = mColor
        // Calling onSizeChanged again with the current size makes ProgressBar recompute the bounds
        // for the new drawable.
        onSizeChanged(width, height, width, height)
        if (visibility == VISIBLE) {
            mSprite.start()
        }
    }

    override fun getIndeterminateDrawable(): Sprite {
        return mSprite
    }

    override fun unscheduleDrawable(who: Drawable?) {
        super.unscheduleDrawable(who)
        if (who is Sprite) {
            who.stop()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus && visibility == VISIBLE) {
            mSprite.start()
        }
    }

    override fun onScreenStateChanged(screenState: Int) {
        super.onScreenStateChanged(screenState)
        // Only screen-off is handled here; the animation restarts through onWindowFocusChanged.
        if (screenState == SCREEN_STATE_OFF) {
            mSprite.stop()
        }
    }

    /**
     * Updates both the stored color and the current sprite.
     */
    fun setColor(color: Int) {
        mColor = color
        mSprite.color = color
        invalidate()
    }
}
