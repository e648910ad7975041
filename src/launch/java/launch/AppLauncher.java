/*
 * Runs LaunchRun through JUnit's runner, prints each failure's stack trace to standard error, and
 * ends the process with status 0 on success and 1 otherwise.
 */
package launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The app's start (mvn -q test-compile exec:java): runs LaunchRun in Robolectric, the app's host,
 * and exits, since Robolectric leaves non-daemon threads behind.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchRun.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
