/*
 * Drives Robolectric's main looper by hand so that callbacks posted by background network threads
 * get to run, and takes the system's place in starting activities. settle polls the application's
 * started-activity queue and builds each app activity it finds. idle alternates short looper idles
 * with real sleeps. settle calls idle on every round, so both must run on the Robolectric main
 * thread.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, as Android would do it under Robolectric: runs the main looper while the app
 * waits on the network, and creates each activity of the app that the current one starts.
 */
public final class Host {

    private Host() {
    }

    /** Follows the started activities until none is started for quietMillis; returns the last. */
    public static Activity settle(Activity current, long quietMillis) {
        // The quiet period restarts whenever an activity is built, and the 20-second wall-clock
        // cap ends the loop even if activities keep starting.
        long quietSince = System.currentTimeMillis();
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component, or naming a class that is not on the classpath, yields
            // null and counts as quiet time.
            Class<? extends Activity> started = next == null ? null : appActivity(next);
            if (started != null) {
                current = Robolectric.buildActivity(started, next).setup().get();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                break;
            }
        }
        return current;
    }

    /**
     * Lets background threads work for the given time while the main looper runs what they post,
     * its clock moving on with them.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each step advances the looper's clock by 10 ms and then sleeps 10 ms, so posted
            // delays and real network replies come due at roughly the same pace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // This last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> appActivity(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
