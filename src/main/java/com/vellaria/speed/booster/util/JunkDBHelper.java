package com.vellaria.speed.booster.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The known app cache directories. They ship as plain data in assets/junk_cache_paths.tsv:
 * one "path relative to the storage root TAB package" a line.
 */
public class JunkDBHelper {

    private static final String ASSET = "junk_cache_paths.tsv";
    private final Context context;

    public JunkDBHelper(Context context) {
        this.context = context;
    }

    /** Path → package; empty when the list can't be read. */
    public Map<String, String> getCachePaths() {
        Map<String, String> paths = new LinkedHashMap<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET)))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length == 2) paths.put(f[0], f[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }
}
