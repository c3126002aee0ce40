/*
 * Defines an abstract binding for a layout containing a clickable container, an add-text label, an
 * icon, a play image, a seek bar and an included title binding. It stores references to those
 * views once, at construction. Four bindable values — error, mandatory, editable and has-audio —
 * are held in protected fields: an implementing class supplies the setters, and the getters return
 * the stored fields. Static inflate and bind methods create the binding for
 * layout_item_cell_audios, either by inflating that layout or by wrapping a view already inflated
 * from it.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class LayoutItemCellAudiosBinding extends ViewDataBinding {
    /**
     * View references are final and non-null, fixed for the lifetime of the binding.
     */
    @NonNull
    public final ConstraintCustom constraint;
    @NonNull
    public final TextViewCustom documentAddTextView;
    @NonNull
    public final ImageViewCustom iconImageView;
    @NonNull
    public final ImageViewCustom playImageView;
    @NonNull
    public final SeekBar seekBar;
    /**
     * Backing fields written by the subclass's setters. Each getter returns its field directly, so
     * it is null until the matching setter has run.
     */
    @Bindable
    protected String mError;
    @Bindable
    protected Boolean mMandatory;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected Boolean mHasAudio;
    /**
     * Binding for the title layout included inside this one.
     */
    @NonNull
    public final LayoutItemCellTitleBinding titleLayout;

    /**
     * Forwards the local field count to ViewDataBinding and stores each view the subclass resolved
     * from its mapped slots.
     */
    public LayoutItemCellAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintCustom constraint, TextViewCustom documentAddTextView,
        ImageViewCustom iconImageView, ImageViewCustom playImageView, SeekBar seekBar,
        LayoutItemCellTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.documentAddTextView = documentAddTextView;
        this.iconImageView = iconImageView;
        this.playImageView = playImageView;
        this.seekBar = seekBar;
        this.titleLayout = titleLayout;
    }

    /**
     * How each value reaches the views is left to the implementing class.
     */
    public abstract void setError(@Nullable String Error);

    @Nullable
    public String getError() {
        return mError;
    }

    public abstract void setMandatory(@Nullable Boolean Mandatory);

    @Nullable
    public Boolean getMandatory() {
        return mMandatory;
    }

    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditable() {
        return mEditable;
    }

    public abstract void setHasAudio(@Nullable Boolean hasAudio);

    @Nullable
    public Boolean getHasAudio() {
        return mHasAudio;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root or only takes its layout parameters.
     */
    @NonNull
    public static LayoutItemCellAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCellAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_item_cell_audios and returns its binding typed to this
        // class.
        return ViewDataBinding.<LayoutItemCellAudiosBinding>inflateInternal(inflater, R.layout.layout_item_cell_audios, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
     */
    @NonNull
    public static LayoutItemCellAudiosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCellAudiosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutItemCellAudiosBinding>inflateInternal(inflater, R.layout.layout_item_cell_audios, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static LayoutItemCellAudiosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemCellAudiosBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id is passed so the binding made for that layout is returned; the cast
        // assumes the view was inflated from layout_item_cell_audios.
        return (LayoutItemCellAudiosBinding)bind(bindingComponent, view, R.layout.layout_item_cell_audios);
    }
}
