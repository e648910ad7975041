/*
 * Drives the add-money page and the transaction history screen under Robolectric, signed in
 * through AppTest as user 2 or user 1. The add-money tests pick a method, enter a transaction id
 * and submit, then read the toast and the user's balance straight from server.data(). The cache
 * test clears the local payment store, and later points website.url at an unreachable port so the
 * numbers must come from the cache. The history tests switch type chips and follow paging by
 * scrolling, waiting for historyItems to reach a set count.
 */
package com.velbeto.khelofreefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velbeto.khelofreefire.Model.Activity.AddMoneyPage;
import com.velbeto.khelofreefire.Model.Activity.AllTransactionView;
import com.velbeto.khelofreefire.Model.Model.PaymentDatabase;

import launch.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import resources.R;

/** Add money, the payment details cache and the transaction history. */
public class WalletTest extends AppTest {

    /**
     * The toast shown both for an unknown transaction id and for one already claimed. It is
     * compared exactly, so it must match the app's text character for character.
     */
    private static final String WRONG_TXN =
            "ভুল ট্রানজেকশন নাম্বার অথবা আপনার আপনার টাকা পাঠানো সফল হইনি";

    /**
     * Signs in as user 2 before opening, so each call gives a fresh page for the same account.
     */
    private AddMoneyPage openAddMoney() {
        signedIn(2, "karim123");
        return open(AddMoneyPage.class, intent(AddMoneyPage.class));
    }

    @Test
    public void addMoneyWithAReceivedTxnIdCreditsItAndCloses() throws Exception {
        AddMoneyPage page = openAddMoney();
        click(page, R.id.nagadOption);
        // The server holds this id as an unused received payment for this method.
        page.nagadTxnInput.setText("NG4M8T2W6Z");
        click(page, R.id.nagadSubmitCard);
        waitForToast("Successfully Added Your Money");
        assertTrue(page.isFinishing());
        // The user's object is read live from the server data, so its balance reflects the credit:
        // 240 after the payment's amount was added.
        JSONObject karim = server.data().getJSONArray("users").getJSONObject(1);
        assertEquals(240, karim.getInt("balance"));

        // The payment is used now: a second claim is refused.
        AddMoneyPage again = openAddMoney();
        click(again, R.id.nagadOption);
        again.nagadTxnInput.setText("NG4M8T2W6Z");
        click(again, R.id.nagadSubmitCard);
        // The same id is now marked used, so the second claim gets the error. The page stays open
        // and the balance is still 240.
        waitForToast(WRONG_TXN);
        assertFalse(again.isFinishing());
        assertEquals(240, karim.getInt("balance"));
    }

    @Test
    public void aTxnIdNobodySentShowsTheErrorAndStays() {
        AddMoneyPage page = openAddMoney();
        click(page, R.id.bkashOption);
        page.bkashTxnInput.setText("BKNOTSENT1");
        click(page, R.id.bkashSubmitCard);
        waitForToast(WRONG_TXN);
        assertFalse(page.isFinishing());
        // The progress dialog must be closed again after the failed request.
        assertFalse(page.progressDialog.isShowing());
    }

