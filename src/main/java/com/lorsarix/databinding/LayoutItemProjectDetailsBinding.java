/*
 * Declares the project-details item binding: a title and a subtitle text view, two bindable
 * strings, and static factories. The inflate overloads inflate layout_item_project_details, and
 * bind wraps an existing view of that layout. Both return this abstract type, backed by the
 * concrete subclass. Overloads without a component use DataBindingUtil's default component. The
 * setters are abstract so the subclass can mark dirty bits and schedule the text updates.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemProjectDetailsBinding extends ViewDataBinding {

        @NonNull
        public final com.core.utils.widget.TextViewCustom subTitleTextView;
        @NonNull
        public final com.core.utils.widget.TextViewCustom titleTextView;


        @Bindable
        protected String mTitle;
        @Bindable
        protected String mSubtitle;

        public LayoutItemProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.core.utils.widget.TextViewCustom subTitleTextView
            , com.core.utils.widget.TextViewCustom titleTextView
        ) {
            // The views are assigned after super so that both final fields are set by the time the
            // subclass constructor continues.
            super(_bindingComponent, _root, _localFieldCount);
                this.subTitleTextView = subTitleTextView;
                this.titleTextView = titleTextView;
        }
        public abstract void setTitle(@Nullable String Title);
        /**
         * Each setter updates only its own string. The other text view is rewritten only on its
         * own change or on invalidateAll.
         */
        public abstract void setSubtitle(@Nullable String Subtitle);

    public String getTitle() {
        return mTitle;
    }
    public String getSubtitle() {
        return mSubtitle;
    }

        @NonNull
        public static LayoutItemProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
//noinspection deprecation
        @NonNull
        @Deprecated
        public static LayoutItemProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<LayoutItemProjectDetailsBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_project_details, root, attachToRoot, component);
        }
        @NonNull
        public static LayoutItemProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        //noinspection deprecation
    @NonNull
    @Deprecated
    public static LayoutItemProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null parent with attachToRoot false returns the item view unattached.
            return ViewDataBinding.<LayoutItemProjectDetailsBinding>inflateInternal(inflater, com.lorsarix.R.layout.layout_item_project_details, null, false, component);
        }
        @NonNull
        public static LayoutItemProjectDetailsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        //noinspection deprecation
    @NonNull
    @Deprecated
    public static LayoutItemProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast expects a root view of layout_item_project_details, because the lookup uses
            // that layout id.
            return (LayoutItemProjectDetailsBinding)bind(component, view, com.lorsarix.R.layout.layout_item_project_details);
        }
        }
