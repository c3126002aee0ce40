// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.focus): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.focus;

public final class R {
    public static final class string {
        public static final int pesdk_focus_title_name = com.lorsarix.R.string.pesdk_focus_title_name;
    }
}
