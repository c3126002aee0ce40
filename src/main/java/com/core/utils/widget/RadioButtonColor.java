/*
 * A selectable color swatch: a circle drawable tinted from a color name, with a check image shown
 * when selected. createLayout must run after construction and before setChecked, because it
 * creates imageView. A click does not change the checked state itself; it reports the button and
 * its color name to the listener, which RadioGroupColors uses to check this button and uncheck the
 * previous one.
 */
package com.core.utils.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lorsarix.R;

public class RadioButtonColor extends RelativeLayout implements Checkable, View.OnClickListener {

    /**
     * Stays null until createLayout runs, so setChecked before that call throws.
     */
    public ImageViewCustom imageView;
    public String color;
    public boolean mChecked = false;
    /**
     * Receives clicks; when none is set, clicks are ignored.
     */
    public onRadioColorListener listener;

    public RadioButtonColor(Context context) {
        super(context);
    }

    public void createLayout(int id, String colorString) {
        setId(id);
        this.color = colorString;

        // Width and height match the parent with weight 1, so inside a LinearLayout whose
        // weightSum equals the button count, each button gets an equal share.
        LinearLayout.LayoutParams paramsBtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        setOnClickListener(this);
        setLayoutParams(paramsBtn);

        imageView = new ImageViewCustom(getContext());
        imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_closed));
        changeDrawableColor(imageView.getBackground(), colorString);
        // 42dp square box, centered; the 8dp padding insets the check image within the circle.
        int dim = dpToPx(42);
        LayoutParams layoutParams = new LayoutParams(dim, dim);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        int imageSize = dpToPx(8);
        imageView.setPadding(imageSize, imageSize, imageSize, imageSize);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
    }

    /**
     * Resolves the color value for a color name
     *
     * @param color String
     */
    public final int getColor(String color) {
        int colorId;
        // Any unlisted name, "red" included, falls back to red; a null name makes the switch
        // throw.
        switch (color) {
            case "green": {
                colorId = R.color.button_green;
                break;
            }
            case "yellow": {
                colorId = R.color.yellow;
                break;
            }
            case "cyan": {
                colorId = R.color.cyan;
                break;
            }
            case "magenta": {
                colorId = R.color.magenta;
                break;
            }
            case "purple": {
                colorId = R.color.purple;
                break;
            }
            default: {
                colorId = R.color.red;
                break;
            }
        }

        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Changing color for the circle drawable
     *
     * @param drawable {@link Drawable}
     * @param color {@link String}
     */
    public final void changeDrawableColor(Drawable drawable, String color) {
        // Only these three drawable types are tinted; any other background keeps its own color.
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable)drawable).getPaint().setColor(getColor(color));
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable)drawable).setColor(getColor(color));
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable)drawable).setColor(getColor(color));
        }
    }

    @Override
    public void onClick(View v) {
        // The button's id, set in createLayout, is what the group later uses to find it.
        if (listener != null) {
            listener.onSelected(this, color);
        }
    }

    public void setOnRadioColorListener (onRadioColorListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Acts only on a real change; resource 0 clears the check image.
        if (mChecked != checked) {
            mChecked = checked;
            imageView.setImageResource((checked) ? R.mipmap.chosen_color : 0);
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates; at density 1.5, 42dp gives 63 pixels.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Only ever checks, never unchecks, matching radio-button behavior.
        if (!isChecked()) {
            setChecked(!mChecked);
        }
    }

    public interface onRadioColorListener {
        void onSelected(RadioButtonColor buttonColor, String color);
    }

}
