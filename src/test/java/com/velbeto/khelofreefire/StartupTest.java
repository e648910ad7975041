/*
 * Drives the launch path under Robolectric. SplashScreen is built, and Host.settle lets it run to
 * the screen the app lands on, which the tests check by type. Each case first changes one input:
 * the remembered prefs, the server's update_info, the device id or the api.key property. Shared
 * state is put back in finally, so later tests see the original server data and settings. The last
 * tests cover the login form, which stores prefs and opens home, and the home buttons, whose
 * started intents are caught through press.
 */
package com.velbeto.khelofreefire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbeto.khelofreefire.Model.Activity.AddMoneyPage;
import com.velbeto.khelofreefire.Model.Activity.AllHistory;
import com.velbeto.khelofreefire.Model.Activity.AllTransactionView;
import com.velbeto.khelofreefire.Model.Activity.AppMaintenance;
import com.velbeto.khelofreefire.Model.Activity.DeveloperActivity;
import com.velbeto.khelofreefire.Model.Activity.DownloadNewActivity;
import com.velbeto.khelofreefire.Model.Activity.LoginPage;
import com.velbeto.khelofreefire.Model.Activity.MainActivity;
import com.velbeto.khelofreefire.Model.Activity.MatchActivity;
import com.velbeto.khelofreefire.Model.Activity.MyProfileSection;
import com.velbeto.khelofreefire.Model.Activity.SplashScreen;
import com.velbeto.khelofreefire.Model.Activity.TopPlayers;

import java.io.File;
import java.nio.file.Files;

import launch.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import resources.R;

/** Start-up, log in, home, maintenance and update screens. */
public class StartupTest extends AppTest {

    /**
     * Returns the activity the app ends on once the splash's navigation has settled. Every call
     * builds a fresh splash, so one test can start the app twice.
     */
    private Activity startApp() {
        return Host.settle(Robolectric.buildActivity(SplashScreen.class).setup().get(), 500);
    }

    @Test
    public void splashOpensLoginWhenNothingIsRemembered() {
        assertTrue(startApp() instanceof LoginPage);
    }

    @Test
    public void splashOpensHomeWithRememberedValidTokenAndLoginWithAnUnknownOne() {
        // Remember-me plus a token the server knows sends the app straight home. Swapping in a
        // token the server never issued must fall back to login.
        prefs().edit().putBoolean("remember_me", true).putString("token", "remembered-token-1").apply();
        assertTrue(startApp() instanceof MainActivity);

        prefs().edit().putString("token", "forgotten-token").apply();
        assertTrue(startApp() instanceof LoginPage);
    }

    @Test
    public void splashGoesOnToLoginWhenTheServerPublishesNoUpdateInfo() throws Exception {
        // remove returns the old value, so finally can put the same object back. With no update
        // info published, the splash must still go on to login.
        Object update = server.data().remove("update_info");
        try {
            assertTrue(startApp() instanceof LoginPage);
        } finally {
            server.data().put("update_info", update);
        }
    }

    @Test
    public void splashOpensMaintenanceWithTheServersMessage() throws Exception {
        JSONObject update = server.data().getJSONObject("update_info");
        // The flag is set on the live update_info object, so the splash's update request sees it.
        // finally clears it again.
        update.put("appmaintenance", true);
        try {
            Activity maintenance = startApp();
            assertTrue(maintenance instanceof AppMaintenance);
            assertEquals(update.getString("message"), text(maintenance, R.id.messageText));
            // Tapping continue finishes the maintenance screen.
            click(maintenance, R.id.continueLayout);
            assertTrue(maintenance.isFinishing());
        } finally {
            update.put("appmaintenance", false);
        }
    }

