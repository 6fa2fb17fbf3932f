package com.obvavel.payenergy.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Notification". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Notification_ implements EntityInfo<Notification> {

    /** Do not use. Use {@link #getDbName()} instead. */
    public static final String __DB_NAME = "Notification";

    /** Do not use. Use {@link #getEntityId()} instead. */
    public static final int __ENTITY_ID = 2;

    /** Do not use. Use {@link #getEntityName()} instead. */
    public static final String __ENTITY_NAME = "Notification";

    /** Do not use. Use {@link #getEntityClass()} instead. */
    public static final Class<Notification> __ENTITY_CLASS = Notification.class;

    /** Do not use. Use {@link #getCursorFactory()} instead. */
    public static final CursorFactory<Notification> __CURSOR_FACTORY = new NotificationCursor.Factory();

    static final NotificationIdGetter __ID_GETTER = new NotificationIdGetter();

    public final static Notification_ __INSTANCE = new Notification_();

    /**
     * Arguments are the owner, the ordinal in __ALL_PROPERTIES, the model id, the type, the name,
     * an id flag and the DB name. The model id must equal the one MyObjectBox gives the property,
     * here 1.
     */
    public final static Property<Notification> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 but model id 5: ordinals follow __ALL_PROPERTIES order, while ids follow the
     * stored model.
     */
    public final static Property<Notification> request_id = new Property<>(__INSTANCE, 1, 5, String.class, "request_id");

    public final static Property<Notification> timestamp = new Property<>(__INSTANCE, 2, 2, long.class, "timestamp");

    public final static Property<Notification> message = new Property<>(__INSTANCE, 3, 3, String.class, "message");

    public final static Property<Notification> title = new Property<>(__INSTANCE, 4, 6, String.class, "title");

    public final static Property<Notification> read = new Property<>(__INSTANCE, 5, 4, boolean.class, "read");

    /**
     * Array order must match each property's ordinal, 0 through 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Notification>[] __ALL_PROPERTIES =
        new Property[]{id, request_id, timestamp, message, title, read};

    public final static Property<Notification> __ID_PROPERTY = id;

    @Override
    public Class<Notification> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Notification>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Notification> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Notification> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Notification> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * __ENTITY_ID must stay equal to Notification's entity id in MyObjectBox.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id field directly, so Notification.id must stay accessible from this package.
     */
    static final class NotificationIdGetter implements IdGetter<Notification> {
        @Override
        public long getId(Notification object) {
            return object.id;
        }
    }

}
