// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.sticker): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.sticker;

public final class R {
    public static final class string {
        public static final int pesdk_sticker_title_color = com.lorsarix.R.string.pesdk_sticker_title_color;
        public static final int pesdk_sticker_title_name = com.lorsarix.R.string.pesdk_sticker_title_name;
        public static final int pesdk_sticker_title_options = com.lorsarix.R.string.pesdk_sticker_title_options;
    }
}
