/*
 * Holds a meter number together with an int position, both set once in the constructor and read
 * through getters; no setters exist, so the pair cannot be changed after it is created.
 */
package com.obvavel.payenergy.eventmodels;

import com.obvavel.payenergy.models.MeterNumber;

public class MeterNumberEvent
{
    private MeterNumber meterNumber;
    private int position;

    public MeterNumberEvent(int position, MeterNumber meterNumber)
    {
        this.meterNumber = meterNumber;
        this.position = position;
    }

    public int getPosition()
    {
        return position;
    }

    public MeterNumber getMeterNumber()
    {
        return meterNumber;
    }

}
