/*
 * Wraps three ObjectBox boxes from the application's single BoxStore, one each for billers, meter
 * numbers and notifications. The constructor opens all three, and each method then does one read
 * or write on one box. Any number of helpers can therefore be made, and all of them see the same
 * stored rows. Each query method builds a fresh query on every call.
 */
package com.obvavel.payenergy.databasehelper;

import android.content.Context;

import com.obvavel.payenergy.initialization.App;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.MeterNumber;
import com.obvavel.payenergy.models.MeterNumber_;
import com.obvavel.payenergy.models.Notification;
import com.obvavel.payenergy.models.Notification_;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Local storage over the App's BoxStore: cached billers, saved account (meter) numbers and
 * received notifications.
 */
public class DatabaseHelper {

    private Box<Biller> billerBox;
    private Box<MeterNumber> meterNumberBox;
    private Box<Notification> notificationBox;

    /**
     * The context's application must be App, or this cast throws ClassCastException.
     */
    public DatabaseHelper(Context context) {
        BoxStore boxStore = ((App) context.getApplicationContext()).getBoxStore();
        billerBox = boxStore.boxFor(Biller.class);
        meterNumberBox = boxStore.boxFor(MeterNumber.class);
        notificationBox = boxStore.boxFor(Notification.class);
    }

    public void removeBillers() {
        billerBox.removeAll();
    }

    /**
     * A null list (the body of an error response) stores nothing.
     */
    public void insertBillers(List<Biller> billers) {
        // put inserts each biller whose entityId is 0 as a new row and overwrites the row of any
        // other. Storing a fresh server list again without calling removeBillers first therefore
        // keeps both copies.
        billerBox.put(billers);
    }

    public List<Biller> getBillers() {
        return billerBox.getAll();
    }

    public void addNotification(Notification notification) {
        notificationBox.put(notification);
    }

    /**
     * A new list on each call, so callers may sort it.
     */
    public List<Notification> notifications() {
        return notificationBox.getAll();
    }

    public void removeNotification(Notification notification) {
        notificationBox.remove(notification);
    }

    /**
     * Reads the stored row, changes the flag and writes the whole object back; an id with no row
     * does nothing.
     */
    public void updateNotification(long id, boolean read) {
        Notification notification = notificationBox.get(id);
        if (notification != null) {
            notification.setRead(read);
            notificationBox.put(notification);
        }
    }

    public List<Notification> getUnreadNotifications() {
        return notificationBox.query(Notification_.read.equal(false)).build().find();
    }

    /**
     * Saved numbers are filed under the biller in their description.
     */
    public List<MeterNumber> meterNumbers(String biller) {
        return meterNumberBox.query(MeterNumber_.meter_description.equal(biller)).build().find();
    }

    public boolean checkIfAccountNumberExists(String accountNumber) {
        // Counts matches rather than loading them; one match or many duplicates both give true.
        return meterNumberBox.query(MeterNumber_.meter_number.equal(accountNumber)).build().count() > 0;
    }

    public void addMeterNumber(MeterNumber meterNumber) {
        meterNumberBox.put(meterNumber);
    }

    public void removeMeterNumber(MeterNumber meterNumber) {
        meterNumberBox.remove(meterNumber);
    }
}
