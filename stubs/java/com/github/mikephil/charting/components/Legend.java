// Stand-in for the chart library (not served): keeps the data given to it, draws nothing; see README
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * This stub has only two of the library's legend forms.
     */
    public enum LegendForm {
        DEFAULT, LINE
    }

    public enum LegendPosition {
        ABOVE_CHART_LEFT, ABOVE_CHART_RIGHT, BELOW_CHART_CENTER
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendForm mShape = LegendForm.DEFAULT;
    private LegendPosition mPosition;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private boolean mWordWrapEnabled = false;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 5f;
    private float mMaxSizePercent = 0.95f;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setPosition(LegendPosition newValue) {
        // Only the position is stored, while the library also sets the alignments, orientation and
        // drawing inside from it, so here those fields keep their own values.
        mPosition = newValue;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }
}
