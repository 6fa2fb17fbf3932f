/*
 * ObjectBox entity for one saved meter: its number, description, type, balance held as text,
 * current units as a float, and a checked flag. id is the store key: it is 0 before the first put,
 * then MeterNumberCursor sets it.
 */
package com.obvavel.payenergy.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class MeterNumber {
    /**
     * Must remain a writable long, because the cursor writes the assigned key back through setId.
     */
    @Id
    private long id;
    /**
     * current_balance is kept as a string, so arithmetic on it needs parsing first.
     */
    private String meter_number, meter_description, type, current_balance;
    private float meter_current_units;
    /**
     * Persisted along with the other fields; the cursor stores it as 1 or 0.
     */
    private boolean isChecked;

    public String getMeter_number() {
        return meter_number;
    }

    public void setMeter_number(String meter_number) {
        this.meter_number = meter_number;
    }

    public float getMeter_current_units() {
        return meter_current_units;
    }

    public void setMeter_current_units(float meter_current_units) {
        this.meter_current_units = meter_current_units;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMeter_description() {
        return meter_description;
    }

    public void setMeter_description(String meter_description) {
        this.meter_description = meter_description;
    }

    public String getCurrent_balance() {
        return current_balance;
    }

    public void setCurrent_balance(String current_balance) {
        this.current_balance = current_balance;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
