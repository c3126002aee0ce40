/*
 * Shows a full-screen multi-line text field for the caption kept in AllaNorCustomSettings and
 * stores the trimmed text back into it. onAttached fills the field from the settings and registers
 * a global layout listener. onGlobalLayout then refits the action bar, the content area and the
 * line count to the part of the screen the soft keyboard leaves visible. The show animation slides
 * the panel in and opens the keyboard when it finishes. onBeforeDetach reverses this, removes the
 * listener and saves the text unless the exit was a cancel. onAccept and onEditorAction give two
 * more routes to saving or leaving.
 */
package com.allanor.mediaPicker.editors.imgly;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.OnEvent;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.utils.ViewUtils;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.VectorUtils;

/**
 * Text entry panel that edits the caption in AllaNorCustomSettings and writes it back on accept
 * or on non-cancel exit.
 */
@StateEvents
public class AllaNorTextPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {

    /**
     * Must equal AllaNorCustomSettings.getLayerToolId so the tool and layer resolve to this
     * panel.
     */
    public static final String TOOL_ID = "allanor_line_text";
    /**
     * The layout resource id of this panel.
     */
    private static final int LAYOUT = R.layout.imgly_panel_tool_text;

    private View contentView;
    private View actionBar;
    private View rootView;
    private View panelView;
    /**
     * Uses the field's typeface and text size, so its line height matches editText's;
     * onGlobalLayout divides by it.
     */
    private TextInBoundsDrawer textMeasure;
    private View blurView;
    /**
     * Package-visible so that AllaNorTextPanel$2 can set its line count.
     */
    EditText editText;
    private boolean editMode;
    private HorizontalListView quickOptionListView;
    private DataSourceListAdapter quickListAdapter;
    private ArrayList<OptionItem> quickOptionList;


    /**
     * Fetched once in the constructor; every text read and write goes through this instance.
     */
    private AllaNorCustomSettings textSetting;

    @Keep
    public AllaNorTextPanel(StateHandler stateHandler) {
        super(stateHandler);
        this.textSetting = stateHandler.getSettingsModel(AllaNorCustomSettings.class);
    }

