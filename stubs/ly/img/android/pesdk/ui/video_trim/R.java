// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.video_trim): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.video_trim;

public final class R {
    public static final class string {
        public static final int vesdk_video_trim_title_name = com.lorsarix.R.string.vesdk_video_trim_title_name;
    }
    public static final class styleable {
        public static final int TrimSlider_autoZoomEnabled = com.lorsarix.R.styleable.TrimSlider_autoZoomEnabled;
        public static final int TrimSlider_drawInsideSelectedArea = com.lorsarix.R.styleable.TrimSlider_drawInsideSelectedArea;
        public static final int TrimSlider_drawOutsideSelectedArea = com.lorsarix.R.styleable.TrimSlider_drawOutsideSelectedArea;
        public static final int TrimSlider_pauseWhenSeeking = com.lorsarix.R.styleable.TrimSlider_pauseWhenSeeking;
        public static final int[] TrimSlider = com.lorsarix.R.styleable.TrimSlider;
    }
}
