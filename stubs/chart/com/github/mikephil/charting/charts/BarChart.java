// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A view that keeps its bar data, axes, description and legend and draws plain bars in the data
 * sets' colours, between the left axis's minimum and maximum. It draws no axes, labels or legend
 * and handles no touch.
 */
public class BarChart extends View {

    private static final float BAR_WIDTH = 0.85f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private boolean fitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** The data last set, or null. */
    public BarData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Pads both ends of the x range by half a bar, so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    /** No-op: this stand-in handles no touch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** No-op: this stand-in handles no touch. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No-op: this stand-in handles no touch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** No-op: this stand-in handles no touch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** No-op: this stand-in draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** No-op: this stand-in draws no value texts. */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    /** No animation: just redraws. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        boolean any = false;
        float minX = 0f;
        float maxX = 0f;
        float maxY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (BarEntry entry : data.getDataSetByIndex(s).getValues()) {
                minX = any ? Math.min(minX, entry.getX()) : entry.getX();
                maxX = any ? Math.max(maxX, entry.getX()) : entry.getX();
                maxY = Math.max(maxY, entry.getY());
                any = true;
            }
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (!any || width <= 0 || height <= 0) {
            return;
        }
        float pad = fitBars ? BAR_WIDTH / 2f : 0f;
        float fromX = minX - pad;
        float spanX = Math.max(maxX + pad - fromX, BAR_WIDTH);
        float fromY = axisLeft.getAxisMinimum();
        float toY = Float.isNaN(axisLeft.getAxisMaximum()) ? maxY : axisLeft.getAxisMaximum();
        float spanY = toY > fromY ? toY - fromY : 1f;
        float base = Math.min(Math.max(0f, fromY), fromY + spanY);

        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            List<Integer> colors = set.getColors();
            List<BarEntry> entries = set.getValues();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                barPaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                float value = Math.min(Math.max(entry.getY(), fromY), fromY + spanY);
                float left = getPaddingLeft() + (entry.getX() - BAR_WIDTH / 2f - fromX) / spanX * width;
                float right = left + BAR_WIDTH / spanX * width;
                float yValue = getPaddingTop() + height - (value - fromY) / spanY * height;
                float yBase = getPaddingTop() + height - (base - fromY) / spanY * height;
                canvas.drawRect(left, Math.min(yValue, yBase), right, Math.max(yValue, yBase), barPaint);
            }
        }
    }
}
