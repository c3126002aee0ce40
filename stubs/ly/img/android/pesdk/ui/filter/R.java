// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.filter): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.filter;

public final class R {
    public static final class string {
        public static final int pesdk_filter_title_name = com.lorsarix.R.string.pesdk_filter_title_name;
    }
}
