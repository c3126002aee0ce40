// Stand-in for the editor kit module's R class (ly.img.android.pesdk.ui.brush): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.ui.brush;

public final class R {
    public static final class string {
        public static final int pesdk_brush_title_brushColor = com.lorsarix.R.string.pesdk_brush_title_brushColor;
        public static final int pesdk_brush_title_name = com.lorsarix.R.string.pesdk_brush_title_name;
    }
}
