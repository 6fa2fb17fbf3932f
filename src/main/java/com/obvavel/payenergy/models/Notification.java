/*
 * An ObjectBox entity whose id the store assigns on the first put. The setters change fields in
 * memory only, until the object is put again. DatabaseHelper queries on read and changes it
 * through setRead.
 */
package com.obvavel.payenergy.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A push message kept locally. NotificationCursor and Notification_ read the fields directly;
 * timestamp is in epoch milliseconds.
 */
@Entity
public class Notification {
    /**
     * Zero until the object is first stored; put then writes the new key back into this field.
     */
    @Id
    long id;
    String request_id;
    public long timestamp;
    String message;
    String title;
    boolean read;

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
