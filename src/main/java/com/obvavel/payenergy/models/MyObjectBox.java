/*
 * Builds the ObjectBox store setup for three stored entities: Biller, MeterNumber and
 * Notification. builder() first serializes a schema through getModel(), which runs one helper per
 * entity on a single shared ModelBuilder. It then registers each entity's EntityInfo instance with
 * the BoxStoreBuilder made from those bytes. The ids written here must agree with the ones read by
 * each entity's generated info and cursor classes, such as Notification_ and NotificationCursor.
 */
package com.obvavel.payenergy.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * A provider of instances of {@link BoxStore} (entry point to ObjectBox).
 */
public class MyObjectBox {

    /**
     * Creates {@link BoxStoreBuilder} to be used with {@link BoxStore#BoxStore(BoxStoreBuilder)}.
     */
    public static BoxStoreBuilder builder() {
        // The model bytes are built before any entity is registered, because the BoxStoreBuilder
        // constructor takes them.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // These three registrations must cover the same entities that getModel() describes.
        builder.entity(Biller_.__INSTANCE);
        builder.entity(MeterNumber_.__INSTANCE);
        builder.entity(Notification_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id is 4, the highest one in use, and its uid is the same one Biller
        // passes to entityBuilder.id below.
        modelBuilder.lastEntityId(4, 7382635547053390972L);
        // Zero here, as no entity in this model declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityBiller(modelBuilder);
        buildEntityMeterNumber(modelBuilder);
        buildEntityNotification(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityBiller(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Biller");
        // lastPropertyId 9 repeats the id and uid of entityId, which is the highest property id of
        // this entity.
        entityBuilder.id(4, 7382635547053390972L).lastPropertyId(9, 3552741671602815480L);
        // Objects of this entity are created through their no-arg constructor, as with the other
        // two entities.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // PropertyFlags.ID marks entityId as the object id. The property named "id" below is
        // ordinary Long data, not the key.
        entityBuilder.property("entityId", PropertyType.Long).id(9, 3552741671602815480L).flags(PropertyFlags.ID);
        entityBuilder.property("id", PropertyType.Long).id(1, 1018331791851816259L);
        entityBuilder.property("name", PropertyType.String).id(2, 3026679870098431922L);
        entityBuilder.property("logo", PropertyType.String).id(3, 8817690799701445233L);
        entityBuilder.property("tag", PropertyType.String).id(4, 255017122114221926L);
        entityBuilder.property("flag", PropertyType.String).id(5, 4816452712528795276L);
        entityBuilder.property("description", PropertyType.String).id(6, 6599983470435903618L);
        entityBuilder.property("created_at", PropertyType.String).id(7, 7850914642950126233L);
        entityBuilder.property("updated_at", PropertyType.String).id(8, 4109760201358306375L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMeterNumber(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MeterNumber");
        // Property ids 1 to 7 are all in use here, and the last property id, 7, is the one
        // isChecked carries.
        entityBuilder.id(1, 9146979198865084910L).lastPropertyId(7, 3497498903834918900L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 191129626373974202L).flags(PropertyFlags.ID);
        entityBuilder.property("meter_number", PropertyType.String).id(2, 3135707083696370569L);
        entityBuilder.property("meter_description", PropertyType.String).id(3, 5668669459937073875L);
        // Property ids do not follow declaration order: type has 5, while meter_current_units,
        // declared later, has 4.
        entityBuilder.property("type", PropertyType.String).id(5, 2739732386800950232L);
        entityBuilder.property("current_balance", PropertyType.String).id(6, 2297988762216864084L);
        entityBuilder.property("meter_current_units", PropertyType.Float).id(4, 8226423979058767042L);
        entityBuilder.property("isChecked", PropertyType.Bool).id(7, 3497498903834918900L);
        entityBuilder.entityDone();
    }

    private static void buildEntityNotification(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Notification");
        // Entity id 2 is the value Notification_.__ENTITY_ID returns, and last property id 6 is
        // the id of title.
        entityBuilder.id(2, 1320500171927334314L).lastPropertyId(6, 313720357891351010L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 4894070650087019431L).flags(PropertyFlags.ID);
        // These ids, from 5 for request_id to 4 for read, are the ones that Notification_'s
        // Property fields and NotificationCursor write with.
        entityBuilder.property("request_id", PropertyType.String).id(5, 6104061848510558697L);
        entityBuilder.property("timestamp", PropertyType.Long).id(2, 8309545337344206419L);
        entityBuilder.property("message", PropertyType.String).id(3, 1833697781316644220L);
        entityBuilder.property("title", PropertyType.String).id(6, 313720357891351010L);
        entityBuilder.property("read", PropertyType.Bool).id(4, 6867596201668140512L);
        entityBuilder.entityDone();
    }
}
