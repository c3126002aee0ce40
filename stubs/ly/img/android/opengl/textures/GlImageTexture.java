// Stand-in for the editor kit's GlImageTexture (img.ly PE/VE SDK): a texture holding an image given
// as a bitmap.
package ly.img.android.opengl.textures;

import android.graphics.Bitmap;

public class GlImageTexture extends GlTexture {
    public GlImageTexture() {
        super(0x0DE1);
    }

    public static final class Create {
        public static GlImageTexture LINEAR() {
            GlImageTexture texture = new GlImageTexture();
            texture.setBehave(0x2601);
            return texture;
        }
    }

    public Bitmap getBitmap() {
        return getImage();
    }

    public void setBitmap(Bitmap bitmap) {
        changed(bitmap);
    }
}
