/*
 * Describes the MeterNumber entity to ObjectBox: its database name, numeric entity id, properties,
 * key property, and the cursor factory and id getter that MeterNumberCursor uses. Each Property
 * records its index, its property id in the store model, its type and its name. The cursor reads
 * those ids when writing, so the two classes must stay in step. __INSTANCE is created before the
 * properties because they reference it during static initialization.
 */
package com.obvavel.payenergy.models;

import io.objectbox.EntityInfo;

/**
 * ENTITY PROPERTIES. Generated for entity annotation.
 */
public final class MeterNumber_ implements EntityInfo<MeterNumber> {

    public final static String __DB_NAME = "MeterNumber";
    /**
     * Numeric id of MeterNumber in the store model, returned by getEntityId.
     */
    public final static int __ENTITY_ID = 1;
    public final static String __ENTITY_NAME = "MeterNumber";
    public final static Class<MeterNumber> __ENTITY_CLASS = MeterNumber.class;

    public final static io.objectbox.internal.CursorFactory<MeterNumber> __CURSOR_FACTORY = new MeterNumberCursor.Factory();
    static final MeterNumberIdGetter __ID_GETTER = new MeterNumberIdGetter();

    public final static MeterNumber_ __INSTANCE = new MeterNumber_();

    /**
     * Index 0, property id 1, type long, with true marking it as the key.
     */
    public final static io.objectbox.Property<MeterNumber> id = new io.objectbox.Property<MeterNumber>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static io.objectbox.Property<MeterNumber> meter_number = new io.objectbox.Property<MeterNumber>(__INSTANCE, 1, 2, String.class, "meter_number");
    public final static io.objectbox.Property<MeterNumber> meter_description = new io.objectbox.Property<MeterNumber>(__INSTANCE, 2, 3, String.class, "meter_description");
    /**
     * Property ids do not follow the index here: type is index 3 with id 5, and
     * meter_current_units is index 5 with id 4.
     */
    public final static io.objectbox.Property<MeterNumber> type = new io.objectbox.Property<MeterNumber>(__INSTANCE, 3, 5, String.class, "type");
    public final static io.objectbox.Property<MeterNumber> current_balance = new io.objectbox.Property<MeterNumber>(__INSTANCE, 4, 6, String.class, "current_balance");
    /**
     * The float type must match the float slot that MeterNumberCursor writes into.
     */
    public final static io.objectbox.Property<MeterNumber> meter_current_units = new io.objectbox.Property<MeterNumber>(__INSTANCE, 5, 4, float.class, "meter_current_units");
    /**
     * Stored as a boolean property with id 7, fed by the cursor's 1 or 0 value.
     */
    public final static io.objectbox.Property<MeterNumber> isChecked = new io.objectbox.Property<MeterNumber>(__INSTANCE, 6, 7, boolean.class, "isChecked");

    /**
     * Listed in index order from 0 to 6; getAllProperties returns this array.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<MeterNumber>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        meter_number,
        meter_description,
        type,
        current_balance,
        meter_current_units,
        isChecked
    };
    
    /**
     * Points at id, the same field that MeterNumberIdGetter reads.
     */
    public final static io.objectbox.Property<MeterNumber> __ID_PROPERTY = id;

    /**
     * Returns the id field; 0 means the meter has not been stored yet.
     */
    static final class MeterNumberIdGetter implements io.objectbox.internal.IdGetter<MeterNumber> {
        public long getId(MeterNumber object) {
            return object.getId();
        }
    }
    

    @Override
    public Class<MeterNumber> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns one shared factory, so every transaction builds its MeterNumber cursors the same
     * way.
     */
    @Override
    public io.objectbox.internal.CursorFactory<MeterNumber> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<MeterNumber> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<MeterNumber> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<MeterNumber>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

}