    @Test
    public void splashOpensUpdateScreenForAnotherVersionAndTheDownloadStartsTheInstaller() throws Exception {
        JSONObject update = server.data().getJSONObject("update_info");
        // A version other than the installed one leads to the update screen. The version is
        // restored as soon as the splash has run, before any assertion can fail.
        update.put("appversion", "2.0");
        Activity screen;
        try {
            screen = startApp();
        } finally {
            update.put("appversion", "1.0");
        }
        assertTrue(screen instanceof DownloadNewActivity);
        assertEquals("New Version: V2.0", text(screen, R.id.versionText));
        assertEquals("Updated on: " + update.getString("timeanddate"), text(screen, R.id.dateText));

        click(screen, R.id.updateButton);
        // A one-element array lets the lambda store the intent, since a local variable captured by
        // a lambda must be effectively final.
        Intent[] install = new Intent[1];
        // The download runs in the background, so the test polls until the installer intent has
        // been started.
        waitUntil(() -> (install[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The data URI's authority is the app's provider, and the MIME type is the APK type.
        assertEquals("com.velbeto.khelofreefire.provider", install[0].getData().getAuthority());
        File downloaded = new File(screen.getExternalFilesDir(null), "downloaded_app.apk");
        // The saved file must equal stubs/app-update.apk byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/app-update.apk").toPath()),
                Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void bannedDeviceSeesTheServersMessageAndTheAppCloses() {
        // This ANDROID_ID is one the server data lists as banned. The splash must toast the
        // server's message, finish and start nothing.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "banned-device-1");
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitForToast("This device has been banned for breaking the rules.");
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void aFailedBanCheckStaysOnTheSplashWithAToast() {
        String key = System.getProperty("api.key");
        // A wrong api.key means the ban check cannot succeed. The test expects the network-error
        // toast and no navigation. The original value is restored in finally because system
        // properties are process-wide.
        System.setProperty("api.key", "not-the-key");
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            waitForToast("Network error. Please try again.");
            // Idling gives any delayed navigation time to happen before the test asserts that none
            // did.
            Host.idle(300);
            assertFalse(splash.isFinishing());
            assertNull(nextStarted());
        } finally {
            System.setProperty("api.key", key);
        }
    }

    @Test
    public void loginStoresThePrefsAndOpensHome() {
        LoginPage login = open(LoginPage.class, intent(LoginPage.class));
        type(login, R.id.usernameInput, "rahim");
        type(login, R.id.passwordInput, "rahim123");
        // Remember me is ticked so that remember_me is stored as true.
        click(login, R.id.rememberMeCheck);
        click(login, R.id.loginButton);

        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // User id 1 comes from the server's login answer, and the password typed is kept in prefs
        // as well.
        assertEquals(1, prefs().getInt("user_id", -1));
        assertEquals("rahim123", prefs().getString("password", null));
        assertTrue(prefs().getBoolean("remember_me", false));
        // The stored token is one the server now accepts: the next start goes straight home.
        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void loginWithAnEmptyFieldSendsNothing() {
        LoginPage login = open(LoginPage.class, intent(LoginPage.class));
        type(login, R.id.usernameInput, "rahim");
        click(login, R.id.loginButton);
        // Idling gives any request time to run. With a field empty, no token may be stored and the
        // page must stay open.
        Host.idle(300);
        assertEquals("Please enter username and password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginPage login = open(LoginPage.class, intent(LoginPage.class));
        type(login, R.id.usernameInput, "rahim");
        type(login, R.id.passwordInput, "wrong");
        click(login, R.id.loginButton);
        waitForToast("Invalid username or password");
        assertFalse(login.isFinishing());
        // A failed login stores no token and leaves the page open.
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = open(MainActivity.class, intent(MainActivity.class));
        // Each pair is a home button label and the type extra MatchActivity must receive. The
        // extras do not follow the labels, so the table fixes the expected value for each button.
        String[][] types = {{"FreeFire FullMap Matches", "freefire"}, {"Lone Wolf", "pubg"},
                {"Clash Squad Matches", "freefirecs"}, {"CS 1v1 2v2", "pubgtdm"}, {"Ludo", "efootball"},
                {"Free Matches", "tournament"}, {"Valorant", "valorant"}};
        for (String[] type : types) {
            Intent started = press(home, type[0]);
            assertEquals(MatchActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(type[1], started.getStringExtra("type"));
        }
        // The remaining buttons each open their own activity, checked by the class name of the
        // started intent.
        Object[][] screens = {{"Add Money", AddMoneyPage.class}, {"Transactions", AllTransactionView.class},
                {"History", AllHistory.class}, {"My Profile", MyProfileSection.class},
                {"Top Players", TopPlayers.class}, {"Developer", DeveloperActivity.class}};
        for (Object[] screen : screens) {
            assertEquals(((Class<?>) screen[1]).getName(), press(home, (String) screen[0]).getComponent().getClassName());
        }
    }

    /**
     * Every child of homeButtons is cast to Button, so a child of any other kind throws
     * ClassCastException. The first exact label match is clicked and the intent it started is
     * returned. A label with no button fails the test with an AssertionError.
     */
    private Intent press(MainActivity home, String label) {
        ViewGroup buttons = home.findViewById(R.id.homeButtons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(label)) {
                button.performClick();
                return nextStarted();
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly on the TextView rather than simulating keystrokes.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