    @Test
    public void theMethodMustBeChosenAndMatchTheCard() {
        AddMoneyPage page = openAddMoney();
        // Submitting with no option chosen is rejected before anything else happens.
        click(page, R.id.bkashSubmitCard);
        assertEquals("Please select a payment method.", ShadowToast.getTextOfLatestToast());

        // Choosing one option unchecks the others and shows only its own details panel.
        click(page, R.id.rocketOption);
        assertTrue(page.rocketOption.isChecked());
        assertFalse(page.bkashOption.isChecked());
        assertEquals(View.VISIBLE, page.rocketDetails.getVisibility());
        assertEquals(View.GONE, page.bkashDetails.getVisibility());
        assertEquals(View.GONE, page.nagadDetails.getVisibility());

        // Submitting on another method's card than the chosen one is refused on the screen,
        // without opening the progress dialog.
        click(page, R.id.bkashSubmitCard);
        assertEquals("Selected method does not match. Please select the correct payment method.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(page.progressDialog.isShowing());
    }

    @Test
    public void paymentNumbersShowCopyAndStayCachedForOfflineUse() throws Exception {
        // Clearing runs on its own thread and is joined before the page opens. The store therefore
        // starts empty, and the first numbers shown must come from the server.
        Thread clear = new Thread(() -> PaymentDatabase.getInstance(app).getPaymentStore().clearAll());
        clear.start();
        clear.join();
        AddMoneyPage page = openAddMoney();
        waitUntil(() -> "01900000002".equals(page.nagadNumberText.getText().toString()));
        assertEquals("01800000001", page.bkashNumberText.getText().toString());
        click(page, R.id.nagadCopyCard);
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("01900000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String online = System.getProperty("website.url");
        // Port 1 on localhost has no server, so this page can only show the numbers the first page
        // cached. The real URL is restored in finally because later tests share the property.
        System.setProperty("website.url", "http://localhost:1");
        try {
            AddMoneyPage offline = openAddMoney();
            waitUntil(() -> "016000000033".equals(offline.rocketNumberText.getText().toString()));
        } finally {
            System.setProperty("website.url", online);
        }
    }

    @Test
    public void historyOfATypeShowsThatUsersRowsNewestFirstAndPagesOn() {
        signedIn(1, "rahim123");
        AllTransactionView history = open(AllTransactionView.class, intent(AllTransactionView.class));
        click(history, R.id.chipAddMoney);
        // The first page holds 10 rows, newest first, so of AM0001 to AM0012 it starts at AM0012.
        waitUntil(() -> history.historyItems.size() == 10);
        assertEquals("AM0012", history.historyItems.get(0).txnId);
        assertEquals("AddMoney", history.historyItems.get(0).type);
        assertTrue(MatchesTest.rowDetail(history.historyList, 0).endsWith("TxnID: AM0012"));

        // Scrolling to the last loaded row fetches the next page, which adds the 2 remaining rows.
        // After idling the count is still 12, so no further load adds rows.
        history.historyList.scrollToPosition(9);
        waitUntil(() -> history.historyItems.size() == 12);
        assertEquals("AM0001", history.historyItems.get(11).txnId);
        Host.idle(200);
        assertEquals(12, history.historyItems.size());

        // A new type replaces the list rather than appending to it.
        click(history, R.id.chipJoined);
        waitUntil(() -> history.historyItems.size() == 3);
        assertEquals("MatchEntry", history.historyItems.get(0).type);
    }

    @Test
    public void aTypeChosenWhileAnotherLoadsShowsOnlyItsOwnRows() {
        signedIn(1, "rahim123");
        AllTransactionView history = open(AllTransactionView.class, intent(AllTransactionView.class));
        // Two chips are clicked back to back with no wait between them. After idling, exactly the
        // 3 MatchEntry rows must remain, so the late AddMoney answer must not be added.
        history.findViewById(R.id.chipAddMoney).performClick();
        history.findViewById(R.id.chipJoined).performClick();
        waitUntil(() -> history.historyItems.size() >= 3);
        Host.idle(300);
        assertEquals(3, history.historyItems.size());
        assertTrue(history.historyItems.get(0).txnId.startsWith("ME"));
    }

    @Test
    public void aFailedHistoryLoadHidesTheSpinner() {
        signedIn(1, "rahim123");
        AllTransactionView history = open(AllTransactionView.class, intent(AllTransactionView.class));
        String online = System.getProperty("website.url");
        // The unreachable URL is set before the click so the load fails. It is restored before the
        // asserts.
        System.setProperty("website.url", "http://localhost:1");
        try {
            click(history, R.id.chipAddMoney);
            waitForToast("Error loading history. Please check your network.");
        } finally {
            System.setProperty("website.url", online);
        }
        // The loading layout is hidden even when the request fails.
        assertEquals(View.GONE, history.loadingLayout.getVisibility());
    }

    @Test
    public void aTypeWithoutRowsSaysNoHistoryFound() {
        signedIn(1, "rahim123");
        AllTransactionView history = open(AllTransactionView.class, intent(AllTransactionView.class));
        click(history, R.id.chipWithdraw);
        waitForToast("No History Found");
        // A type with no rows shows the empty text and hides the list.
        assertEquals(View.VISIBLE, history.emptyText.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
    }
}
