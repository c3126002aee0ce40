/*
 * Holds eight float colour-adjustment values, each defaulting to 0, and gives them value
 * semantics: equality and hashing cover every field, and clone produces an independent copy. All
 * fields are public primitives, so a clone shares nothing with its source.
 */
package app.path.keyframe;

import java.util.Objects;

public class AdjustColorParams implements Cloneable {
    /**
     * Fields are public and unchecked, so any float, including NaN or infinity, can be stored. No
     * range is enforced here.
     */
    public float mColorTemperatureFilter = 0.0f;
    public float mToneFilter = 0.0f;
    public float mShadowFilter = 0.0f;
    public float mHighLightFilter = 0.0f;
    public float mContrastFilter = 0.0f;
    public float mSaturationFilter = 0.0f;
    public float mExposureFilter = 0.0f;
    public float mSharpnessFilter = 0.0f;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass is never equal to an
        // AdjustColorParams.
        if (obj != null && AdjustColorParams.class == obj.getClass()) {
            AdjustColorParams adjustColorParams = (AdjustColorParams) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches Float.equals, which keeps equals consistent with hashCode.
            if (Float.compare(adjustColorParams.mColorTemperatureFilter, this.mColorTemperatureFilter) != 0 || Float.compare(adjustColorParams.mToneFilter, this.mToneFilter) != 0 || Float.compare(adjustColorParams.mShadowFilter, this.mShadowFilter) != 0 || Float.compare(adjustColorParams.mHighLightFilter, this.mHighLightFilter) != 0 || Float.compare(adjustColorParams.mContrastFilter, this.mContrastFilter) != 0 || Float.compare(adjustColorParams.mSaturationFilter, this.mSaturationFilter) != 0 || Float.compare(adjustColorParams.mExposureFilter, this.mExposureFilter) != 0 || Float.compare(adjustColorParams.mSharpnessFilter, this.mSharpnessFilter) != 0) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field is boxed so that Objects.hash uses Float.hashCode. The field order differs
        // from equals, which does not affect correctness.
        return Objects.hash(Float.valueOf(this.mContrastFilter), Float.valueOf(this.mSaturationFilter), Float.valueOf(this.mExposureFilter), Float.valueOf(this.mColorTemperatureFilter), Float.valueOf(this.mHighLightFilter), Float.valueOf(this.mShadowFilter), Float.valueOf(this.mToneFilter), Float.valueOf(this.mSharpnessFilter));
    }

    @Override // java.lang.Object
    public String toString() {
        return "AdjustColorParams{mContrastFilter=" + this.mContrastFilter + ", mSaturationFilter=" + this.mSaturationFilter + ", mExposureFilter=" + this.mExposureFilter + ", mColorTemperatureFilter=" + this.mColorTemperatureFilter + ", mHighLightFilter=" + this.mHighLightFilter + ", mShadowFilter=" + this.mShadowFilter + ", mToneFilter=" + this.mToneFilter + ", mSharpnessFilter=" + this.mSharpnessFilter + '}';
    }

    @Override // java.lang.Object
    public Object clone() {
        // Builds a new instance directly instead of calling super.clone, so no
        // CloneNotSupportedException can arise. Any field added to the class must also be copied
        // here.
        AdjustColorParams adjustColorParams = new AdjustColorParams();
        adjustColorParams.mColorTemperatureFilter = this.mColorTemperatureFilter;
        adjustColorParams.mToneFilter = this.mToneFilter;
        adjustColorParams.mShadowFilter = this.mShadowFilter;
        adjustColorParams.mHighLightFilter = this.mHighLightFilter;
        adjustColorParams.mExposureFilter = this.mExposureFilter;
        adjustColorParams.mContrastFilter = this.mContrastFilter;
        adjustColorParams.mSaturationFilter = this.mSaturationFilter;
        adjustColorParams.mSharpnessFilter = this.mSharpnessFilter;
        return adjustColorParams;
    }
}
