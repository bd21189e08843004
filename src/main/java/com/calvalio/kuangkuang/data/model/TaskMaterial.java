/*
 * Describes one material row of a task's bill of materials, the element type of the
 * "productBOMVOList" list in TaskDetails. Gson fills the name, specification model, consume type
 * text and an amount from JSON, and the accessors expose them unchanged.
 */
package com.calvalio.kuangkuang.data.model;

import com.google.gson.annotations.SerializedName;

public class TaskMaterial {

    @SerializedName(value = "material_name")
    private String name;

    @SerializedName(value = "material_specification_model")
    private String specification;

    @SerializedName(value = "consume_type_text")
    private String consumeType;

    /**
     * The field named consumeAmount is filled from the "material_remaining_amount" key. It is a
     * float, so fractional amounts from JSON are kept.
     */
    @SerializedName(value = "material_remaining_amount")
    private float consumeAmount;

    /**
     * The amount parameter is an int, widened to float on assignment. Fractional amounts can
     * therefore only come from JSON or from setConsumeAmount.
     */
    public TaskMaterial(String name, String specification, String consumeType, int consumeAmount) {
        this.name = name;
        this.specification = specification;
        this.consumeType = consumeType;
        this.consumeAmount = consumeAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public float getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(float consumeAmount) {
        this.consumeAmount = consumeAmount;
    }
}
