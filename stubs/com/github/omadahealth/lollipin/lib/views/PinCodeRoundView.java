// Stand-in for lollipin's PinCodeRoundView (not served): a row of dots, filled for each digit typed.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PinCodeRoundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot count is fixed at four here; the library's view takes its length from setPinLength.
     */
    private final int length = 4;
    private int filled = 0;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
    }

    public void refresh(int filled) {
        this.filled = filled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (length <= 0) return;
        float step = getWidth() / (float) length;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < length; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
