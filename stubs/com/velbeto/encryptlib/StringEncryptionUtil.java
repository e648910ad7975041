package com.velbeto.encryptlib;

/**
 * Stand-in for the maker's string encryption library, which can't be had here. It decodes
 * nothing: decrypt hands its argument back unchanged, as NativeUtils already gives plain settings.
 */
public class StringEncryptionUtil {

    public static String decrypt(String value) {
        return value;
    }
}
