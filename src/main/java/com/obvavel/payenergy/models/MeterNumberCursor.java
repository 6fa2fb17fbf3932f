/*
 * Writes a MeterNumber into the ObjectBox store and records the key the store assigns. put first
 * sends the four strings, then makes a completing call carrying the key, the checked flag as an
 * int and the units as a float. That call returns the key, which is written back to id. Property
 * ids come from MeterNumber_, so the two classes must agree on them.
 */
package com.obvavel.payenergy.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/**
 * CURSOR. Do not touch this class! (Although it might be a bit hard to read)
 * 
 * GENERATED
 * Knows how to properly write a MeterNumber to the DB and attach an ID.
 */
public final class MeterNumberCursor extends Cursor<MeterNumber> {
    /**
     * Lets the store create one cursor per transaction; MeterNumber_ returns this factory.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<MeterNumber> {
        @Override
        public Cursor<MeterNumber> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MeterNumberCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads the entity's id field as its key.
     */
    private static final MeterNumber_.MeterNumberIdGetter ID_GETTER = MeterNumber_.__ID_GETTER;

    private final static int __ID_meter_number = MeterNumber_.meter_number.id;
    private final static int __ID_meter_description = MeterNumber_.meter_description.id;
    private final static int __ID_type = MeterNumber_.type.id;
    private final static int __ID_current_balance = MeterNumber_.current_balance.id;
    private final static int __ID_isChecked = MeterNumber_.isChecked.id;
    private final static int __ID_meter_current_units = MeterNumber_.meter_current_units.id;

    public MeterNumberCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MeterNumber_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MeterNumber entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MeterNumber entity) {
        String meter_number = entity.getMeter_number();
        // A slot id of 0 makes the native write skip the value, so a null string is left unset.
        int __id2 = meter_number != null ? __ID_meter_number : 0;
        String meter_description = entity.getMeter_description();
        int __id3 = meter_description != null ? __ID_meter_description : 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;
        String current_balance = entity.getCurrent_balance();
        int __id5 = current_balance != null ? __ID_current_balance : 0;

        // The first call only starts the record, and nothing is stored until the completing call
        // follows.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, meter_number, __id3, meter_description, __id4, type, __id5, current_balance);
        // id 0 inserts and receives a new key, while a nonzero id overwrites that record. The
        // boolean travels as 1 or 0 in an int slot and the units in a float slot; the zero pairs
        // fill unused slots.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_isChecked, entity.isChecked() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_meter_current_units, entity.getMeter_current_units(),
                0, 0);
        // Storing the key means a second put of the same object updates it instead of inserting
        // again.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
