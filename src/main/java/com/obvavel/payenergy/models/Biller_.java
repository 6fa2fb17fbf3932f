/*
 * Describes the Biller entity to ObjectBox: its database name, numeric entity id, full property
 * list, key property, and the cursor factory and id getter that BillerCursor relies on. Each
 * Property records its index, its property id in the store model, its Java type and its name.
 * BillerCursor reads those ids when it writes. Static fields initialize in textual order, so
 * __INSTANCE must be created before the properties that reference it, or they would receive null.
 */
package com.obvavel.payenergy.models;

import io.objectbox.EntityInfo;

/**
 * ENTITY PROPERTIES. Generated for entity annotation.
 */
public final class Biller_ implements EntityInfo<Biller> {

    public final static String __DB_NAME = "Biller";
    /**
     * Numeric id of Biller in the store model, returned by getEntityId; it has to match the model
     * the store is built with.
     */
    public final static int __ENTITY_ID = 4;
    public final static String __ENTITY_NAME = "Biller";
    public final static Class<Biller> __ENTITY_CLASS = Biller.class;

    public final static io.objectbox.internal.CursorFactory<Biller> __CURSOR_FACTORY = new BillerCursor.Factory();
    static final BillerIdGetter __ID_GETTER = new BillerIdGetter();

    public final static Biller_ __INSTANCE = new Biller_();

    /**
     * Arguments: index 0, property id 9, type long, name, true marking the key, and the database
     * name. Its property id, 9, differs from its index, 0, so ids cannot be inferred from
     * position.
     */
    public final static io.objectbox.Property<Biller> entityId = new io.objectbox.Property<Biller>(__INSTANCE, 0, 9, long.class, "entityId", true, "entityId");
    /**
     * Index 1, property id 1: a plain long column that BillerCursor writes through __ID_id; it is
     * not the key.
     */
    public final static io.objectbox.Property<Biller> id = new io.objectbox.Property<Biller>(__INSTANCE, 1, 1, long.class, "id");
    public final static io.objectbox.Property<Biller> name = new io.objectbox.Property<Biller>(__INSTANCE, 2, 2, String.class, "name");
    public final static io.objectbox.Property<Biller> logo = new io.objectbox.Property<Biller>(__INSTANCE, 3, 3, String.class, "logo");
    public final static io.objectbox.Property<Biller> tag = new io.objectbox.Property<Biller>(__INSTANCE, 4, 4, String.class, "tag");
    public final static io.objectbox.Property<Biller> flag = new io.objectbox.Property<Biller>(__INSTANCE, 5, 5, String.class, "flag");
    public final static io.objectbox.Property<Biller> description = new io.objectbox.Property<Biller>(__INSTANCE, 6, 6, String.class, "description");
    public final static io.objectbox.Property<Biller> created_at = new io.objectbox.Property<Biller>(__INSTANCE, 7, 7, String.class, "created_at");
    public final static io.objectbox.Property<Biller> updated_at = new io.objectbox.Property<Biller>(__INSTANCE, 8, 8, String.class, "updated_at");

    /**
     * Listed in index order, from entityId at 0 to updated_at at 8; getAllProperties returns this
     * same array.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<Biller>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        entityId,
        id,
        name,
        logo,
        tag,
        flag,
        description,
        created_at,
        updated_at
    };
    
    /**
     * Points at entityId, matching what BillerIdGetter returns, so queries by key and writes use
     * the same field.
     */
    public final static io.objectbox.Property<Biller> __ID_PROPERTY = entityId;

    /**
     * Returns entityId, which the store uses as the object's key; 0 means the object has not been
     * stored yet.
     */
    static final class BillerIdGetter implements io.objectbox.internal.IdGetter<Biller> {
        public long getId(Biller object) {
            return object.getEntityId();
        }
    }
    

    /**
     * Returns Biller.class, the class the store maps to this entity.
     */
    @Override
    public Class<Biller> getEntityClass() {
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
     * Returns one shared factory, so every transaction builds its Biller cursors the same way.
     */
    @Override
    public io.objectbox.internal.CursorFactory<Biller> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<Biller> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<Biller> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<Biller>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

}
