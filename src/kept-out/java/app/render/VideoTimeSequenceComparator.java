/*
 * Orders VideoTimeSequence objects by the first entry of their segment index lists, with empty
 * lists sorted first. The ClipTimeline argument is ignored.
 */
package app.render;

import com.melsatra.graphicpath.insmedia.previewer2.VideoTimePicker;

import java.util.Comparator;

public class VideoTimeSequenceComparator implements Comparator {
    public VideoTimeSequenceComparator(ClipTimeline clipTimeline) {

    }

    @Override
    public int compare(Object obj, Object obj2) {
        int[] segmentIndexList = ((VideoTimePicker.VideoTimeSequence) obj).getSegmentIndexList();
        int[] segmentIndexList2 = ((VideoTimePicker.VideoTimeSequence) obj2).getSegmentIndexList();
        int i = 0;
        if (segmentIndexList.length <= 0) {
            if (segmentIndexList2.length > 0) {
                i = -1;
            }
            return i;
        }
        if (segmentIndexList2.length <= 0) {
            return 1;
        }
        // The difference of the first indices gives the order; 2 against 5 yields -3, so the first
        // sequence comes first.
        return segmentIndexList[0] - segmentIndexList2[0];
    }
}
