/*
 * Lazily creates one BackendServer shared by the whole JVM. The synchronized start gives every
 * caller the same instance, and NativeUtils hands the system properties set here to the app.
 */
package launch;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;

/**
 * Starts the backend replacement from stubs/ once, on a free localhost port with the example
 * data, and points the app's settings at it: "website.url" at the server, "api.key" (when unset)
 * at a local key that both sides share.
 */
public final class LocalBackend {

    private static BackendServer server;

    private LocalBackend() {
    }

    public static synchronized BackendServer start() throws IOException {
        if (server == null) {
            // An api.key already given to the JVM is kept, so both sides use it.
            String apiKey = System.getProperty("api.key", "local-api-key");
            System.setProperty("api.key", apiKey);
            server = BackendServer.start(new File("stubs/example-data.json"), new File("stubs/app-update.apk"), apiKey);
            System.setProperty("website.url", server.url());
        }
        return server;
    }
}
