/*
 * Writes a Biller into the ObjectBox store inside a transaction and records the key that the store
 * assigns. put sends the entity through two native collect calls. The first starts the record with
 * four strings, and the second adds the remaining three strings and the long id, completes the
 * record, and returns the assigned key, which is written back to entityId. Property ids are taken
 * from Biller_, so the two classes must agree on them.
 */
package com.obvavel.payenergy.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/**
 * CURSOR. Do not touch this class! (Although it might be a bit hard to read)
 * 
 * GENERATED
 * Knows how to properly write a Biller to the DB and attach an ID.
 */
public final class BillerCursor extends Cursor<Biller> {
    /**
     * Lets the store create one cursor per transaction; Biller_ hands this factory out as its
     * cursor factory.
     */
    static final class Factory implements io.objectbox.internal.CursorFactory<Biller> {
        @Override
        public Cursor<Biller> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BillerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads entityId as the key, so the id field is stored as an ordinary long property.
     */
    private static final Biller_.BillerIdGetter ID_GETTER = Biller_.__ID_GETTER;

    private final static int __ID_id = Biller_.id.id;
    private final static int __ID_name = Biller_.name.id;
    private final static int __ID_logo = Biller_.logo.id;
    private final static int __ID_tag = Biller_.tag.id;
    private final static int __ID_flag = Biller_.flag.id;
    private final static int __ID_description = Biller_.description.id;
    private final static int __ID_created_at = Biller_.created_at.id;
    private final static int __ID_updated_at = Biller_.updated_at.id;

    public BillerCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Biller_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Biller entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Biller entity) {
        String name = entity.getName();
        // A property id of 0 tells the native write to skip that slot, so a null string is left
        // unset instead of being stored.
        int __id2 = name != null ? __ID_name : 0;
        String logo = entity.getLogo();
        int __id3 = logo != null ? __ID_logo : 0;
        String tag = entity.getTag();
        int __id4 = tag != null ? __ID_tag : 0;
        String flag = entity.getFlag();
        int __id5 = flag != null ? __ID_flag : 0;

        // First call (PUT_FLAG_FIRST) carries the first four strings. The object isn't complete until the
        // second call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, name, __id3, logo, __id4, tag, __id5, flag);

        String description = entity.getDescription();
        int __id6 = description != null ? __ID_description : 0;
        String created_at = entity.getCreated_at();
        int __id7 = created_at != null ? __ID_created_at : 0;
        String updated_at = entity.getUpdated_at();
        int __id8 = updated_at != null ? __ID_updated_at : 0;

        // entityId 0 asks the store for a new key, while a nonzero value overwrites that record.
        // The zero pairs fill the unused long, int and float slots of this fixed-shape call, and
        // __ID_id stores the entity's id as a plain long.
        long __assignedId = collect313311(cursor, entity.getEntityId(), PUT_FLAG_COMPLETE,
                __id6, description, __id7, created_at, __id8, updated_at,
                0, null, __ID_id, entity.getId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the key back means a later put of the same object updates the record instead of
        // inserting a duplicate.
        entity.setEntityId(__assignedId);
        return __assignedId;
    }
}
