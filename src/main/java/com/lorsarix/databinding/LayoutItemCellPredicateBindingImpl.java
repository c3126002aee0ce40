/*
 * Binds one predicate cell: a title, a predicate label, up to two value rows with icons, and a
 * remove control. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, derives visibility, texts and colors only in
 * the blocks whose masks hit those bits, and pushes the results to the views. Derived choices set
 * extra branch bits in the local copy, so that later blocks such as the mandatory colors run only
 * for the branch that needs them.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellPredicateBindingImpl extends LayoutItemCellPredicateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 10 to 13, and slots 0 to 9 hold views found without an id, so
        // mapBindings needs 14 slots.
        sViewsWithIds.put(R.id.cell_item_predicate_condition_constraint, 10);
        sViewsWithIds.put(R.id.cell_item_predicate_condition_arrow_imageView, 11);
        sViewsWithIds.put(R.id.cell_item_predicate_value_title_textView, 12);
        sViewsWithIds.put(R.id.cell_item_predicate_value_first_constraint, 13);
    }
    /**
     * The root card in slot 0 has no field in the base class, so it is held here for its tag
     * reset.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Container in slot 4, shown only when the predicate needs at least one value.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView4;

    public LayoutItemCellPredicateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellPredicateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.ConstraintCustom) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[13]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[7]
            , (com.core.utils.widget.ImageViewCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            );
        // Clears the tag of each view that was found by tag rather than by id; the four id-mapped
        // views keep theirs.
        this.cellItemPredicateConditionRemoveTextView.setTag(null);
        this.cellItemPredicateConditionTitleTextView.setTag(null);
        this.cellItemPredicateConditionValueTextView.setTag(null);
        this.cellItemPredicateValueFirstIconImageView.setTag(null);
        this.cellItemPredicateValueFirstValueTextView.setTag(null);
        this.cellItemPredicateValueSecondConstraint.setTag(null);
        this.cellItemPredicateValueSecondIconImageView.setTag(null);
        this.cellItemPredicateValueSecondValueTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ConstraintCustom) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every top-level mask except 0x50010040, so a full pass recomputes
                // every block. The mandatory colors are then reached through the branch bits that
                // the emptiness checks set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A wrong type for a known id throws ClassCastException from the cast; true only means the
        // id matched.
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.place_holder == variableId) {
            setPlaceHolder((java.lang.String) variable);
        }
        else if (BR.predicate == variableId) {
            setPredicate((com.core.dto.enums.Predicate) variable);
        }
        else if (BR.criteria == variableId) {
            setCriteria((com.core.dto.embedded.Criteria) variable);
        }
        else if (BR.first_value == variableId) {
            setFirstValue((java.lang.String) variable);
        }
        else if (BR.second_value == variableId) {
            setSecondValue((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        // Bit 0x1 is in masks 0x30000002b and 0x300000029, so a mandatory change recomputes
        // emptiness and colors but not the texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before requestRebind, so the scheduled pass is sure to see it;
        // notifyPropertyChanged informs listeners registered on this binding.
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable java.lang.String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        // Bit 0x2 reaches the text masks 0x30000002b and 0x30000002a only, because the placeholder
        // changes text but never color.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.place_holder);
        super.requestRebind();
    }
    @Override
    public void setPredicate(@Nullable com.core.dto.enums.Predicate Predicate) {
        this.mPredicate = Predicate;
        // Bit 0x4 is only in mask 0x24, so a predicate change touches the predicate label and the
        // visibility of the two value containers and nothing else.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.predicate);
        super.requestRebind();
    }
    @Override
    public void setCriteria(@Nullable com.core.dto.embedded.Criteria Criteria) {
        this.mCriteria = Criteria;
        // Bit 0x8 drives the remove control and the icons through mask 0x28. It is also in the
        // value color and text masks, so a criteria change recomputes those even though the values
        // themselves come from mFirstValue and mSecondValue.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.criteria);
        super.requestRebind();
    }
    @Override
    public void setFirstValue(@Nullable java.lang.String FirstValue) {
        this.mFirstValue = FirstValue;
        synchronized(this) {
            // The two values take bits above the branch markers and join the masks that read them.
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.first_value);
        super.requestRebind();
    }
    @Override
    public void setSecondValue(@Nullable java.lang.String SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized(this) {
            // Like the first value, this bit sits in masks 0x30000002b, 0x300000029 and
            // 0x30000002a, so both the color and the text of the second row are redone.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.second_value);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a title change sets the title text alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; only the setters
        // and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock keeps bits that a setter adds during this
            // pass for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every block in this pass works from the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.String placeHolder = mPlaceHolder;
        com.core.dto.enums.Predicate predicate = mPredicate;
        com.core.dto.embedded.Criteria criteria = mCriteria;
        java.lang.String title = mTitle;
        java.lang.String firstValueCriteria = null;
        java.lang.String secondValueCriteria = null;
        // These defaults stand for null inputs: size 0 hides both value containers, a false
        // removable hides the remove control, and icon 0 is passed on as the resource.
        int predicateRequiredValueSize = 0;
        boolean criteriaRemovable = false;
        int criteriaIcon = 0;
        int firstValueCriteriaLength = 0;
        int secondValueCriteriaLength = 0;
        boolean firstValueNotEmpty = false;
        boolean secondValueNotEmpty = false;
        boolean mandatoryBoolean = false;
        int firstIconMandatoryColor = 0;
        int firstValueMandatoryColor = 0;
        int secondValueMandatoryColor = 0;
        int secondIconMandatoryColor = 0;
        int firstIconColor = 0;
        int secondIconColor = 0;
        int firstValueTextColor = 0;
        int secondValueTextColor = 0;
        java.lang.String firstValueText = null;
        java.lang.String secondValueText = null;
        int criteriaRemovableViewVISIBLEViewGONE = 0;
        int predicateRequiredValueSizeGt0ViewVISIBLEViewGONE = 0;
        int predicateRequiredValueSizeGt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x24L) != 0) {

                // A null predicate leaves the size at 0. For example, size 2 shows both
                // containers, size 1 shows only mboundView4, and 0 hides both.
                if (predicate != null) {
                    // read predicate.requiredValueSize
                    predicateRequiredValueSize = predicate.getRequiredValueSize();
                }


                // read predicate.requiredValueSize > 0
                boolean predicateRequiredValueSizeGt0 = (predicateRequiredValueSize) > (0);
                // read predicate.requiredValueSize > 1
                boolean predicateRequiredValueSizeGt1 = (predicateRequiredValueSize) > (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(predicateRequiredValueSizeGt0) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(predicateRequiredValueSizeGt1) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read predicate.requiredValueSize > 0 ? View.VISIBLE : View.GONE
                predicateRequiredValueSizeGt0ViewVISIBLEViewGONE = ((predicateRequiredValueSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read predicate.requiredValueSize > 1 ? View.VISIBLE : View.GONE
                predicateRequiredValueSizeGt1ViewVISIBLEViewGONE = ((predicateRequiredValueSizeGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask joins mandatory, placeholder, criteria, the full-pass bit and both value bits,
        // since each of them feeds the emptiness-based colors or texts below.
        if ((dirtyFlags & 0x30000002bL) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {

                    // With a null criteria, removable stays false and the icon stays 0.
                    if (criteria != null) {
                        // read criteria.removable
                        criteriaRemovable = criteria.getRemovable();
                        // read criteria.icon
                        criteriaIcon = criteria.getIcon();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(criteriaRemovable) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read criteria.removable ? View.VISIBLE : View.GONE
                    criteriaRemovableViewVISIBLEViewGONE = ((criteriaRemovable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Null values give length 0 and so count as empty.
                // read firstValue
                firstValueCriteria = mFirstValue;
                // read secondValue
                secondValueCriteria = mSecondValue;


                // read criteria.firstValue.length()
                firstValueCriteriaLength = (firstValueCriteria != null) ? firstValueCriteria.length() : 0;
                // read criteria.secondValue.length()
                secondValueCriteriaLength = (secondValueCriteria != null) ? secondValueCriteria.length() : 0;


                // read criteria.firstValue.length() > 0
                firstValueNotEmpty = (firstValueCriteriaLength) > (0);
                // read criteria.secondValue.length() > 0
                secondValueNotEmpty = (secondValueCriteriaLength) > (0);
            // An empty first value sets 0x10000 and 0x10000000. These are the only bits that open
            // the mandatory color work for the first text and icon. For example, a first value of
            // null has length 0, is empty, sets both bits and takes a mandatory color.
            if((dirtyFlags & 0x300000029L) != 0) {
                if(firstValueNotEmpty) {
                        dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x30000002aL) != 0) {
                if(firstValueNotEmpty) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // An empty second value sets 0x40 and 0x40000000 in the same way, opening the
            // mandatory colors for the second text and icon.
            if((dirtyFlags & 0x300000029L) != 0) {
                if(secondValueNotEmpty) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x30000002aL) != 0) {
                if(secondValueNotEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Entered only when at least one value is empty. When both values are non-empty, mandatory
        // is never unboxed and the mandatory colors stay 0, but they go unused because those rows
        // take black.
        if ((dirtyFlags & 0x50010040L) != 0) {

                // read safeUnbox(mandatory)
                mandatoryBoolean = safeUnbox(mandatory);
            if((dirtyFlags & 0x10000000L) != 0) {
                if(mandatoryBoolean) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(mandatoryBoolean) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(mandatoryBoolean) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(mandatoryBoolean) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // Each color is resolved only when its own branch bit is set. For example, with
            // mandatory true and the first value empty, the first icon and first text both resolve
            // to red, while the second-row lookups are skipped if the second value is filled.
            if ((dirtyFlags & 0x10000000L) != 0) {
                    // read mandatory ? @color/red : @color/blue_active
                    firstIconMandatoryColor = ((mandatoryBoolean) ? (getColorFromResource(cellItemPredicateValueFirstIconImageView, R.color.red)) : (getColorFromResource(cellItemPredicateValueFirstIconImageView, R.color.blue_active)));
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    // read mandatory ? @color/red : @color/blue_active
                    firstValueMandatoryColor = ((mandatoryBoolean) ? (getColorFromResource(cellItemPredicateValueFirstValueTextView, R.color.red)) : (getColorFromResource(cellItemPredicateValueFirstValueTextView, R.color.blue_active)));
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    // read mandatory ? @color/red : @color/blue_active
                    secondValueMandatoryColor = ((mandatoryBoolean) ? (getColorFromResource(cellItemPredicateValueSecondValueTextView, R.color.red)) : (getColorFromResource(cellItemPredicateValueSecondValueTextView, R.color.blue_active)));
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                    // read mandatory ? @color/red : @color/blue_active
                    secondIconMandatoryColor = ((mandatoryBoolean) ? (getColorFromResource(cellItemPredicateValueSecondIconImageView, R.color.red)) : (getColorFromResource(cellItemPredicateValueSecondIconImageView, R.color.blue_active)));
            }
        }
        // A present value is black and an empty one takes the mandatory color. For example, with
        // first "x", second null and mandatory false, the first row is black and the second is
        // blue_active.
        if ((dirtyFlags & 0x300000029L) != 0) {
                // read criteria.secondValue.length() > 0 ? @color/black : mandatory color
                secondValueTextColor = ((secondValueNotEmpty) ? (getColorFromResource(cellItemPredicateValueSecondValueTextView, R.color.black)) : (secondValueMandatoryColor));
                // read criteria.firstValue.length() > 0 ? @color/black : mandatory color
                firstValueTextColor = ((firstValueNotEmpty) ? (getColorFromResource(cellItemPredicateValueFirstValueTextView, R.color.black)) : (firstValueMandatoryColor));
                // read criteria.firstValue.length() > 0 ? @color/black : mandatory color
                firstIconColor = ((firstValueNotEmpty) ? (getColorFromResource(cellItemPredicateValueFirstIconImageView, R.color.black)) : (firstIconMandatoryColor));
                // read criteria.secondValue.length() > 0 ? @color/black : mandatory color
                secondIconColor = ((secondValueNotEmpty) ? (getColorFromResource(cellItemPredicateValueSecondIconImageView, R.color.black)) : (secondIconMandatoryColor));
        }
        // Both rows fall back to the same placeholder. For example, with a first value of "5" and
        // an empty second, the texts are "5" and the placeholder.
        if ((dirtyFlags & 0x30000002aL) != 0) {
                // read criteria.firstValue.length() > 0 ? criteria.firstValue : placeHolder
                firstValueText = ((firstValueNotEmpty) ? (firstValueCriteria) : (placeHolder));
                // read criteria.secondValue.length() > 0 ? criteria.secondValue : placeHolder
                secondValueText = ((secondValueNotEmpty) ? (secondValueCriteria) : (placeHolder));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The remove control is GONE unless criteria is non-null with removable true.
            this.cellItemPredicateConditionRemoveTextView.setVisibility(criteriaRemovableViewVISIBLEViewGONE);
            // Both value icons show the same criteria icon resource.
            com.core.utils.widget.ImageViewCustom.setResourceBinding(this.cellItemPredicateValueFirstIconImageView, criteriaIcon);
            com.core.utils.widget.ImageViewCustom.setResourceBinding(this.cellItemPredicateValueSecondIconImageView, criteriaIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellItemPredicateConditionTitleTextView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The predicate label goes through the TextViewCustom adapter. The second container
            // needs size above 1, and mboundView4 needs size above 0.
            com.core.utils.widget.TextViewCustom.setPredicate(this.cellItemPredicateConditionValueTextView, predicate);
            this.cellItemPredicateValueSecondConstraint.setVisibility(predicateRequiredValueSizeGt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(predicateRequiredValueSizeGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300000029L) != 0) {

            // setImageTintList exists only from API 21. On older builds the icons keep their
            // existing tint, while the text colors below are still applied.
            if (getBuildSdkInt() >= 21) {
                this.cellItemPredicateValueFirstIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(firstIconColor));
                this.cellItemPredicateValueSecondIconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(secondIconColor));
            }
            this.cellItemPredicateValueFirstValueTextView.setTextColor(firstValueTextColor);
            this.cellItemPredicateValueSecondValueTextView.setTextColor(secondValueTextColor);
        }
        if ((dirtyFlags & 0x30000002aL) != 0) {

            // The text adapter receives null when a value is empty and the placeholder is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellItemPredicateValueFirstValueTextView, firstValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellItemPredicateValueSecondValueTextView, secondValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
