/*
 * Holds one label name and its value, both strings that stay null until set, for a single study
 * situation entry.
 */
package com.hb.enterprisev3.net.model.train;

public class StudySituationModel {

    private String labelName;
    private String lableValue;

    public String getLabelName() {
        return labelName;
    }

    public String getLableValue() {
        return lableValue;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLableValue(String lableValue) {
        this.lableValue = lableValue;
    }

}
