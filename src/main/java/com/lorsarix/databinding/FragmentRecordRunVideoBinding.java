/*
 * Gives typed access to the views of the fragment_record_run_video layout, and carries four
 * bindable variables: a RunCreateListener, a CameraStatusModel, a PlanRunInfo and a BaseStatus.
 * The static inflate and bind methods produce an instance, and the constructor then stores every
 * view reference once. The variable setters are abstract, so a concrete subclass decides how each
 * value reaches the views. The getters only read back the protected fields that those setters
 * fill, so a caller creates the binding first and assigns the variables afterwards.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.EditTextCustom;
import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.PlanRunScreenshotViewer;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.allaNor.siteView.camera.entity.CameraStatusModel;
import com.allaNor.siteView.dto.PlanRunInfo;
import com.allaNor.siteView.ui.create.record.listener.RunCreateListener;

/**
 * Holds view references and the last-assigned variable values only. Instances come from the static
 * inflate or bind methods rather than direct construction, since the class is abstract.
 */
public abstract class FragmentRecordRunVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewCustom cellLongTextImageView;

    @NonNull
    public final TextViewCustom editPositionTextView;

    @NonNull
    public final LayoutItemInstaCameraStatusBinding include2;

    @NonNull
    public final TextViewCustom loadingText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView recordingCardContainer;

    @NonNull
    public final EmptyPageView runRecordingErrorView;

    @NonNull
    public final EditTextCustom runTitleEditTextView;

    @NonNull
    public final CardView siteViewPositionCard;

    @NonNull
    public final ConstraintCustom siteViewPositionCardConstraint;

    @NonNull
    public final CardView siteViewPositionCardTitleEditLayout;

    @NonNull
    public final TextViewCustom siteViewPositionCardTitleLayout;

    @NonNull
    public final AppBarLayout siteViewRecordingAppBarLayout;

    @NonNull
    public final TextViewCustom siteViewRecordingErrorSubtitle;

    @NonNull
    public final TextViewCustom siteViewRecordingErrorTitle;

    @NonNull
    public final ButtonCustom siteViewRecordingReconnect;

    @NonNull
    public final TextViewCustom siteViewRecordingSize;

    @NonNull
    public final ButtonCustom siteViewRecordingStopButton;

    @NonNull
    public final TextViewCustom siteViewRecordingTimer;

    @NonNull
    public final ProgressBar siteViewRecordingWaiting;

    @NonNull
    public final CardView siteViewTitleCard;

    @NonNull
    public final ConstraintCustom siteViewTitleCardConstraint;

    @NonNull
    public final ConstraintCustom siteViewTitleCardTitleEditLayout;

    @NonNull
    public final TextViewCustom siteViewTitleCardTitleLayout;

    @NonNull
    public final PlanRunScreenshotViewer tileImageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The four protected fields are the layout's variables and stay null until the matching setter
     * fills them, so reading any getter before its setter runs returns null.
     */
    protected RunCreateListener mListener;

    protected CameraStatusModel mModel;

    protected PlanRunInfo mPlanInfo;

    protected BaseStatus mStatus;

    public FragmentRecordRunVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageViewCustom cellLongTextImageView, TextViewCustom editPositionTextView,
        LayoutItemInstaCameraStatusBinding include2, TextViewCustom loadingText, ProgressBar progressBar,
        CardView recordingCardContainer, EmptyPageView runRecordingErrorView,
        EditTextCustom runTitleEditTextView, CardView siteViewPositionCard,
        ConstraintCustom siteViewPositionCardConstraint,
        CardView siteViewPositionCardTitleEditLayout, TextViewCustom siteViewPositionCardTitleLayout,
        AppBarLayout siteViewRecordingAppBarLayout, TextViewCustom siteViewRecordingErrorSubtitle,
        TextViewCustom siteViewRecordingErrorTitle, ButtonCustom siteViewRecordingReconnect,
        TextViewCustom siteViewRecordingSize, ButtonCustom siteViewRecordingStopButton,
        TextViewCustom siteViewRecordingTimer, ProgressBar siteViewRecordingWaiting,
        CardView siteViewTitleCard, ConstraintCustom siteViewTitleCardConstraint,
        ConstraintCustom siteViewTitleCardTitleEditLayout, TextViewCustom siteViewTitleCardTitleLayout,
        PlanRunScreenshotViewer tileImageView, Toolbar toolbar) {
        // The base constructor takes the root view and the local field count; the assignments
        // after it run once, and because every view field is final, a binding never switches to a
        // different view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellLongTextImageView = cellLongTextImageView;
        this.editPositionTextView = editPositionTextView;
        this.include2 = include2;
        this.loadingText = loadingText;
        this.progressBar = progressBar;
        this.recordingCardContainer = recordingCardContainer;
        this.runRecordingErrorView = runRecordingErrorView;
        this.runTitleEditTextView = runTitleEditTextView;
        this.siteViewPositionCard = siteViewPositionCard;
        this.siteViewPositionCardConstraint = siteViewPositionCardConstraint;
        this.siteViewPositionCardTitleEditLayout = siteViewPositionCardTitleEditLayout;
        this.siteViewPositionCardTitleLayout = siteViewPositionCardTitleLayout;
        this.siteViewRecordingAppBarLayout = siteViewRecordingAppBarLayout;
        this.siteViewRecordingErrorSubtitle = siteViewRecordingErrorSubtitle;
        this.siteViewRecordingErrorTitle = siteViewRecordingErrorTitle;
        this.siteViewRecordingReconnect = siteViewRecordingReconnect;
        this.siteViewRecordingSize = siteViewRecordingSize;
        this.siteViewRecordingStopButton = siteViewRecordingStopButton;
        this.siteViewRecordingTimer = siteViewRecordingTimer;
        this.siteViewRecordingWaiting = siteViewRecordingWaiting;
        this.siteViewTitleCard = siteViewTitleCard;
        this.siteViewTitleCardConstraint = siteViewTitleCardConstraint;
        this.siteViewTitleCardTitleEditLayout = siteViewTitleCardTitleEditLayout;
        this.siteViewTitleCardTitleLayout = siteViewTitleCardTitleLayout;
        this.tileImageView = tileImageView;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by a subclass; getListener returns mListener, which only that implementation
     * fills, and setModel, setPlanInfo and setStatus follow the same split with their own fields.
     */
    public abstract void setListener(@Nullable RunCreateListener listener);

    @Nullable
    public RunCreateListener getListener() {
        return mListener;
    }

    public abstract void setModel(@Nullable CameraStatusModel model);

    @Nullable
    public CameraStatusModel getModel() {
        return mModel;
    }

    public abstract void setPlanInfo(@Nullable PlanRunInfo planInfo);

    @Nullable
    public PlanRunInfo getPlanInfo() {
        return mPlanInfo;
    }

    public abstract void setStatus(@Nullable BaseStatus status);

    @Nullable
    public BaseStatus getStatus() {
        return mStatus;
    }

    @NonNull
    public static FragmentRecordRunVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is whatever was registered through
        // setDefaultComponent, or null if nothing was, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentRecordRunVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's resource id; when attachToRoot is false, root
        // only supplies layout parameters and the caller adds the view itself, as a fragment does
        // when it passes its container and false.
        return ViewDataBinding.<FragmentRecordRunVideoBinding>inflateInternal(inflater, R.layout.fragment_record_run_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecordRunVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates
        // without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentRecordRunVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and a false attachToRoot mean the inflated view gets no layout parameters
        // from a parent and is left unattached, so the caller must place it in a hierarchy.
        return ViewDataBinding.<FragmentRecordRunVideoBinding>inflateInternal(inflater, R.layout.fragment_record_run_video, null, false, component);
    }

    public static FragmentRecordRunVideoBinding bind(@NonNull View view) {
        // The view is expected to be the root of an already inflated fragment_record_run_video
        // layout; this overload adds the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRecordRunVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by this layout's id and returns a ViewDataBinding; the cast
        // narrows it to this type, so the argument must come from this same layout.
        return (FragmentRecordRunVideoBinding)bind(component, view, R.layout.fragment_record_run_video);
    }
}
