// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.frame): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.frame;

public final class R {
    public static final class string {
        public static final int pesdk_frame_title_name = com.lorsarix.R.string.pesdk_frame_title_name;
        public static final int pesdk_frame_title_options = com.lorsarix.R.string.pesdk_frame_title_options;
    }
}
