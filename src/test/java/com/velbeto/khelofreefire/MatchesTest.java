/*
 * Exercises the match screens against the example data that LocalBackend serves: MatchActivity's
 * paging list, the intent its rows send to MatchDetails, MatchDetails' room dialog, participants
 * and rules, ConfirmedBookingDisplay's player lines and buttons, and SeeResultView's winners. Each
 * test opens a screen with a hand-built intent, waits on the screen's public fields, and reads row
 * text through the item_row ids that RowAdapter uses.
 */
package com.velbeto.khelofreefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbeto.khelofreefire.Model.Activity.ConfirmedBookingDisplay;
import com.velbeto.khelofreefire.Model.Activity.MainActivity;
import com.velbeto.khelofreefire.Model.Activity.MatchActivity;
import com.velbeto.khelofreefire.Model.Activity.MatchDetails;
import com.velbeto.khelofreefire.Model.Activity.SeeResultView;

import java.util.ArrayList;
import java.util.Arrays;

import launch.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import resources.R;

/** Match list, details, booking confirmation and results. */
public class MatchesTest extends AppTest {

    /**
     * Seeds user 1 as signed in before opening the list, so matches are fetched as that user and
     * each row's room text depends on it.
     */
    private MatchActivity openList(String type) {
        signedIn(1, "rahim123");
        return open(MatchActivity.class, intent(MatchActivity.class).putExtra("type", type));
    }

    @Test
    public void listShowsTheTypesMatchesAndLoadsTheNextPageOnScroll() {
        MatchActivity list = openList("freefire");
        // The first page holds 20 matches, numbered 101 to 120 in order.
        waitUntil(() -> list.matches.size() == 20);
        assertEquals("FreeFire FullMap Matches", list.titleText.getText().toString());
        for (int i = 0; i < 20; i++) {
            assertEquals(101 + i, list.matches.get(i).matchNo);
        }
        assertEquals("FreeFire Full Map #101", rowTitle(list.matchRecycler, 0));
        assertTrue(rowDetail(list.matchRecycler, 0).contains("Map: Bermuda · Entry Fee: 10 TK · Win Prize: 200 TK"));

        // Scrolling to the last loaded row triggers the next page, which brings the count to 23
        // and ends with match 123.
        list.matchRecycler.scrollToPosition(19);
        waitUntil(() -> list.matches.size() == 23);
        assertEquals(123, list.matches.get(22).matchNo);
    }

    @Test
    public void aTypeWithoutMatchesSaysSo() {
        // The valorant type has no matches in the example data, so the list stays empty, a toast
        // says so, and the loading layout is hidden.
        MatchActivity list = openList("valorant");
        waitForToast("No More Matches to load");
        assertEquals(View.GONE, list.loadingLayout.getVisibility());
        assertEquals(0, list.matches.size());
    }

