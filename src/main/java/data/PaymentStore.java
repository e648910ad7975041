/*
 * A Room DAO over payment_details: save replaces the row with the same id, clearAll empties the
 * table, and the LiveData from getPaymentDetails refreshes after either write.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/** Reads and writes the cached payment details. */
@Dao
public interface PaymentStore {

    @Query("DELETE FROM payment_details")
    void clearAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(PaymentEntity entity);

    @Query("SELECT * FROM payment_details LIMIT 1")
    LiveData<PaymentEntity> getPaymentDetails();
}
