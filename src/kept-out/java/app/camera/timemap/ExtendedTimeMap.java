/*
 * Adjusts a native time map so that its source ranges add up to extraMs. It does this by rewriting
 * the end times of the last range each time that range is requested.
 */
package app.camera.timemap;

import com.melsatra.arvbmg.util.FixTimeMapNativeBuffer;
import com.melsatra.insbase.nativeref.NativeBuffer;

/**
 * 修正 TIME_MAP 最后一段的结束时间，使各段源时长之和等于 extraMs
 */
public class ExtendedTimeMap extends FixTimeMapNativeBuffer {

    public double extraMs;

    public ExtendedTimeMap(NativeBuffer nativeBuffer, double extraMs) {
        super(nativeBuffer);
        this.extraMs = extraMs;
    }

    @Override
    public TimeMapRange getTimeMapRangeStartMs(int id) {
        // Example: earlier ranges of 1000 and 2000 ms and a last range starting at 4000, with
        // extraMs 5000, give an end of 4000 + 5000 - 3000 = 6000. With a single range the loop is
        // empty and the end is start + extraMs.
        if (id != getTimeMapRangeCount() - 1) {
            return super.getTimeMapRangeStartMs(id);
        }
        // 计算前面各段时长总和
        double duration = 0;
        for (int i = 0; i < getTimeMapRangeCount() - 1; i++) {
            TimeMapRange timeMapRange = super.getTimeMapRangeStartMs(i);
            duration += (timeMapRange.endSrcTimeMs - timeMapRange.startSrcTimeMs);
        }

        TimeMapRange fixedTimeMapRange = super.getTimeMapRangeStartMs(id);
        fixedTimeMapRange.endSrcTimeMs = fixedTimeMapRange.startSrcTimeMs + extraMs - duration;
        fixedTimeMapRange.originalEndSrcTimeMs = fixedTimeMapRange.originalStartSrcTimeMs + extraMs - duration;
        return fixedTimeMapRange;
    }
}
