// Stand-in for Forge's ForgeConfigSpec: boolean options read from "key = value" lines of a TOML file; a missing file
// or key keeps the default.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ForgeConfigSpec {
    private final List<BooleanValue> values;

    private ForgeConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    public void load(Path file) {
        Map<String, String> read = new HashMap<>();
        try {
            for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
                String[] pair = line.split("=", 2);
                if (pair.length == 2) {
                    read.put(pair[0].trim(), pair[1].trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        values.forEach(value -> value.value = read.containsKey(value.path) ? Boolean.parseBoolean(read.get(value.path)) : value.defaultValue);
    }

    public static final class Builder {
        private final List<BooleanValue> values = new ArrayList<>();

        /** Comments only document the file Forge writes; this host writes none. */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static final class BooleanValue {
        private final String path;
        private final boolean defaultValue;
        private boolean value;

        private BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public boolean get() {
            return value;
        }
    }
}
