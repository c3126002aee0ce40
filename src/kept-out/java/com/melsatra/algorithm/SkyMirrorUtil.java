/*
 * Computes geometry for rolling a frame inside a viewport without exposing empty corners. It
 * provides a widened field of view for a frame padded by a border on each side, an enlarged canvas
 * size with the normalized crop that recovers the original area, and a 4x4 matrix that wraps a Z
 * rotation between a scale and its reciprocal. The methods are static and share no state; CropInfo
 * only carries the canvas result.
 */
package com.melsatra.algorithm;

import com.melsatra.insbase.joml.Matrix4f;

public class SkyMirrorUtil {

    /*
     ----------------------------------------------
     插值fisheyeFov = 2 * arctan((bigWidth * 2 + width)/width * tan(fisheyeFov/2))
     ----------------------------------------------
     */
    public static final float getFrameInterpolationFov(boolean isUseLongBigSide, int originalWidth, int originalHeight, int bigWidth, int bigHeight,
                                                       float originalFov) {
        // left is the original side and right the border added on each side, both taken along the
        // axis picked by isUseLongBigSide.
        float left;
        float right;
        if (isUseLongBigSide) {
            left = originalWidth * 1.0f;
        } else {
            left = originalHeight * 1.0f;
        }

        if (isUseLongBigSide) {
            right = bigWidth * 1.0f;
        } else {
            right = bigHeight * 1.0f;
        }

        // The tangent of the half angle is scaled by the ratio of padded to original extent.
        // Example: original side 100, border 50, fov π/2 gives (2·50+100)/100 = 2, so 2·atan(2·1)
        // ≈ 2.214; angles are in radians, as Math.tan takes them.
        return (float) (2 * Math.atan(((right * 2 + left)/left * 1.0f) * Math.tan(originalFov / 2)));
    }


    /*
    ===============================================
    大图用于黑边旋转的宽高
    ===============================================
     */
    public static CropInfo getBigWidthAndHeightForRollRotation(int width, int height) {
        CropInfo crop = new CropInfo();
        int bigMinSide,bigMaxSide;
        // Halves are rounded up so an odd side is not shortened.
        if(width % 2 ==0){
            bigMaxSide = width / 2 ;

        }else{
            bigMaxSide = width / 2 + 1 ;
        }

        if(height % 2 ==0){
            bigMinSide = height / 2 ;
        }else{
            bigMinSide = height / 2 + 1 ;
        }
        // The doubled half-diagonal is the diameter of the circle swept by the frame's corners, so
        // a canvas this large covers the frame at any roll angle; the +1 before truncation rounds
        // up.
        int bigHypotenuse = ((int) ((Math.sqrt(bigMaxSide * bigMaxSide + bigMinSide * bigMinSide)) * 2 + 1));

        crop.cropRect = new float[4];

        //等比例放大
        if (width < height) {//长方形
            crop.width = bigHypotenuse;
            // Integer division, so width must be nonzero here.
            crop.height = bigHypotenuse * height / width;
            //横向按ramda的比例裁剪
            float ramda = (crop.width - width) * 1.0f / crop.width;
            crop.cropRect[0] = ramda / 2;//left
            crop.cropRect[1] = ramda / 2;//bottom
            crop.cropRect[2] = 1.0f - ramda;//width
            crop.cropRect[3] = 1.0f - ramda;//height
        } else {//横向的长方形或者是正方形
            crop.height = bigHypotenuse;
            crop.width = bigHypotenuse * width / height;
            //纵向按ramda的比例裁剪
            float ramda = (crop.height - height) * 1.0f / crop.height;
            crop.cropRect[0] = ramda / 2;//left
            crop.cropRect[1] = ramda / 2;//bottom
            crop.cropRect[2] = 1.0f - ramda;//width
            crop.cropRect[3] = 1.0f - ramda;//height
        }
        return crop;
    }

    /**
     * Result of getBigWidthAndHeightForRollRotation: canvas size in pixels, with cropRect as
     * fractions of it (offset x, offset y, extent x, extent y).
     */
    public static final class CropInfo{
        public int width ;
        public int height ;
        public float[] cropRect;

        public void printInfo() {
            // The description is built but not written anywhere
            String info = "FovUtil crop " +
                    "width " + this.width + " height " + this.height
                    + " crop(" + this.cropRect[0] + "," + this.cropRect[1]+ ","
                    + this.cropRect[2]+ ","+ this.cropRect[3] + ")";
        }
    }

    public static final Matrix4f getSkyMirrorRenderMatrix(int originWidth, int originHeight,  float rotateAngle){
        //变换矩阵计算:为保证原图的画面内容在旋转时填充整个视口采用外切的方式进行放大，再进行旋转 然后恢复原图的比例。
        //这里为了方便理解，采用的矩阵计算比较复杂，将所有的矩阵一下子放到了一起，最后完成的是 先恢复画面比例，再旋转，然后画面拉伸
        Matrix4f m = new Matrix4f();
        if (originWidth > originHeight) {
            // The two scale factors are reciprocals, so at angle 0 they cancel and m is the
            // identity, as in 1080/1920 × 1920/1080 = 1. A square frame takes the else branch with
            // both factors 1, giving a plain rotation.
            m = m.scale(originHeight * 1.0f / originWidth * 1.0f, 1.0f, 1.0f, m);
            m.rotateZ(-rotateAngle);
            m = m.scale(originWidth * 1.0f / originHeight * 1.0f, 1.0f, 1.0f, m);
        } else {
            // Portrait frames scale y instead of x, with the ratios inverted.
            m = m.scale(1.0f, originWidth * 1.0f / originHeight * 1.0f, 1.0f, m);
            m.rotateZ(-rotateAngle);
            m = m.scale(1.0f, originHeight * 1.0f / originWidth * 1.0f, 1.0f, m);
        }
        return m;
    }

}
