/*
 * Binds a card cell for long text: each setter stores a value, sets its own bit in mDirtyFlags and
 * requests a rebind, and executeBindings later takes and clears those bits under a lock and
 * updates only the views whose bits were set. The low bits name what changed (0x2 mandatory, 0x4
 * error, 0x8 editable, 0x10 name, 0x20 subtitle, 0x80 titleDescription, 0x100 descriptionShown,
 * 0x200 everything, 0x1 the included title binding). Higher bits are set during a pass to record
 * which branch each derived value took. Subtitle, mandatory and editable together decide the icon
 * tint, its background and the add/edit label. Error, editable, mandatory, name and the
 * description values are also passed down to the included title binding, which is flushed at the
 * end of each pass.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellTextLongBindingImpl extends LayoutItemCellTextLongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six views are mapped, and view 1 (the constraint layout) holds one include,
        // layout_item_cell_title, whose binding lands in slot 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_item_cell_title"},
                new int[]{5},
                new int[]{R.layout.layout_item_cell_title});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public LayoutItemCellTextLongBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Maps the views of root into an array whose slots the private constructor casts: 0 card,
        // 1 constraint, 2 subtitle text, 3 image, 4 add text, 5 title include.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutItemCellTextLongBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            java.lang.Object[] bindings) {
        // The 1 is the count of observed local fields; the included title binding is field 0,
        // which onFieldChange routes to onChangeTitleLayout.
        super(bindingComponent,
                root,
                1,
                (com.core.utils.widget.ImageViewCustom) bindings[3],
                (com.core.utils.widget.ConstraintCustom) bindings[1],
                (com.core.utils.widget.TextViewCustom) bindings[4],
                (com.core.utils.widget.TextViewCustom) bindings[2],
                (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[5]
        );
        // Tags are reset to null once the views have been mapped.
        this.cellLongTextImageView.setTag(null);
        this.constraint.setTag(null);
        this.documentAddTextView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleTextView.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Schedules a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is in every mask executeBindings tests, so on its own
            // it makes each view update. The include is invalidated too, because it keeps its own
            // flags.
            mDirtyFlags = 512L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; the include's own state is checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each BR id maps to its setter; an unknown id returns false so the caller knows the
        // variable is not on this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        } else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        } else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        } else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.isShortText == variableId) {
            setIsShortText((java.lang.Boolean) variable);
        } else if (BR.titleDescription == variableId) {
            setTitleDescription((java.lang.String) variable);
        } else if (BR.descriptionShown == variableId) {
            setDescriptionShown((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMandatory(@Nullable Boolean Mandatory) {
        // Same order in each setter: store the value, set the variable's own bit under the lock,
        // notify observers of this property, then ask for a rebind that later runs
        // executeBindings.
        this.mMandatory = Mandatory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }

    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setIsShortText(@Nullable Boolean IsShortText) {
        this.mIsShortText = IsShortText;
    }

    @Override
    public void setTitleDescription(@Nullable String TitleDescription) {
        this.mTitleDescription = TitleDescription;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleDescription);
        super.requestRebind();
    }

    @Override
    public void setDescriptionShown(@Nullable Boolean DescriptionShown) {
        this.mDescriptionShown = DescriptionShown;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.descriptionShown);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all (the whole included binding) marks bit 0x1 and counts as handled. Other ids
     * are ignored.
     */
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals so the whole pass works from one consistent set of values.
        Boolean mandatory = this.mMandatory;
        String error = this.mError;
        Boolean editable = this.mEditable;
        String name = this.mName;
        String subtitle = this.mSubtitle;
        String titleDescription = this.mTitleDescription;
        Boolean descriptionShown = this.mDescriptionShown;
        // 0x204 means error changed or a full invalidation.
        long errorDirty = dirtyFlags & 0x204L;
        boolean hasSubtitleForTint = true;
        int imageTintColor = 0;
        Drawable cardViewForeground;
        if (errorDirty != 0L) {
            // Null and empty both count as no error; for example "" gives length 0, so the
            // transparent border is chosen.
            boolean hasError = (error != null ? error.length() : 0) > 0;
            if (errorDirty != 0L) {
                // Records which border was chosen: 0x200000 for an error, 0x100000 for none.
                dirtyFlags |= hasError ? 0x200000L : 0x100000L;
            }
            // red border while an error is shown
            cardViewForeground = AppCompatResources.getDrawable(cardView.getContext(),
                    hasError ? R.drawable.border_red_radius : R.drawable.border_transparent);
        } else {
            // The card's foreground is only written when 0x204 is set, so this null never reaches
            // the card.
            cardViewForeground = null;
        }
        // 0x22a covers mandatory, editable, subtitle and full invalidation, all of which feed the
        // icon tint.
        long editableDirty = dirtyFlags & 0x22aL;
        boolean notEditable;
        if (editableDirty != 0L) {
            // safeUnbox turns null into false, so an unset editable counts as read-only.
            notEditable = !ViewDataBinding.safeUnbox(editable);
            if (editableDirty != 0L) {
                if (notEditable) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    // 0x4000000 marks the editable branch, where the tint comes from the subtitle
                    // instead of being gray.
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            notEditable = false;
        }
        int subtitleLength;
        boolean hasSubtitle;
        boolean subtitleEmpty;
        String addText;
        int subtitleVisibility;
        // 0x222 means mandatory, subtitle or everything changed; subtitle state is derived here,
        // with null treated like an empty string.
        if ((dirtyFlags & 0x222L) != 0L) {
            if (subtitle != null) {
                subtitleLength = subtitle.length();
            } else {
                subtitleLength = 0;
            }
            hasSubtitle = subtitleLength > 0;
            subtitleEmpty = subtitleLength == 0;
            if ((dirtyFlags & 0x220L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // When editable, records whether the tint will come from the subtitle (0x20000000) or
            // from the empty-cell color (0x10000000).
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                // 0x2000 says the subtitle is empty, so mandatory must be read for the highlight.
                if (subtitleEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The label reads the edit string when a subtitle exists and the add string otherwise;
            // an empty subtitle view is hidden with GONE.
            if ((dirtyFlags & 0x220L) != 0L) {
                addText = this.documentAddTextView.getResources()
                        .getString(hasSubtitle ? R.string.edit_text : R.string.add_text);
                subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = 0;
                addText = null;
            }
        } else {
            subtitleVisibility = 0;
            subtitleLength = 0;
            hasSubtitle = false;
            subtitleEmpty = false;
            addText = null;
        }
        boolean mandatoryValue;
        // Mandatory is only read when the subtitle is empty; otherwise it stays false here.
        if ((dirtyFlags & 0x2000L) != 0L) {
            mandatoryValue = ViewDataBinding.safeUnbox(mandatory);
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (mandatoryValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (mandatoryValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            mandatoryValue = false;
        }
        // In the editable branch, subtitle presence is derived again from the stored subtitle.
        // This matters when only editable changed: the 0x222 block above was then skipped and left
        // hasSubtitle false. The branch bits are repeated for that result.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if ((subtitle != null ? subtitle.length() : subtitleLength) <= 0) {
                hasSubtitleForTint = false;
            }
            if ((dirtyFlags & 0x220L) != 0L) {
                if (hasSubtitleForTint) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x222L) != 0L) {
                if (hasSubtitleForTint) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (hasSubtitleForTint) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The tint below uses this value.
            hasSubtitle = hasSubtitleForTint;
        }
        long subtitleDirty = dirtyFlags & 0x222L;
        int imageBackgroundColor;
        if (subtitleDirty != 0L) {
            // highlight only an empty mandatory cell
            if (!subtitleEmpty) {
                mandatoryValue = false;
            }
            if (subtitleDirty != 0L) {
                dirtyFlags |= mandatoryValue ? 0x2000000L : 0x1000000L;
            }
            // Example: mandatory true with subtitle "abc" leaves mandatoryValue false, giving a
            // transparent background; with a null subtitle it stays true and mandatory_20 is used.
            imageBackgroundColor = mandatoryValue
                    ? ViewDataBinding.getColorFromResource(cellLongTextImageView, R.color.mandatory_20)
                    : ViewDataBinding.getColorFromResource(cellLongTextImageView, R.color.transparent);
        } else {
            imageBackgroundColor = 0;
        }
        int addTextEmptyColor;
        int imageEmptyTintColor;
        // Empty-cell colors are needed when the tint (0x10000000) or the label color (0x10000)
        // falls back to the no-subtitle case; mandatory picks the mandatory color, otherwise
        // blue_active.
        if ((0x10010000L & dirtyFlags) != 0L) {
            boolean mandatoryForColors = ViewDataBinding.safeUnbox(mandatory);
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (mandatoryForColors) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (mandatoryForColors) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (mandatoryForColors) {
                    imageEmptyTintColor = ViewDataBinding.getColorFromResource(cellLongTextImageView, R.color.mandatory);
                } else {
                    imageEmptyTintColor = ViewDataBinding.getColorFromResource(cellLongTextImageView,
                            R.color.blue_active);
                }
            } else {
                imageEmptyTintColor = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                TextViewCustom addTextView = this.documentAddTextView;
                int addTextColorRes = mandatoryForColors ? R.color.mandatory : R.color.blue_active;
                addTextEmptyColor = ViewDataBinding.getColorFromResource(addTextView, addTextColorRes);
            } else {
                addTextEmptyColor = 0;
            }
        } else {
            addTextEmptyColor = 0;
            imageEmptyTintColor = 0;
        }
        long addTextDirty = dirtyFlags & 0x222L;
        // The label is black when a subtitle exists and the empty-cell color otherwise; for
        // example, no subtitle and mandatory true give the mandatory color.
        int addTextColor = addTextDirty != 0L
                ? hasSubtitle ? ViewDataBinding.getColorFromResource(this.documentAddTextView, R.color.black)
                : addTextEmptyColor : 0;
        int imageTint;
        // Only the editable branch computes a tint from the subtitle: black with a subtitle, the
        // empty-cell color without one.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            imageTint = hasSubtitle ? ViewDataBinding.getColorFromResource(cellLongTextImageView, R.color.black)
                    : imageEmptyTintColor;
        } else {
            imageTint = 0;
        }
        long tintDirty = dirtyFlags & 0x22aL;
        if (tintDirty != 0L) {
            // read-only cells are tinted gray
            if (notEditable) {
                imageTint = ViewDataBinding.getColorFromResource(cellLongTextImageView, R.color.gray);
            }
            // Example: editable false with any subtitle gives gray; editable true, an empty
            // subtitle and mandatory false give blue_active.
            imageTintColor = imageTint;
        }
        // The background and the label color are written only when their inputs (0x222) changed.
        if (addTextDirty != 0L) {
            ViewBindingAdapter.setBackground(this.cellLongTextImageView, Converters.convertColorToDrawable(imageBackgroundColor));
            this.documentAddTextView.setTextColor(addTextColor);
        }
        // Image tint lists need API 21, so older builds skip the tint.
        if (tintDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cellLongTextImageView.setImageTintList(Converters.convertColorToColorStateList(imageTintColor));
        }
        // On a subtitle or full change, the label, the subtitle text and its visibility are
        // written together.
        if ((dirtyFlags & 0x220L) != 0L) {
            TextViewBindingAdapter.setText(this.documentAddTextView, addText);
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
            this.subtitleTextView.setVisibility(subtitleVisibility);
        }
        // The error drives both the card border and the title include.
        if ((dirtyFlags & 0x204L) != 0L) {
            this.cardView.setForeground(cardViewForeground);
            this.titleLayout.setError(error);
        }
        // Each title input is forwarded only when its own bit or 0x200 is set.
        if ((dirtyFlags & 0x208L) != 0L) {
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x202L) != 0L) {
            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.titleLayout.setTitleDescription(titleDescription);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.titleLayout.setDescriptionShown(descriptionShown);
        }
        if ((dirtyFlags & 0x210L) != 0L) {
            this.titleLayout.setTitle(name);
        }
        // Runs the include's pending bindings now, after its inputs were set above, so the title
        // and this cell update in the same pass.
        executeBindingsOn(titleLayout);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
