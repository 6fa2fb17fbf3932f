/*
 * Writes Notification objects into ObjectBox. put() reads the entity's fields, pairs each with its
 * property id from Notification_, and passes them all in one collect call. Factory is the object
 * that Notification_ exposes so the store can create this cursor for a transaction.
 */
package com.obvavel.payenergy.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Notification" entity.
 */
public final class NotificationCursor extends Cursor<Notification> {
    private static final Notification_.NotificationIdGetter ID_GETTER = Notification_.__ID_GETTER;

    /**
     * Property ids are copied once from Notification_, so put() does not look them up on every
     * call.
     */
    private final static int __ID_request_id = Notification_.request_id.id;
    private final static int __ID_timestamp = Notification_.timestamp.id;
    private final static int __ID_message = Notification_.message.id;
    private final static int __ID_title = Notification_.title.id;
    private final static int __ID_read = Notification_.read.id;

    public NotificationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Notification_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Notification entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the stored id and also assigns it to entity.id, so a new entity carries its id after
     * the call.
     */
    @Override
    public final long put(Notification entity) {
        // Only the three String fields can be null; timestamp and read are primitives and are
        // always written, with read sent as 1L for true and 0L for false.
        String request_id = entity.request_id;
        int __id1 = request_id != null ? __ID_request_id : 0;
        String message = entity.message;
        int __id3 = message != null ? __ID_message : 0;
        String title = entity.title;
        int __id6 = title != null ? __ID_title : 0;

        // Null strings are passed with property id 0 so they are not written
        return entity.id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, request_id, __id3, message, __id6, title, 0, null, __ID_timestamp, entity.timestamp, __ID_read, entity.read ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    }

    static final class Factory implements CursorFactory<Notification> {
        @Override
        public Cursor<Notification> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NotificationCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