    @Test
    public void tappingAMatchOpensItsDetailsWithItsRoomOnlyForAJoinedUser() {
        MatchActivity list = openList("freefire");
        waitUntil(() -> list.matches.size() == 20);
        // Row 0 is match 101, and every extra that MatchAdapter puts is checked, including the
        // game type taken from the list's own intent.
        Intent details = tapRow(list, 0);
        assertEquals(MatchDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("FreeFire Full Map #101", details.getStringExtra("Title"));
        assertEquals("Bermuda", details.getStringExtra("map"));
        assertEquals("Mobile", details.getStringExtra("version"));
        assertEquals(10, details.getIntExtra("entry", -1));
        assertEquals(5, details.getIntExtra("perkill", -1));
        assertEquals(200, details.getIntExtra("winprize", -1));
        assertEquals(101, details.getIntExtra("matchno", -1));
        assertEquals("freefire", details.getStringExtra("type"));
        assertEquals("Solo", details.getStringExtra("entrytype"));
        assertEquals("2025-07-10 03:00 PM", details.getStringExtra("timeanddate"));
        assertEquals("Room ID: 880101 | Password: ff101", details.getStringExtra("roomid"));
        // Match 103 is karim's, not rahim's.
        assertEquals("", tapRow(list, 2).getStringExtra("roomid"));
    }

    @Test
    public void detailsShowParticipantsRulesAndTheRoom() {
        // A non-empty roomid makes MatchDetails open a dialog with that text as soon as it opens;
        // the text is read here through the platform's message id.
        MatchDetails details = open(MatchDetails.class, detailsOf(101, "freefire", "Room ID: 880101 | Password: ff101"));
        Dialog room = ShadowDialog.getLatestDialog();
        assertTrue(room.isShowing());
        assertEquals("Room ID: 880101 | Password: ff101",
                ((TextView) room.findViewById(android.R.id.message)).getText().toString());
        // Waits for the three participants of match 101, then idles so the RecyclerView lays out
        // its rows before the holder lookup.
        waitUntil(() -> details.participants.size() == 3);
        Host.idle(100);
        assertEquals("RahimFF", rowTitle(details.participantsRecycler, 0));
        assertEquals("Kills: 8 · Won: 200 TK · Completed", rowDetail(details.participantsRecycler, 0));
        // Rules come from a separate request, so their layout is awaited on its own; the text
        // starts with a heading line followed by numbered rules.
        waitUntil(() -> details.rulesLayout.getVisibility() == View.VISIBLE);
        assertTrue(details.rulesText.getText().toString().startsWith("Full map rules\n1. No emulators."));
        assertEquals("10 TK", details.entryFeeText.getText().toString());
    }

    @Test
    public void detailsOfAMatchNobodyJoinedShowNoRoomAndSaySo() {
        // An empty roomid must open no dialog, and match 601 of the tournament type has nobody
        // registered.
        MatchDetails details = open(MatchDetails.class, detailsOf(601, "tournament", ""));
        waitUntil(() -> "No Participants Registered".equals(details.participantsEmptyText.getText().toString()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void confirmationShowsItsPlayersAndOpensTheGroupLink() {
        // Every extra here is a string, the amounts included, and the players come as a string
        // ArrayList; the screen adds TK to the win and paid amounts.
        Intent booking = intent(ConfirmedBookingDisplay.class).putExtra("title", "FreeFire Full Map #101")
                .putExtra("time", "2025-07-10 03:00 PM").putExtra("win", "200").putExtra("totalentry", "20")
                .putExtra("group", "https://chat.example.com/group/101")
                .putStringArrayListExtra("playerList", new ArrayList<>(Arrays.asList("RahimFF", "KarimX")));
        ConfirmedBookingDisplay screen = open(ConfirmedBookingDisplay.class, booking);
        assertEquals("Total Win Prize: 200TK", screen.wintxt.getText().toString());
        assertEquals("Paid: 20TK", screen.paidtxt.getText().toString());
        // With two players, the second line is filled and visible while the third line stays
        // hidden.
        assertEquals("Player 2: KarimX", screen.player2txt.getText().toString());
        assertEquals(View.VISIBLE, screen.player2txt.getVisibility());
        assertEquals(View.GONE, screen.player3txt.getVisibility());

        // The join button starts an ACTION_VIEW intent for the group link; the other button starts
        // MainActivity and finishes this screen.
        screen.joingroup.performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://chat.example.com/group/101"), link.getData());
        screen.button.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultsFillTheWinnersAndAllParticipants() {
        // Match 101 has three participants, exactly one of whom is a winner, so that player
        // appears in both lists with the marker.
        SeeResultView results = open(SeeResultView.class, resultOf(101));
        waitUntil(() -> results.allParticipants.size() == 3);
        Host.idle(100);
        assertTrue(!results.progressDialog.isShowing());
        assertEquals(1, results.winners.size());
        assertEquals("RahimFF (Winner)", rowTitle(results.winnersList, 0));
        assertEquals("RahimFF (Winner)", rowTitle(results.participantsList, 0));
        assertEquals("KarimX", rowTitle(results.participantsList, 1));
        assertEquals("200 TK", results.winPrizeView.getText().toString());
    }

    @Test
    public void resultsOfAnUnknownMatchDismissTheDialogAndSaySo() {
        // Match 999 is not in the example data; the screen reports a parse error, keeps its
        // winners empty and still dismisses its progress dialog.
        SeeResultView results = open(SeeResultView.class, resultOf(999));
        waitForToast("Error parsing data");
        assertTrue(!results.progressDialog.isShowing());
        assertEquals(0, results.winners.size());
    }

    /**
     * Builds the extras that MatchDetails expects, under the same keys MatchAdapter writes; only
     * the match number, type and room vary.
     */
    private Intent detailsOf(int matchNo, String type, String roomId) {
        return intent(MatchDetails.class).putExtra("Title", "Match " + matchNo).putExtra("map", "Bermuda")
                .putExtra("version", "Mobile").putExtra("entry", 10).putExtra("perkill", 5)
                .putExtra("matchno", matchNo).putExtra("type", type).putExtra("roomid", roomId)
                .putExtra("entrytype", "Solo").putExtra("timeanddate", "2025-07-10 03:00 PM").putExtra("winprize", 200);
    }

    /**
     * SeeResultView takes time and date as separate extras and the fee under entryfee, unlike
     * MatchDetails.
     */
    private Intent resultOf(int matchNo) {
        return intent(SeeResultView.class).putExtra("winprize", 200).putExtra("perkill", 5).putExtra("entryfee", 10)
                .putExtra("matchno", matchNo).putExtra("matchtitle", "Match " + matchNo)
                .putExtra("time", "03:00 PM").putExtra("date", "2025-07-10");
    }

    private Intent tapRow(Activity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.matchRecycler);
        Host.idle(100);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions visible on screen can be tapped or read.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    static String rowTitle(RecyclerView recycler, int position) {
        return rowText(recycler, position, R.id.rowTitle);
    }

    static String rowDetail(RecyclerView recycler, int position) {
        return rowText(recycler, position, R.id.rowDetail);
    }

    /**
     * Idles before every read so that pending adapter updates are bound into the rows.
     */
    private static String rowText(RecyclerView recycler, int position, int id) {
        Host.idle(50);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
