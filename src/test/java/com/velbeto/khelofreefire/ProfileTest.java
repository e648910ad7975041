/*
 * Drives the profile, top-players and developer screens under Robolectric through AppTest's
 * helpers. Each test opens its activity with open, waits with waitUntil or waitForToast until the
 * server's answer reaches the views, then checks the view fields or the latest toast. The password
 * tests share two helpers: openProfile, which signs in user 3 and waits for the form, and
 * changePassword, which fills the three password fields and presses the button.
 */
package com.velbeto.khelofreefire;

import static org.junit.Assert.assertEquals;

import com.velbeto.khelofreefire.Model.Activity.DeveloperActivity;
import com.velbeto.khelofreefire.Model.Activity.MyProfileSection;
import com.velbeto.khelofreefire.Model.Activity.TopPlayers;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import resources.R;

/** Profile, top players and developer info. */
public class ProfileTest extends AppTest {

    /**
     * Waits until the username field holds the server's value, so callers go on only after the
     * profile fetch has filled the form.
     */
    private MyProfileSection openProfile() {
        signedIn(3, "sakib123");
        MyProfileSection profile = open(MyProfileSection.class, intent(MyProfileSection.class));
        waitUntil(() -> "sakib".equals(profile.usernameInput.getText().toString()));
        return profile;
    }

    private static void changePassword(MyProfileSection profile, String current, String newPass, String confirm) {
        profile.currentPasswordInput.setText(current);
        profile.newPasswordInput.setText(newPass);
        profile.confirmPasswordInput.setText(confirm);
        click(profile, R.id.changePasswordButton);
    }

    @Test
    public void profileLoadsAndAChangedPasswordIsTheOneThatWorks() {
        MyProfileSection profile = openProfile();
        assertEquals("01711000003", profile.phoneInput.getText().toString());
        assertEquals("sakib@example.com", profile.emailInput.getText().toString());

        changePassword(profile, "sakib123", "sakib456", "sakib456");
        waitForToast("Password updated successfully");
        // The old password no longer works, the new one does.
        changePassword(profile, "sakib123", "sakib789", "sakib789");
        waitForToast("Failed to update password");
        // Changing back with the new password as the current one succeeds, and it also restores
        // the starting password in the shared server data.
        changePassword(profile, "sakib456", "sakib123", "sakib123");
        waitForToast("Password updated successfully");
    }

    @Test
    public void passwordChangeNeedsEveryFieldAndAMatchingConfirmation() {
        MyProfileSection profile = openProfile();
        changePassword(profile, "sakib123", "", "");
        // These toasts are read at once, not awaited, so the empty-field and mismatch checks must
        // run on the screen before any request is sent.
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        changePassword(profile, "sakib123", "sakib456", "sakib457");
        assertEquals("New password and confirm password do not match", ShadowToast.getTextOfLatestToast());
        // The save button only shows a not-implemented toast.
        click(profile, R.id.saveButton);
        assertEquals("Save profile functionality is not implemented yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topPlayersAreRankedByTheirWinnings() {
        TopPlayers top = open(TopPlayers.class, intent(TopPlayers.class));
        // Rows arrive asynchronously, and four entries mean the whole list has loaded. Ranks count
        // from 1 in list order, so row 0 is the biggest winner, with 280 won.
        waitUntil(() -> top.topUsers.size() == 4);
        assertEquals("#1 karim", MatchesTest.rowTitle(top.topPlayersList, 0));
        assertEquals("Won: 280 TK", MatchesTest.rowDetail(top.topPlayersList, 0));
        assertEquals("#2 rahim", MatchesTest.rowTitle(top.topPlayersList, 1));
        assertEquals("#4 nadia", MatchesTest.rowTitle(top.topPlayersList, 3));
    }

    @Test
    public void developerInfoShowsTheServersText() {
        DeveloperActivity developer = open(DeveloperActivity.class, intent(DeveloperActivity.class));
        waitUntil(() -> developer.developerInfoView.getText().toString().startsWith("Developer"));
        // The text is trimmed before comparing, so whitespace around the server's text does not
        // matter.
        assertEquals("Developer\n\nMade by the app team.\n\nContact: dev@example.com",
                developer.developerInfoView.getText().toString().trim());
    }
}
