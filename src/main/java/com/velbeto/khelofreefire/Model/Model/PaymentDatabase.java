/*
 * One Room database file, payment_db, shared by the whole process. getInstance builds it lazily on
 * the application context under a class lock, and its PaymentStore reads and writes the single
 * payment_details table.
 */
package com.velbeto.khelofreefire.Model.Model;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.PaymentEntity;
import data.PaymentStore;

/** The local cache of the payment details, so they show offline once fetched. */
@Database(entities = {PaymentEntity.class}, version = 1, exportSchema = false)
public abstract class PaymentDatabase extends RoomDatabase {

    private static PaymentDatabase instance;

    public abstract PaymentStore getPaymentStore();

    public static synchronized PaymentDatabase getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the singleton from holding on to the calling
            // activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), PaymentDatabase.class, "payment_db")
                    .build();
        }
        return instance;
    }
}
