package com.obvavel.payenergy.models;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A biller from the server, also stored locally. entityId is the local box key; id is the
 * server's own id and is sent back to the server as the biller id.
 */
@Entity
public class Biller {
    @Id
    private long entityId;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("tag")
    private String tag;
    @SerializedName("flag")
    private String flag;
    @SerializedName("description")
    private String description;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    public long getEntityId() {
        return entityId;
    }

    /**
     * Called by BillerCursor.put after each write.
     */
    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getTag() {
        return tag;
    }

    public String getFlag() {
        return flag;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
