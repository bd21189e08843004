/*
 * Mutable, Serializable holder for one device list entry with five String fields: model, name,
 * number, id and installation location. It has an empty constructor, an all-fields constructor and
 * plain accessors, none of which check their values.
 */
package com.calvalio.kuangkuang.data.model;

import java.io.Serializable;

public class DeviceListItemBean implements Serializable {

    private String equipment_model;
    private String equipment_name;
    private String equipment_no;
    private String id;
    private String installation_location;

    /**
     * Creates an item with all five fields null, to be filled through the setters.
     */
    public DeviceListItemBean() {
    }

    /**
     * All five parameters are Strings, so passing them in the wrong order still compiles. The
     * order is model, name, number, id and then location.
     */
    public DeviceListItemBean(String equipment_model, String equipment_name, String equipment_no, String id, String installation_location) {
        this.equipment_model = equipment_model;
        this.equipment_name = equipment_name;
        this.equipment_no = equipment_no;
        this.id = id;
        this.installation_location = installation_location;
    }

    public String getEquipment_model() {
        return equipment_model;
    }

    public void setEquipment_model(String equipment_model) {
        this.equipment_model = equipment_model;
    }

    public String getEquipment_name() {
        return equipment_name;
    }

    public void setEquipment_name(String equipment_name) {
        this.equipment_name = equipment_name;
    }

    public String getEquipment_no() {
        return equipment_no;
    }

    public void setEquipment_no(String equipment_no) {
        this.equipment_no = equipment_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstallation_location() {
        return installation_location;
    }

    /**
     * Stores any String, including null, without checks.
     */
    public void setInstallation_location(String installation_location) {
        this.installation_location = installation_location;
    }
}
