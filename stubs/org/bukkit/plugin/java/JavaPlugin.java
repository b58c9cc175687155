// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public abstract class JavaPlugin {
    public File dataFolder;
    private final FileConfiguration config = new FileConfiguration();

    public void onEnable() {}
    public void onDisable() {}

    public void saveDefaultConfig() {
        Path file = dataFolder.toPath().resolve("config.yml");
        try {
            dataFolder.mkdirs();
            if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
            // Parses the file as Java properties, not YAML, so only flat "key: value" lines are
            // read correctly.
            config.load(Files.newBufferedReader(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() { return config; }

    public static class FileConfiguration extends Properties {
        public int getInt(String path, int def) { return Integer.parseInt(getProperty(path, "" + def)); }
    }
}
