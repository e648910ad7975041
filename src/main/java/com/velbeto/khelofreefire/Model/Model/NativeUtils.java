/*
 * Both getters read system properties on every call, so later changes are seen; when unset, the
 * address falls back to localhost port 8080.
 */
package com.velbeto.khelofreefire.Model.Model;

/**
 * The backend's address and key. Callers pass each value through StringEncryptionUtil.decrypt;
 * here both come from settings: the system properties "website.url" and "api.key".
 */
public class NativeUtils {

    public static String getWebsiteURL() {
        return System.getProperty("website.url", "http://localhost:8080");
    }

    public static String getApiKey() {
        return System.getProperty("api.key", "");
    }
}
