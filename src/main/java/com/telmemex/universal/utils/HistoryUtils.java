/*
 * Reads and rewrites a single JSON string in private preferences; every add loads the whole list,
 * moves the name to the front and writes the list back.
 */
package com.telmemex.universal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of cast media, newest first, each once, kept in SharedPreferences as a JSON array.
 */
public class HistoryUtils {
    private static final String PREFS = "screen_history";
    private static final String KEY = "play";

    public static List<String> getHistoryPlay(Context context) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key parses as an empty array; malformed JSON stops the read and returns
            // what was collected so far.
            JSONArray array = new JSONArray(prefs(context).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public static void addHistoryPlay(Context context, String name) {
        List<String> list = getHistoryPlay(context);
        // Removing before inserting keeps each name once: adding b to [a, b, c] gives [b, a, c].
        list.remove(name);
        list.add(0, name);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getHistoryPlay already sees the new order.
        prefs(context).edit().putString(KEY, new JSONArray(list).toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
