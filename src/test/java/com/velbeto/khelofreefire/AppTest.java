/*
 * The shared base for the screen tests. Before each test it makes sure the single LocalBackend
 * server is running and keeps the application. It also offers helpers to seed MyAppPrefs as
 * LoginPage would, to open activities through their full lifecycle, to read started intents, and
 * to poll. Waiting works by calling Host.idle between checks, because network replies arrive on
 * background threads and are delivered only while the main looper runs.
 */
package com.velbeto.khelofreefire;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import launch.Host;
import launch.LocalBackend;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs each screen in Robolectric against the backend replacement, as the app's start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        server = LocalBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
    }

    protected void signedIn(int userId, String password) {
        // Writes the same user_id and password keys that LoginPage saves, without sending a login
        // request.
        prefs().edit().putInt("user_id", userId).putString("password", password).apply();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // The short idle lets anything the click posted to the main looper run before the test
        // checks the results.
        Host.idle(50);
    }

    protected static void waitUntil(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        // Up to 200 rounds of at least 25 ms each give the condition roughly five seconds before
        // the assertion fails.
        for (int i = 0; i < 200 && !met; i++) {
            Host.idle(25);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
