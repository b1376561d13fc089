/*
 * Keeps the time-control settings as public statics and copies them to and from a properties file.
 * load parses each key, using the current value as the fallback, and clamps both speeds to 0.1–50;
 * save writes them back. The settings screen and the level tick both read and write these same
 * statics.
 */
package com.alberio.timecontrolmod12111mod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

public class TimeControlConfig {

    private static final String CONFIG_PATH = "config/alberio.properties";

    public static boolean enabled = true;
    public static double daySpeed = 1.0;
    public static double nightSpeed = 1.0;

    public static void load() {
        File file = new File(CONFIG_PATH);
        // With no file, the defaults above stay in force; nothing is created until save runs.
        if (!file.exists()) return;

        try {
            Properties p = new Properties();
            try (FileReader r = new FileReader(file)) {
                p.load(r);
            }

            enabled = parseBool(p, "enabled", enabled);
            daySpeed = parseDouble(p, "daySpeed", daySpeed);
            nightSpeed = parseDouble(p, "nightSpeed", nightSpeed);

            // Out-of-range speeds are pulled to the bounds: for example, 0 becomes 0.1 and 80
            // becomes 50.0.
            daySpeed = clamp(daySpeed, 0.1, 50.0);
            nightSpeed = clamp(nightSpeed, 0.1, 50.0);

        } catch (Exception e) {
            System.err.println("[alberio] Failed to load config: " + e.getMessage());
        }
    }

    public static void save() {
        try {
            File file = new File(CONFIG_PATH);
            file.getParentFile().mkdirs();

            Properties p = new Properties();
            p.setProperty("enabled", String.valueOf(enabled));
            p.setProperty("daySpeed", String.valueOf(daySpeed));
            p.setProperty("nightSpeed", String.valueOf(nightSpeed));

            try (FileWriter w = new FileWriter(file)) {
                p.store(w, "Time Control Mod Config");
            }
        } catch (Exception e) {
            System.err.println("[alberio] Failed to save config: " + e.getMessage());
        }
    }

    private static boolean parseBool(Properties p, String key, boolean def) {
        try {
            // Boolean.parseBoolean does not throw, so any value other than "true" in any letter
            // case, such as "yes", yields false rather than the default.
            return Boolean.parseBoolean(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }

    private static double parseDouble(Properties p, String key, double def) {
        try {
            // A missing key falls back to the default's string form; malformed text such as "fast"
            // throws, so the default is returned unchanged.
            return Double.parseDouble(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }
}
