// Stand-in for the editor kit module's R class (ly.img.android.pesdk.backend.text_design): the resource ids its code uses, taken from
// the app's own R (the resources are in src/main/res, files imgly_*.xml).
package ly.img.android.pesdk.backend.text_design;

public final class R {
    public static final class drawable {
        public static final int imgly_text_design_asset_decorative_03 = com.lorsarix.R.drawable.imgly_text_design_asset_decorative_03;
        public static final int imgly_text_design_asset_decorative_04 = com.lorsarix.R.drawable.imgly_text_design_asset_decorative_04;
        public static final int imgly_text_design_asset_decorative_07 = com.lorsarix.R.drawable.imgly_text_design_asset_decorative_07;
        public static final int imgly_text_design_asset_decorative_08 = com.lorsarix.R.drawable.imgly_text_design_asset_decorative_08;
        public static final int imgly_text_design_particle_holder_01 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_01;
        public static final int imgly_text_design_particle_holder_02 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_02;
        public static final int imgly_text_design_particle_holder_03 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_03;
        public static final int imgly_text_design_particle_holder_04 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_04;
        public static final int imgly_text_design_particle_holder_05 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_05;
        public static final int imgly_text_design_particle_holder_06 = com.lorsarix.R.drawable.imgly_text_design_particle_holder_06;
    }
}
