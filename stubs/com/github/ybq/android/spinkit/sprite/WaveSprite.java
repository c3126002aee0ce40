// Stand-in for SpinKit's wave loader (not served): five bars whose heights rise and fall in turn.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class WaveSprite extends Sprite {

    private static final int BARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) return;
        paint.setColor(getColor());
        paint.setAlpha(getPaintAlpha());
        float slot = b.width() / (float) BARS;
        // Draws all five bars straight from phase, each offset by 0.1 of a cycle, whereas
        // SpinKit's wave animates five child rectangle sprites.
        for (int i = 0; i < BARS; i++) {
            float t = (phase + i * 0.1f) % 1f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
            float barHeight = b.height() * scale;
            float left = b.left + slot * i + slot * 0.2f;
            float top = b.exactCenterY() - barHeight / 2f;
            canvas.drawRect(left, top, left + slot * 0.6f, top + barHeight, paint);
        }
    }
}
