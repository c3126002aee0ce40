package com.pspdfkit.internal.ui.inspector

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.graphics.ColorUtils
import com.google.android.material.textfield.TextInputLayout
import com.pspdfkit.R
import com.pspdfkit.internal.ui.views.ValueSliderView
import com.pspdfkit.internal.utilities.LocalizationUtils
import com.pspdfkit.internal.utilities.StringUtils

/**
 * Custom color picker view that allows picking colors using RGB, HSL and HEX modes.
 * There are three modes in this picker view, each is for picking colors in different color space
 * and all colors are synchronized across modes. For RGB and HSL mode there are three sliders while
 * the HEX mode is represented with a single text entry.
 *
 * If you want to receive notifications about color changes use [setListener]. A single listener
 * receives notifications about color changes regardless of mode that is currently used.
 */
internal class CustomColorPickerView
/**
 * Creates a new custom color picker view.
 *
 * @param context The context to use.
 * @param attrs Attribute set to use.
 * @param defStyleAttr Attribute set for styling.
 */
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Interface that can be passed to [setListener] used for getting a call when a
     * new color has been picked.
     */
    interface OnColorPickedListener {
        /**
         * Called when a new color has been picked.
         *
         * @param color The picked color
         */
        fun onColorPicked(color: Int)
    }

    /** Listener that will be called when a new color has been picked.  */
    var listener: OnColorPickedListener? = null

    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private val sliderContainer: View
    private val slider1: ValueSliderView
    private val slider2: ValueSliderView
    private val slider3: ValueSliderView
    private val modeSwitcher: RadioGroup

    private val hexContainer: View
    private val hexEditContainer: TextInputLayout
    private val hexEditText: EditText
    private val pasteHexButton: Button

    @ColorInt
    private var currentColor = Color.RED

    /** Returns the currently picked color.  */
    @ColorInt
    fun getCurrentColor(): Int {
        return currentColor
    }

    /** Sets the color that will be displayed on these controls.  */
    fun setCurrentColor(@ColorInt color: Int) {
        // Fields are refreshed only on a real change, so setting the same color again does not
        // rewrite the sliders or the hex text.
        val colorChanged = currentColor != color
        currentColor = color
        if (colorChanged) {
            updateFieldsWithColor()
        }
    }

    /** Returns the currently picked mode.  */
    fun getCurrentMode(): Int {
        return modeSwitcher.checkedRadioButtonId
    }

    /** Sets the picking mode for the view.  */
    fun setCurrentMode(@IdRes mode: Int) {
        modeSwitcher.check(mode)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.pspdf__custom_color_picker, this)
        orientation = VERTICAL

        sliderContainer = findViewById(R.id.pspdf__slider_container)

        slider1 = findViewById(R.id.pspdf__custom_color_slider_1)
        // Slider moves notify the listener; programmatic updates in updateFieldsWithColor pass
        // false to setValue, which keeps them from looping back here.
        slider1.setListener { updateColorWithFields(true) }
        slider2 = findViewById(R.id.pspdf__custom_color_slider_2)
        slider2.setListener { updateColorWithFields(true) }
        slider3 = findViewById(R.id.pspdf__custom_color_slider_3)
        slider3.setListener { updateColorWithFields(true) }

        modeSwitcher = findViewById(R.id.pspdf__custom_color_picker_switcher)
        modeSwitcher.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.pspdf__custom_color_picker_hsl) {
                setupForHSL()
            } else if (checkedId == R.id.pspdf__custom_color_picker_rgb) {
                setupForRGB()
            } else if (checkedId == R.id.pspdf__custom_color_picker_hex) {
                setupForHex()
            }
        }

        hexContainer = findViewById(R.id.pspdf__hex_container)

        hexEditContainer = findViewById(R.id.pspdf__hex_entry_container)
        hexEditText = findViewById(R.id.pspdf__hex_entry)
        hexEditText.setOnEditorActionListener { _, _, _ ->
            updateColorWithFields(true)
            // Returning false leaves the editor action unconsumed, so the default IME behavior
            // such as closing the keyboard still happens.
            false
        }

        pasteHexButton = findViewById(R.id.pspdf__paste_hex_button)
        pasteHexButton.setOnClickListener {
            clipboardManager.primaryClip?.let { clipData ->
                if (clipData.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                    clipData.description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)
                ) {
                    // Only the first clip item is read. A value without a leading '#' gets one, so
                    // "FF0000" parses the same as "#FF0000".
                    var hexCode = clipData.getItemAt(0).text
                    if (!hexCode.startsWith('#')) {
                        hexCode = "#$hexCode"
                    }

                    try {
                        // Color.parseColor throws IllegalArgumentException for unknown text; that
                        // case shows a toast and keeps the current color unchanged.
                        val parsedColor = Color.parseColor(hexCode.toString())
                        setCurrentColor(parsedColor)
                        // This runs again even though setCurrentColor may skip the refresh, so the
                        // fields also show the pasted value when it equals the current color.
                        updateFieldsWithColor()
                        listener?.onColorPicked(parsedColor)
                    } catch (exception: IllegalArgumentException) {
                        val toastMessage = LocalizationUtils.getString(context, R.string.pspdf__color_picker_invalid_color_value)
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // HSL is the initial mode. It also checks the HSL radio button, which fires the change
        // listener and runs setupForHSL a second time.
        setupForHSL()
    }

    private fun setupForHSL() {
        sliderContainer.visibility = VISIBLE
        hexContainer.visibility = INVISIBLE
        // The slider ranges must match the scaling in updateFieldsWithColor and
        // updateColorWithFields: hue is 0..360 degrees, and saturation and lightness are 0..100
        // percent.
        slider1.setup(LocalizationUtils.getString(context, R.string.pspdf__color_picker_hue), 0, HUE_MAX, 0)
        slider2.setup(LocalizationUtils.getString(context, R.string.pspdf__color_picker_saturation), 0, PERCENT_MAX, 0)
        slider3.setup(LocalizationUtils.getString(context, R.string.pspdf__color_picker_lightness), 0, PERCENT_MAX, 0)
        // Checking the button keeps the radio group in step when this is called directly rather
        // than from the group's own listener.
        modeSwitcher.check(R.id.pspdf__custom_color_picker_hsl)
        updateFieldsWithColor()
    }

    private fun setupForRGB() {
        sliderContainer.visibility = VISIBLE
        hexContainer.visibility = INVISIBLE
        slider1.setup(LocalizationUtils.getString(context, R.string.pspdf__color_red), 0, RGB_MAX, 0)
        slider2.setup(LocalizationUtils.getString(context, R.string.pspdf__color_green), 0, RGB_MAX, 0)
        slider3.setup(LocalizationUtils.getString(context, R.string.pspdf__color_blue), 0, RGB_MAX, 0)
        modeSwitcher.check(R.id.pspdf__custom_color_picker_rgb)
        updateFieldsWithColor()
    }

    private fun setupForHex() {
        sliderContainer.visibility = INVISIBLE
        hexContainer.visibility = VISIBLE
        modeSwitcher.check(R.id.pspdf__custom_color_picker_hex)
        updateFieldsWithColor()
    }

    private fun updateFieldsWithColor() {
        when (modeSwitcher.checkedRadioButtonId) {
            R.id.pspdf__custom_color_picker_hsl -> {
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(currentColor, hsl)
                // ColorUtils returns saturation and lightness as 0..1, so they are scaled to
                // percent. Truncation drops fractions: 0.505 becomes 50, so a round trip can shift
                // the color slightly.
                slider1.setValue(hsl[0].toInt(), false)
                slider2.setValue((hsl[1] * PERCENT_MAX).toInt(), false)
                slider3.setValue((hsl[2] * PERCENT_MAX).toInt(), false)
            }
            R.id.pspdf__custom_color_picker_rgb -> {
                slider1.setValue(Color.red(currentColor), false)
                slider2.setValue(Color.green(currentColor), false)
                slider3.setValue(Color.blue(currentColor), false)
            }
            R.id.pspdf__custom_color_picker_hex -> {
                // The hex text is written without a '#', because updateColorWithFields adds one
                // before parsing.
                hexEditText.setText(StringUtils.colorToHexColor(currentColor, false, false))
            }
        }
    }

    /**
     * Sync all other fields with the color returned from one of the edit text modes.
     *
     * @param notifyListener If true, listener will be notified about color changes.
     */
    private fun updateColorWithFields(notifyListener: Boolean = false) {
        when (modeSwitcher.checkedRadioButtonId) {
            R.id.pspdf__custom_color_picker_hsl -> {
                // Percent slider values map back to the 0..1 fractions ColorUtils expects, for
                // example 50 becomes 0.5f.
                val saturation = slider2.value / PERCENT_MAX.toFloat()
                val lightness = slider3.value / PERCENT_MAX.toFloat()
                val hsl = floatArrayOf(slider1.value.toFloat(), saturation, lightness)
                currentColor = ColorUtils.HSLToColor(hsl)
            }
            R.id.pspdf__custom_color_picker_rgb -> {
                // Color.rgb always yields an opaque color, so any alpha in the previous color is
                // lost when editing in RGB mode.
                currentColor = Color.rgb(slider1.value, slider2.value, slider3.value)
            }
            R.id.pspdf__custom_color_picker_hex -> {
                try {
                    // On a parse failure currentColor keeps its old value and the field shows an
                    // error, yet the listener below is still notified with that old color.
                    currentColor = Color.parseColor("#" + hexEditText.text)
                    hexEditContainer.error = null
                } catch (exception: IllegalArgumentException) {
                    val string = LocalizationUtils.getString(context, R.string.pspdf__color_picker_invalid_color_value)
                    hexEditContainer.error = string
                }
            }
        }
        if (notifyListener) {
            listener?.onColorPicked(currentColor)
        }
    }

    companion object {
        private const val HUE_MAX = 360
        private const val PERCENT_MAX = 100
        private const val RGB_MAX = 255
    }
}
