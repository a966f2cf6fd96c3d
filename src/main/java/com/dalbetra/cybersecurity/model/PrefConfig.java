/*
 * Saves a list of strings as one comma-joined value under a single key in the "PREFERENCE" shared
 * preferences, the same file that holds the "isFirstRun" flag, and splits it back on read.
 */
package com.dalbetra.cybersecurity.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

// Keeps the positions of the lessons already opened.
public class PrefConfig {

    private static final String LIST_KEY = "opened_lessons";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
    }

    public static void writeListInPref(Context context, ArrayList<String> list) {
        // An item that itself contains a comma comes back as two items. apply() writes to disk in
        // the background, but readList sees the new value at once.
        prefs(context).edit().putString(LIST_KEY, TextUtils.join(",", list)).apply();
    }

    // null when nothing was saved yet
    public static ArrayList<String> readList(Context context) {
        String saved = prefs(context).getString(LIST_KEY, null);
        if (saved == null) {
            return null;
        }
        // An empty saved string splits to an empty array, so an empty list reads back empty, not
        // null. The copy into a new ArrayList lets callers add to it, which the fixed-size
        // Arrays.asList view would refuse.
        return new ArrayList<>(Arrays.asList(TextUtils.split(saved, ",")));
    }
}
