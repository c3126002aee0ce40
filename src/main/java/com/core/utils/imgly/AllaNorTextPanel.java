package com.core.utils.imgly;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.lorsarix.R;

import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.utils.ViewUtils;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.VectorUtils;

/**
 * Text entry panel that keeps its input field above the soft keyboard and writes the trimmed text
 * back to AllaNorCustomSettings.
 */
@StateEvents
public class AllaNorTextPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {

    public boolean editMode = false;
    public AllaNorCustomSettings textSetting;
    public EditText editText;
    public View blurView;
    public TextInBoundsDrawer textMeasure;

    public View contentView = null;
    public View actionBar = null;
    public View rootView = null;
    public View panelView;

    @Keep
    public AllaNorTextPanel(StateHandler stateHandler) {
        super(stateHandler);
        textSetting = stateHandler.getSettingsModel(AllaNorCustomSettings.class);
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{AllaNorCustomSettings.class};
    }

    @Override
    public int getLayoutResource() {
        return R.layout.imgly_panel_tool_text;
    }

    @Override
    public void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);
        this.panelView = panelView;
        rootView = panelView.getRootView();
        actionBar = rootView.findViewById(R.id.imglyActionBar);

        this.editText = panelView.findViewById(R.id.textInputField);
        this.blurView = panelView.findViewById(R.id.rootView);
        this.contentView = panelView.findViewById(R.id.contentView);

        editMode = true;

        this.editText.setText(textSetting.getText());
        this.editText.setSingleLine(false);
        this.editText.setLines(5);
        // Input is capped at 250 characters; the setting never gets longer text from this field.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
        this.editText.setSelection(this.editText.getText().length());

        // The layout listener must be in place before the keyboard opens, so each resize can refit
        // the views.
        checkKeyboardHeight(true);

        // create a new instance of TextInBoundDrawer to measure the text line height
        textMeasure = new TextInBoundsDrawer();
        Paint paint = textMeasure.getPaint();
        paint.setTypeface(editText.getTypeface());
        paint.setTextSize(editText.getTextSize());
    }

    @Override
    public Animator createShowAnimator(View view) {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(blurView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(blurView, "translationY", blurView.getHeight(), 0)
        );

        set.addListener(new SetHardwareAnimatedViews(blurView));

        set.setDuration(300L);
        //Wait for the animation, then show the keyboard
        set.addListener(new Animator.AnimatorListener() {
            public boolean isCanceled = false;

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                switchKeyboardVisibility(!isCanceled);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        return set;
    }

    @Override
    public Animator createExitAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                // fade out and move the panel out of the screen
                ObjectAnimator.ofFloat(view, "alpha", 1, 0),
                ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight())
        );

        // This helper enable the hardware animation for your top level views and set it after the
        // animation ends back to software animation
        set.addListener(new SetHardwareAnimatedViews(view));

        set.setDuration(300L);
        return set;
    }

    /**
     * Install keyboard size flexible
     *
     * @param installHeightListener add height change listener if true and otherwise remove height change listener
     */
    public void checkKeyboardHeight(boolean installHeightListener) {
        if (panelView != null) {
            // Removing first keeps a second install from adding the same listener twice.
            panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            if (installHeightListener) {
                panelView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            } else {
                editText.setTranslationY(0);
                if (actionBar != null) {
                    actionBar.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Toggle the keyboard state
     *
     * @param showKeyboard if true we try to show the keyboard if false we try to hide the keyboard
     */
    public void switchKeyboardVisibility(boolean showKeyboard) {
        if (editText != null) {

            InputMethodManager imm = (InputMethodManager) PESDK.getAppSystemService(Context.INPUT_METHOD_SERVICE);
            if (showKeyboard) {
                editText.requestFocusFromTouch();
                // Flag 1 is SHOW_IMPLICIT.
                imm.showSoftInput(editText, 1);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * This is needed to reset the size of the contentView.
     * Change its height by subtracting the keyboard size from the screen height
     * The text field floats on the top of the keyboard so we can set the lines the field can show
     */
    @Override
    public void onGlobalLayout() {
        if (panelView != null) {
            View panelViewRoot = panelView.getRootView();

            Rect visibleFrame = ViewUtils.obtainScreenVisibleDisplayFrame(panelViewRoot);

            int[] screenPosition = new int[2];
            panelView.getLocationOnScreen(screenPosition);

            // Covers the case where the screen position is given relative to the visible frame
            // rather than the whole screen.
            if (screenPosition[1] < visibleFrame.top) {
                screenPosition[1] += visibleFrame.top;
            }

            if (editText != null && actionBar != null && contentView != null) {

                // The content height is the visible frame less the action bar, so it shrinks as
                // the keyboard opens.
                contentView.getLayoutParams().height = ((int) visibleFrame.height() - actionBar.getHeight());
                contentView.invalidate();

                float top = ViewUtils.getOriginScreenViewY(actionBar);
                float bottom = top + actionBar.getHeight();

                // cut is how far the action bar reaches below the visible area; for example bottom
                // 1800 and frame bottom 1200 gives 600, so the bar moves up 600 px. It is never
                // negative, so the bar never moves down.
                float cut = bottom - visibleFrame.bottom;

                cut = Math.max(0, cut);

                actionBar.setTranslationY(-cut);

                VectorUtils.cutVerticalIntersection(visibleFrame,
                        top + actionBar.getTranslationY(),
                        bottom + actionBar.getTranslationY()
                );


                float contentViewTop = ViewUtils.getOriginScreenViewY(contentView);
                if (top < visibleFrame.centerY()) {
                    contentView.setTranslationY(Math.max(0, bottom - contentViewTop));
                }

                // Line count is the free height over one line height; for example 900 px with 45
                // px lines gives 20 lines. Min and max are set to the same count only when it
                // changes, to avoid needless relayouts.
                int lines = (int) ((visibleFrame.height() - actionBar.getHeight()) / textMeasure.getUnsafeLineHeight());
                if (lines != editText.getMaxLines()) {
                    editText.setMinLines(lines);
                    editText.setMaxLines(lines);
                }
            }

            RectRecycler.recycle(visibleFrame);
        }
    }

    @Override
    public int onBeforeDetach(View panelView, boolean discardPanel) {
        // The blur view slides down from where it is now to its full measured height.
        if (blurView != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(blurView, "translationY", blurView.getTranslationY(), blurView.getMeasuredHeight())
            );

            // This helper enable the hardware animation for your top level views and set it after the
            // animation ends back to software animation
            set.addListener(new SetHardwareAnimatedViews(panelView));

            set.setDuration(300L);
            set.start();
        }

        // remove the keyboard layout listener
        checkKeyboardHeight(false);

        //Hide the keyboard the same time it starts the panel exit animation
        switchKeyboardVisibility(false);
        // Discarded panels do not save their text, so leaving without confirming keeps the old
        // setting.
        if (!discardPanel && editText != null) {
            optSetText();
        }

        // The base call always gets false, whatever discardPanel was.
        return super.onBeforeDetach(panelView, false);
    }

    @Override
    public void onDetached() {
        // The action bar is looked up again because the panel may have been detached from its
        // earlier root; its offset is reset so it is not left shifted.
        rootView = panelView != null ? panelView.getRootView() : null;
        actionBar = rootView != null ? rootView.findViewById(R.id.imglyActionBar) : null;
        if (actionBar != null) {
            actionBar.setTranslationY(0);
        }
    }

    public void optSetText() {
        if (editText != null) {
            String text = editText.getText().toString().trim();
            textSetting.setText(text);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action, whatever its id, closes the panel by going back one menu level, and
        // the event is marked handled.
        getStateHandler().getStateModel(UiStateMenu.class).goBackwards(false);
        return true;
    }
}