    /**
     * Lets undo and redo cover the caption stored in AllaNorCustomSettings.
     */
    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        return new Class[]{
                AllaNorCustomSettings.class,
        };
    }


    /**
     * Returns the layout id of this panel view.
     */
    @Override
    public int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    public void onAttached(Context context, final View newView) {
        super.onAttached(context, newView);
        this.panelView = newView;
        this.rootView = newView.getRootView();
        this.actionBar = rootView.findViewById(ly.img.android.pesdk.ui.R.id.imglyActionBar);

        editText = newView.findViewById(R.id.textInputField);
        blurView = newView.findViewById(R.id.rootView);
        contentView = newView.findViewById(R.id.contentView);

        editMode = true;
          // Starts from the stored caption, then allows up to 250 characters over several lines
          // and places the cursor after the last character.
          editText.setText(textSetting.getText());
        editText.setSingleLine(false);
        editText.setLines(5);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter( 250)});
        editText.setSelection(editText.getText().length());

        // Registers onGlobalLayout so the field resizes as the keyboard opens or closes.
        checkKeyboardHeight(true);
        textMeasure = new TextInBoundsDrawer();
        // Copies the field's typeface and size into the measuring paint; without this, the line
        // height used in onGlobalLayout would not match the field.
        Paint paint = textMeasure.getPaint();
        paint.setTypeface(editText.getTypeface());
        paint.setTextSize(editText.getTextSize());

    }

    /**
     * Builds a spacer followed by undo and redo buttons, both disabled at first; their ids are the
     * ones onHistoryChanged switches on.
     */
    public ArrayList<OptionItem> createQuickOptionList() {
        DataSourceArrayList<OptionItem> optionList = new DataSourceArrayList<>();

        optionList.add(new SpaceFillItem(1));
        // 3 = undo, 2 = redo
        optionList.add(new HistoryOption(3, ly.img.android.pesdk.ui.R.drawable.imgly_icon_undo, false));
        optionList.add(new HistoryOption(2, ly.img.android.pesdk.ui.R.drawable.imgly_icon_redo, false));
        return optionList;
    }



    /**
     * Enables redo (id 2) when at least one redo step exists and undo (id 3) when at least one
     * undo step exists, then redraws each button. Any other id is disabled, and nothing happens
     * while quickOptionList is null.
     */
    @OnEvent({"HistoryState.REDO", "HistoryState.UNDO"})
    public void onHistoryChanged(HistoryState historyState) {
        if ( quickOptionList != null ) {
            for ( OptionItem item : quickOptionList ) {
                if ( item instanceof HistoryOption ) {
                    HistoryOption historyOption = (HistoryOption) item;

                    boolean enable;
                    switch ( historyOption.getId() ) {
                        case 2:
                            enable = historyState.hasRedoState( 1 );
                            break;
                        case 3:
                            enable = historyState.hasUndoState( 1 );
                            break;
                        default:
                            enable = false;
                    }
                    historyOption.setEnabled( enable );
                    quickListAdapter.invalidateItem( historyOption );
                }
            }
        }
    }



    /**
     * Fades blurView in and slides it up from one view height below, over 300 ms.
     */
    @Override
    public Animator createShowAnimator(View root) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(blurView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(blurView, "translationY", blurView.getHeight(), 0)
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(blurView));
        animatorSet.setDuration(300L);

        // Opens the keyboard once the slide finishes. If the animation was canceled it closes the
        // keyboard instead, because onAnimationEnd also runs after a cancel.
        animatorSet.addListener(new Animator.AnimatorListener() {

            boolean isCanceled = false;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                switchKeyboardVisibility(!isCanceled);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animatorSet;
    }

    @SuppressWarnings({"ObjectAnimatorBinding", "Range"})
    @Override
    public Animator createExitAnimator(View root) {
        // Fades the whole root out while moving it down by its own height, over 300 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 1, 0),
                ObjectAnimator.ofFloat(root, "translationY", 0, root.getHeight())
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(root));
        animatorSet.setDuration(300L);
        return animatorSet;
    }

    /**
     * Removing the listener first keeps it registered at most once. Passing false also puts
     * editText and the action bar back at zero translation. Nothing happens before onAttached has
     * set panelView.
     */
    public void checkKeyboardHeight(boolean visible) {
        if (panelView != null) {
            panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            if (visible) {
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
     * Focus is requested before showSoftInput because the input method attaches to the focused
     * view; hiding uses the field's window token.
     */
    public void switchKeyboardVisibility(boolean flag) {
        if (editText != null) {
            InputMethodManager systemService = (InputMethodManager) PESDK.getAppSystemService(Context.INPUT_METHOD_SERVICE);

            if (flag) {
                editText.requestFocusFromTouch();
                systemService.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                systemService.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs on every layout pass while registered. It reads the visible display frame, sizes
     * contentView to that height minus the action bar, and lifts the action bar by the amount it
     * reaches below the visible bottom. A bar spanning 1800 to 1950 with a visible bottom of 1200
     * moves up 750, while a bar fully inside the frame stays at 0.
     */
    @Override
    public void onGlobalLayout() {
        if (panelView != null) {

            Rect visibleBounds = ViewUtils.obtainScreenVisibleDisplayFrame(panelView.getRootView());

            int[] panelLocationOnScreen = new int[2];
            panelView.getLocationOnScreen(panelLocationOnScreen);
            int statusbarHeight = panelLocationOnScreen[1];

            if (statusbarHeight < visibleBounds.top) {
                statusbarHeight += visibleBounds.top;
            }

            if (editText != null && actionBar != null && contentView != null) {
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.height = visibleBounds.height() - actionBar.getHeight();
                contentView.invalidate();

                float actionBarTopPosition = ViewUtils.getOriginScreenViewY(actionBar);
                float actionBarBottomPosition = actionBarTopPosition + actionBar.getHeight();

                float actionBarCutDiff = actionBarBottomPosition - visibleBounds.bottom;

                actionBar.setTranslationY(-Math.max(0, actionBarCutDiff));
                VectorUtils.cutVerticalIntersection(
                        visibleBounds,
                        actionBarTopPosition + actionBar.getTranslationY(),
                        actionBarBottomPosition + actionBar.getTranslationY());

                float contentTopPosition = ViewUtils.getOriginScreenViewY(contentView);

                // When the action bar sits in the upper half, the content is pushed down to start
                // below it: a bar bottom of 200 and a content top of 80 give a shift of 120. A
                // negative gap leaves the content at 0.
                if (actionBarTopPosition < visibleBounds.centerY()) {
                    float iconCenterY = actionBarBottomPosition - contentTopPosition;
                    contentView.setTranslationY(Math.max(0, iconCenterY));
                }

                // Fits as many whole lines as the remaining height allows: 1050 px of bounds, a
                // 150 px action bar and a 45 px line height give (1050 - 150) / 45 = 20 lines. Min
                // and max are reset only when the count changes, so repeated layout passes leave
                // the field alone.
                int optimalLines = (int) ((visibleBounds.height() - actionBar.getHeight()) / textMeasure.getUnsafeLineHeight());
                if (optimalLines != editText.getMaxLines()) {
                    editText.setMinLines(optimalLines);
                    editText.setMaxLines(optimalLines);
                }
            }
            // Returns the pooled Rect; visibleBounds must not be used after this.
            RectRecycler.recycle(visibleBounds);
        }
    }

    /**
     * Slides blurView down by its measured height, stops keyboard tracking, closes the keyboard,
     * and saves the text only when fromCancel is false; the superclass always receives false for
     * fromCancel.
     */
    @Override
    public int onBeforeDetach(View exitView, boolean fromCancel) {
        if (blurView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            View root = blurView;
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(root, "translationY", blurView.getTranslationY(), blurView.getMeasuredHeight())
            );
            animatorSet.addListener(new SetHardwareAnimatedViews(exitView));
            animatorSet.setDuration(300L);
            animatorSet.start();
        }

        checkKeyboardHeight(false);
        switchKeyboardVisibility(false);

        if (!fromCancel) {
            if (editText != null) {
                optSetText();
            }
        }

        return super.onBeforeDetach(exitView, false);
    }

    @Override
    public void onDetached() {
        // Looks up the action bar again from panelView and clears any lift that onGlobalLayout
        // applied to it.
        this.rootView = panelView != null ? panelView.getRootView() : null;
        this.actionBar = rootView != null ? rootView.findViewById(ly.img.android.pesdk.ui.R.id.imglyActionBar) : null;
        if (actionBar != null) {
            actionBar.setTranslationY(0);
        }
    }

    /**
     * Saves the trimmed text when the accept button is clicked, separately from the save in
     * onBeforeDetach.
     */
    @OnEvent("UiStateMenu.ACCEPT_CLICKED")
    public void onAccept(final UiStateMenu uiStateMenu) {

                optSetText();
    }

        /**
         * Trims surrounding whitespace before storing, so "  Hi " is saved as "Hi". Each call
         * dispatches a TEXT event even if the text is unchanged, and nothing happens before the
         * field exists.
         */
        public void optSetText () {
            if (editText != null) {
                String input = editText.getText().toString().trim();

                    textSetting.setText(input);

            }
        }

    /**
     * Any actionId moves the menu one step back through goBackwards(false), and returning true
     * marks the action as handled.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                getStateHandler().<UiStateMenu>getStateModel(UiStateMenu.class).goBackwards(false);
                return  true;    }

}
