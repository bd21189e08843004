// Stand-in for the chart library (not served): keeps the data given to it, draws nothing; see README
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
