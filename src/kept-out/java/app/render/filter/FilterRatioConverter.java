/*
 * Decides whether a user's filter list equals a template's filter list except for the eight
 * adjustment ratios, and if so returns the template's ratios. Filters not in filterNames must
 * match pairwise, in order, by name and params. Each adjustment is then read into an
 * AdjustColorParams for template and user through fillParams and getRatio. Every differing value
 * must have its filter present in the user's list and must be zero in both or nonzero in both. Any
 * failed check returns unsupported with params null; otherwise params maps each differing ratio
 * key to the template's value.
 */
package app.render.filter;

import android.text.TextUtils;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;

import app.path.keyframe.AdjustColorParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FilterRatioConverter {
    /**
     * Only contains is used on this list, so the order of the names does not matter.
     */
    public final List<String> filterNames = new ArrayList<>(Arrays.asList("image_exposure_filter", "image_saturation_filter", "image_contrast_filter", // 曝光 饱和度 对比度
            "image_color_temperature_filter", // 色温
            "image_highlight_filter", "image_shadow_filter", "image_tone_filter", // 光感
            "image_sharpness_filter" // 锐化
    ));


    public ConvertResult convert(ClipRenderInfo.FilterInfo[] sources, ClipRenderInfo.FilterInfo[] targets) {
        ConvertResult result = new ConvertResult();
        // Returns unsupported false with params null, so the caller gets neither an error nor
        // ratios.
        if (sources == null || targets == null) {
            // 说明用户没有滤镜操作
            return result;
        }
        // 判断其他滤镜是否和用户操作的一致
        ClipRenderInfo.FilterInfo[] templateNoAdjust = Arrays.stream(targets).filter(filterInfo -> !filterNames.contains(filterInfo.getFilterName())).toArray(ClipRenderInfo.FilterInfo[]::new);
        ClipRenderInfo.FilterInfo[] userNoAdjust = Arrays.stream(sources).filter(filterInfo -> !filterNames.contains(filterInfo.getFilterName())).toArray(ClipRenderInfo.FilterInfo[]::new);
        boolean isHaveOtherOperate = userNoAdjust == templateNoAdjust;
        if (!isHaveOtherOperate) {
            // Non-adjustment filters must match one to one in order: same count, same name, and
            // params equal by Objects.equals. A count mismatch leaves the flag false. For example,
            // user [blur, vignette] against template [vignette, blur] fails on the first pair.
            if (userNoAdjust != null && templateNoAdjust != null && userNoAdjust.length == templateNoAdjust.length) {
                isHaveOtherOperate = true;
                for (int i = 0; i < userNoAdjust.length; i++) {
                    if (!(TextUtils.equals(userNoAdjust[i].getFilterName(),
                            templateNoAdjust[i].getFilterName()) && Objects.equals(userNoAdjust[i].getFilterParams(), templateNoAdjust[i].getFilterParams()))) {
                        isHaveOtherOperate = false;
                        break;
                    }
                }
            }
        }
        if (!isHaveOtherOperate) {
            result.unsupported = true;
            return result;
        }

        // Adjustments missing from a list keep the starting value of AdjustColorParams, the same
        // for both objects, so an adjustment absent from both lists compares equal and is skipped.
        AdjustColorParams templateParams = new AdjustColorParams();
        AdjustColorParams userParams = new AdjustColorParams();
        // 取出模板的调节参数
        for (ClipRenderInfo.FilterInfo filter : targets) {
            String name = filter.getFilterName();
            if (filterNames.contains(name)) {
                fillParams(filter, templateParams);
            }
        }

        // 取出用户操作的调节参数
        for (ClipRenderInfo.FilterInfo filter : sources) {
            String name = filter.getFilterName();
            if (filterNames.contains(name)) {
                fillParams(filter, userParams);
            }
        }

        // 模板的参数和用户操作的参数比较
        Map<String, Object> hashMap = new HashMap<>();
        // 曝光
        if (templateParams.exposure != userParams.exposure) {
            float userStateOfextExposure = userParams.exposure;
            float templateStateOfExposure = templateParams.exposure;
            // Requiring the filter in the user list rejects differences that only come from the
            // user never having that adjustment.
            if (hasFilter(sources, "image_exposure_filter") && isSameState(userStateOfextExposure, templateStateOfExposure)) {
                hashMap.put("image_exposure_ratio", templateParams.exposure);
            } else {
                result.unsupported = true;
                return result;
            }
        }
        // 饱和度
        if (templateParams.saturation != userParams.saturation) {
            float userStateOfextSaturation = userParams.saturation;
            float templateStateOfSaturation = templateParams.saturation;
            if (hasFilter(sources, "image_saturation_filter") && isSameState(userStateOfextSaturation, templateStateOfSaturation)) {
                hashMap.put("image_saturation_ratio", templateParams.saturation);
            } else {
                result.unsupported = true;
                return result;
            }
        }
        // 对比度
        if (templateParams.contrast != userParams.contrast) {
            float userStateOfextContrast = userParams.contrast;
            float templateStateOfContrast = templateParams.contrast;
            if (hasFilter(sources, "image_contrast_filter") && isSameState(userStateOfextContrast, templateStateOfContrast)) {
                hashMap.put("image_contrast_ratio", templateParams.contrast);
            } else {
                result.unsupported = true;
                return result;
            }
        }

        // 色温
        if (templateParams.colorTemperature != userParams.colorTemperature) {
            float userStateOfextColorTemperature = userParams.colorTemperature;
            float templateStateOfColorTemperature = templateParams.colorTemperature;
            if (hasFilter(sources, "image_color_temperature_filter") && isSameState(userStateOfextColorTemperature, templateStateOfColorTemperature)) {
                hashMap.put("image_color_temp_ratio", templateParams.colorTemperature);
            } else {
                result.unsupported = true;
                return result;
            }
        }

        // 高光
        if (templateParams.highlight != userParams.highlight) {
            float userStateOfextHighlight = userParams.highlight;
            float templateStateOfHighlight = templateParams.highlight;
            if (hasFilter(sources, "image_highlight_filter") && isSameState(userStateOfextHighlight, templateStateOfHighlight)) {
                hashMap.put("image_highlight_ratio", templateParams.highlight);
            } else {
                result.unsupported = true;
                return result;
            }
        }

        // 阴影
        if (templateParams.shadow != userParams.shadow) {
            float userStateOfextShadow = userParams.shadow;
            float templateStateOfShadow = templateParams.shadow;
            if (hasFilter(sources, "image_shadow_filter") && isSameState(userStateOfextShadow, templateStateOfShadow)) {
                hashMap.put("image_shadow_ratio", templateParams.shadow);
            } else {
                result.unsupported = true;
                return result;
            }
        }

        // 色调
        if (templateParams.tone != userParams.tone) {
            float userStateOfextTone = userParams.tone;
            float templateStateOfTone = templateParams.tone;
            if (hasFilter(sources, "image_tone_filter") && isSameState(userStateOfextTone, templateStateOfTone)) {
                hashMap.put("image_tone_ratio", templateParams.tone);
            } else {
                result.unsupported = true;
                return result;
            }
        }

        // 锐化
        if (templateParams.sharpness != userParams.sharpness) {
            float userStateOfextSharpness = userParams.sharpness;
            float templateStateOfSharpness = templateParams.sharpness;

            if (hasFilter(sources, "image_sharpness_filter") && isSameState(userStateOfextSharpness, templateStateOfSharpness)) {
                hashMap.put("image_sharpness_ratio", templateParams.sharpness);
            } else {
                result.unsupported = true;
                return result;
            }
        }
        // Every path that reaches here is supported, so callers see params only alongside
        // unsupported set to false.
        result.unsupported = false;
        result.params = hashMap;

        return result;
    }

    public final void fillParams(ClipRenderInfo.FilterInfo filter, AdjustColorParams params) {
        // Names outside the eight cases fall through the switch without changing params.
        switch (filter.getFilterName()) {
            case "image_exposure_filter":// 曝光
                params.exposure = getRatio(filter, "image_exposure_ratio");
                break;
            case "image_saturation_filter":// 饱和度
                params.saturation = getRatio(filter, "image_saturation_ratio");
                break;
            case "image_contrast_filter":// 对比度
                params.contrast = getRatio(filter, "image_contrast_ratio");
                break;

            case "image_color_temperature_filter":// 色温
                params.colorTemperature = getRatio(filter, "image_color_temp_ratio");
                break;

            case "image_highlight_filter":// 高光
                params.highlight = getRatio(filter, "image_highlight_ratio");
                break;
            case "image_shadow_filter":// 阴影
                params.shadow = getRatio(filter, "image_shadow_ratio");
                break;
            case "image_tone_filter":// 色调
                params.tone = getRatio(filter, "image_tone_ratio");
                break;
            case "image_sharpness_filter":// 锐度
                params.sharpness = getRatio(filter, "image_sharpness_ratio");
                break;
        }
    }

    /**
     * Yields -1 when the params map is null, the key is missing, or the value is not a Float. For
     * example, a Double 0.5 or an Integer 1 both give -1.
     */
    public final float getRatio(ClipRenderInfo.FilterInfo filter, String key) {
        Map<String, Object> filterParams = filter.getFilterParams();
        Object value;
        float ratio;
        if (filterParams == null) {
            ratio = -1;
        } else {
            value = filterParams.get(key) ;
            ratio = value instanceof Float ? (Float) value : -1;
        }
        return ratio;
    }

    public final boolean isSameState(float stateOfextExposure, float stateOfExposure) {
        // True when both values are zero or both are nonzero, e.g. (0.2, -0.4) is true and (0,
        // 0.3) is false; the -1 from getRatio counts as nonzero.
        return stateOfextExposure != 0 && stateOfExposure != 0 || stateOfextExposure == 0 && stateOfExposure == 0;
    }

    public final boolean hasFilter(ClipRenderInfo.FilterInfo[] sources, String filterName) {
        // Linear scan for an exact, case-sensitive name match.
        return Arrays.stream(sources).anyMatch(it -> filterName.equals(it.getFilterName()));
    }

    /**
     * params stays null unless convert reaches its final supported path.
     */
    public static class ConvertResult {
        public Map<String, Object> params;
        public boolean unsupported = false;
    }
}
