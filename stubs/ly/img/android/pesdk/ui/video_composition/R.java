// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.video_composition): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.video_composition;

public final class R {
    public static final class string {
        public static final int vesdk_video_composition_title_name = com.lorsarix.R.string.vesdk_video_composition_title_name;
    }
}
