// Stand-in for materialiconlib's MaterialIconView (not served): an ImageView showing the chosen
// icon as one plain shape (arrows as triangles, the image icon as a framed square) in the set
// color and size.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    private MaterialDrawableBuilder.IconValue icon = MaterialDrawableBuilder.IconValue.IMAGE;
    private int color = Color.BLACK;
    private int sizePx = 24;

    public MaterialIconView(Context context) {
        this(context, null);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        // This stub reads no icon, color or size from the XML attributes, unlike materialiconlib's
        // view, which takes them from attrs. Every view here starts as the image icon in black at
        // 24dp, and a different icon, color or size has to be set in code.
        super(context, attrs);
        sizePx = Math.round(24 * context.getResources().getDisplayMetrics().density);
        update();
    }

    public MaterialDrawableBuilder.IconValue getIcon() {
        return icon;
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        update();
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    public void setSizeDp(int sizeDp) {
        sizePx = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        update();
    }

    private void update() {
        setImageDrawable(new IconDrawable(icon, color, sizePx));
    }

    private static final class IconDrawable extends Drawable {
        private final MaterialDrawableBuilder.IconValue icon;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        IconDrawable(MaterialDrawableBuilder.IconValue icon, int color, int size) {
            this.icon = icon;
            this.size = size;
            paint.setColor(color);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            Path path = new Path();
            switch (icon) {
                case SUBDIRECTORY_ARROW_LEFT:
                    path.moveTo(b.left + w * 0.2f, b.top + h * 0.5f);
                    path.lineTo(b.left + w * 0.8f, b.top + h * 0.2f);
                    path.lineTo(b.left + w * 0.8f, b.top + h * 0.8f);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
                case SUBDIRECTORY_ARROW_RIGHT:
                    path.moveTo(b.left + w * 0.8f, b.top + h * 0.5f);
                    path.lineTo(b.left + w * 0.2f, b.top + h * 0.2f);
                    path.lineTo(b.left + w * 0.2f, b.top + h * 0.8f);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
                default:
                    canvas.drawRect(b.left + w * 0.15f, b.top + h * 0.15f, b.right - w * 0.15f, b.bottom - h * 0.15f, paint);
                    break;
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
