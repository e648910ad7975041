/*
 * A Room row keyed by id, which every new instance sets to 1. Together with the store's REPLACE
 * insert, each save overwrites the one row instead of adding another.
 */
package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The cached payment details; the table keeps one row. */
@Entity(tableName = "payment_details")
public class PaymentEntity {
    /**
     * With any other id, saves would add rows and the LIMIT 1 read could return any of them.
     */
    @PrimaryKey
    public int id = 1;
    public String bkashNumber;
    public String nagadNumber;
    public String rocketNumber;
    public String addMoney;
    public String roomId;
    public String matchJoin;

    public PaymentEntity(String bkashNumber, String nagadNumber, String rocketNumber, String addMoney,
                         String roomId, String matchJoin) {
        this.bkashNumber = bkashNumber;
        this.nagadNumber = nagadNumber;
        this.rocketNumber = rocketNumber;
        this.addMoney = addMoney;
        this.roomId = roomId;
        this.matchJoin = matchJoin;
    }
}
