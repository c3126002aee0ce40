/*
 * Draws a ring-shaped pie chart. Values held in a FloatArray are turned into angles by scale, and
 * onDraw paints each slice over a slightly wider wedge in the spacer paint, then covers the middle
 * with a circle to leave a ring. The setters replace the data, colors or paints and call
 * invalidateAndRequestLayout so the next draw picks them up. Colors are used in order and repeat
 * when there are more slices than colors.
 */
package com.core.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PieChartView extends View {
    public Paint slicePaint = new Paint();
    public Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint sliceSpacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These four defaults cycle by index modulo their count in onDraw.
     */
    public IntArray sliceColors = new IntArray(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
    public RectF rectF = null;
    public FloatArray dataPoints = new FloatArray();
    /**
     * Subtracted in pixels from half the smaller side to get the hole's radius; for example, a 200
     * by 200 view leaves a hole of radius 30 and a ring 70 pixels wide.
     */
    public int pieThickness = 70;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        slicePaint.setAntiAlias(true);
        slicePaint.setDither(true);
        slicePaint.setStyle(Paint.Style.FILL);

        centerPaint.setColor(Color.WHITE);
        centerPaint.setStyle(Paint.Style.FILL);

        sliceSpacePaint.setColor(Color.WHITE);
        sliceSpacePaint.setAntiAlias(true);
        sliceSpacePaint.setDither(true);
        sliceSpacePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Scale so result sums to 360 Returns float array of degrees that each slice
     * should be in degrees to be visually correct
     */
    public final float[] scale() {
        float[] ret = new float[dataPoints.array.size()];
        for (int p = 0; p < dataPoints.length(); p++) {
            // Each pass fills from p to the end, so index p keeps the share written on pass p;
            // with data 1 and 3 (sum 4), pass 0 writes 90 to both slots and pass 1 rewrites slot 1
            // to 270. All-zero data gives 0/0, so every angle is NaN.
            Arrays.fill(ret, p, dataPoints.length(), (dataPoints.get(p) / dataPoints.sum()) * 360.f);
        }
        return ret;
    }

    /**
     * Set the data for the pie slices
     *
     * @param degrees the data the pie chart displays
     */
    public void setDataPoints(Float... degrees) {
        // The result wraps the given array with Arrays.asList, so it is fixed-size.
        this.dataPoints = new FloatArray(degrees);
        invalidateAndRequestLayout();
    }

    /**
     * Set colors for the pie data
     *
     * @param colors slice colors
     */
    public void setSliceColor(Integer... colors) {
        this.sliceColors = new IntArray(colors);
        invalidateAndRequestLayout();
    }

    /**
     * Set data for pie slice using floats and ints to make tuples which define
     * each slices amount of pie and the color of the pie slice
     */
    public void setSliceData(SliceData... sliceData) {
        IntArray colorArray = new IntArray();
        FloatArray amountArray = new FloatArray();
        // Null entries are skipped, so colors and amounts stay aligned by index.
        for (SliceData sliceDatum : sliceData) {
            if (sliceDatum != null) {
                colorArray.add(sliceDatum.color);
                amountArray.add(sliceDatum.amount);
            }
        }

        this.dataPoints = amountArray;
        this.sliceColors = colorArray;
        invalidateAndRequestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float innerWidth = getWidth();
        float innerHeight = getHeight();
        // The oval spans the whole view, so a non-square view gives elliptical slices while the
        // center circle stays round.
        rectF = new RectF(0, 0, innerWidth, innerHeight);

        float[] scaledData = scale();

        // startAngle is the start angle of the current slice, spaceStartAngle the start of its spacing arc
        float startAngle = 0;
        float spaceStartAngle = 0;
        for (int i = 0; i != scaledData.length; i++) {
            // Space between slices
            spaceStartAngle = startAngle - 2;
            // The spacer wedge runs from 2 degrees before the slice to 2 degrees past it; drawn
            // after the previous slice, it repaints that slice's last 2 degrees. With slices 90
            // and 270, the second spacer covers 88 to 362, leaving 88 to 90 in the spacer color.
            canvas.drawArc(rectF, spaceStartAngle, scaledData[i] + 4, true, sliceSpacePaint);
            // At least one color is required whenever there are slices, because a size of zero
            // makes the modulo throw.
            slicePaint.setColor(sliceColors.get(i % sliceColors.array.size()));
            canvas.drawArc(rectF, startAngle, scaledData[i], true, slicePaint);
            startAngle += scaledData[i];
        }
        // radius holds half the measured width and is used as the circle's x center, and the
        // hole's radius is the smaller half-dimension minus pieThickness.
        float radius = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;
        canvas.drawCircle(radius, centerY, Math.min(radius, centerY) - pieThickness, centerPaint);
    }

    public void setPieThickness(int pieThickness) {
        this.pieThickness = pieThickness;
        invalidateAndRequestLayout();
    }

    public void setCenterColor(int centerColor) {
        centerPaint.setColor(centerColor);
        invalidateAndRequestLayout();
    }

    public void setSliceSpaceColor(int sliceSpaceColor) {
        sliceSpacePaint.setColor(sliceSpaceColor);
        invalidateAndRequestLayout();
    }

    /**
     * invalidate schedules a redraw, and requestLayout also asks for a new measure and layout
     * pass.
     */
    public final void invalidateAndRequestLayout() {
        invalidate();
        requestLayout();
    }

    /**
     * Pairs a slice's raw amount with its color for setSliceData; the amount is scaled against the
     * total, not read as degrees.
     */
    public static class SliceData {
        public float amount = 0;
        public int color;

        public SliceData() {

        }

        public SliceData(float amount, int sliceColor) {
            this.amount = amount;
            this.color = sliceColor;
        }
    }

    public static class IntArray {
        public List<Integer> array = new ArrayList<>();

        public IntArray() {
        }

        public IntArray(Integer... arr) {
            // Arrays.asList gives a fixed-size list backed by the given array, so add on such an
            // instance throws UnsupportedOperationException, while the no-arg constructor gives a
            // growable list.
            array = Arrays.asList(arr);
        }

        public int get(int position) {
            return array.get(position);
        }

        public void add(int i) {
            array.add(i);
        }
    }

    public static class FloatArray {
        public List<Float> array = new ArrayList<>();

        public FloatArray() {
        }

        public FloatArray(Float... floats) {
            // Same fixed-size list as IntArray's varargs constructor, so add fails on an instance
            // built here.
            array = Arrays.asList(floats);
        }

        public float sum() {
            float sum = 0;
            // Null entries are left out of the total.
            for (Float f : array) {
                if (f != null) {
                    sum += f;
                }
            }
            return sum;
        }

        public void add(float f) {
            array.add(f);
        }

        public int length() {
            return array.size();
        }

        public float get(int p) {
            return array.get(p);
        }
    }
}
