/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** A labelled slider over a whole-number range that shows its value and reports changes the user makes. */
public class ValueSliderView extends LinearLayout {
    public interface Listener {
        void onValueChanged(int value);
    }

    private final TextView label;
    private final SeekBar seekBar;
    private final TextView valueText;
    private Listener listener;
    private int min;
    private boolean notify = true;

    public ValueSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        label = new TextView(context);
        seekBar = new SeekBar(context);
        valueText = new TextView(context);
        addView(label);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueText);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(getValue()));
                if (notify && listener != null) listener.onValueChanged(getValue());
            }
            @Override public void onStartTrackingTouch(SeekBar bar) {}
            @Override public void onStopTrackingTouch(SeekBar bar) {}
        });
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public void setup(String labelText, int min, int max, int value) {
        label.setText(labelText);
        this.min = min;
        seekBar.setMax(max - min);
        setValue(value, false);
    }

    public int getValue() { return seekBar.getProgress() + min; }

    /** Moves the slider; the listener hears of it only when notifyListener is set. */
    public void setValue(int value, boolean notifyListener) {
        notify = notifyListener;
        seekBar.setProgress(value - min);
        valueText.setText(String.valueOf(getValue()));
        notify = true;
    }
}
