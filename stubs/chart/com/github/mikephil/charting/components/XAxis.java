// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which is not
// served here. It keeps only what this app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis; its settings are kept, not drawn. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private boolean drawGridLinesBehindData = true;
    private boolean drawLimitLinesBehindData = false;
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setDrawGridLinesBehindData(boolean enabled) {
        drawGridLinesBehindData = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    /** No-op: this stand-in keeps no limit lines. */
    public void removeAllLimitLines() {
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
