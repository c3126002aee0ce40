// Stand-in for the editor kit module's R class (ly.img.android): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android;

public final class R {
    public static final class drawable {
        public static final int imgly_broken_or_missing_file = com.lorsarix.R.drawable.imgly_broken_or_missing_file;
        public static final int imgly_filter_preview_photo = com.lorsarix.R.drawable.imgly_filter_preview_photo;
    }
    public static final class string {
        public static final int app_name = com.lorsarix.R.string.app_name;
    }
}
