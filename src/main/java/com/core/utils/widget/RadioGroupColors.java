/*
 * Builds a horizontal row of RadioButtonColor swatches from color names and keeps at most one
 * checked. Each button's id is its position, and clicks come back through onSelected into check,
 * which unchecks the old button, checks the new one and records its id. The change listener is
 * told only about selections made by clicking, not about setDefaultIndex.
 */
package com.core.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * For create a list of radioButtons and change color by selection.
 * See: method addRadioColors(List<String> colors)
 */
public class RadioGroupColors extends LinearLayout implements RadioButtonColor.onRadioColorListener{

	/**
	 * The color radio button that is selected.
	 */
	public int mCheckedId = -1;
	/**
	 * Kept so setDefaultIndex can look up the color name for a position.
	 */
	public List<String> colors;
	public OnCheckedChangeListener mOnCheckedChangeListener;

	public RadioGroupColors(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	/**
	 * Created list of radioButtons {@link RadioButtonColor}
	 * @param colors {@link String}
	 */
	public void addRadioColors(List<String> colors) {
		this.colors = colors;
		setOrientation(HORIZONTAL);
		// The weight sum equals the button count, so each weight-1 button takes an equal width.
		setWeightSum(colors.size());
		for(int i = 0; i < colors.size(); i++) {
			RadioButtonColor button = new RadioButtonColor(getContext());
			// The id is the list position, which check and findViewById rely on to reach the
			// button again.
			button.createLayout(i, colors.get(i));
			button.setOnRadioColorListener(this);
			addView(button);
		}
	}

	/**
	 * Set default selection
	 * @param position int
	 */
	public void setDefaultIndex(int position) {
		// The position must be within colors; passing false keeps the change listener from being
		// called.
		if (colors != null) check(position, colors.get(position), false);
	}

	@Override
	public void onSelected(RadioButtonColor buttonColor, String color) {
		check(buttonColor.getId(), color, true);
	}

	public final void check(int id, String color, Boolean isManualSelect) {
		// don't even bother
		if (id != -1 && (id == mCheckedId)) {
			return;
		}
		// The old button is unchecked before the new one is checked; an id of -1 only clears the
		// current selection.
		if (mCheckedId != -1) {
			setCheckedStateForView(mCheckedId, false);
		}
		if (id != -1) {
			setCheckedStateForView(id, true);
		}
		setCheckedId(id);
		// Notifies only for clicks, after mCheckedId already holds the new id.
		if (isManualSelect) setOnCheckedChangeListener(color);
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(RadioGroupColors group, int checkedId, String color);
	}

	private void setCheckedId(int id) {
		if (id != mCheckedId) {
			mCheckedId = id;
		}
	}

	/**
	 * This String overload sets nothing; it sends the current id and the given color to the
	 * registered listener.
	 */
	private void setOnCheckedChangeListener(String color) {
		if (mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId, color);
		}
	}

	public final View setCheckedStateForView(int viewId, boolean checked) {
		// Only descendants are searched; a missing view or one of another type is left alone but
		// still returned.
		View checkedView = findViewById(viewId);
		if (checkedView instanceof RadioButtonColor) {
			((RadioButtonColor) checkedView).setChecked(checked);
		}
		return checkedView;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

}
