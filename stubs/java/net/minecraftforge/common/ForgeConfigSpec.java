// Stand-in for Forge's ForgeConfigSpec: boolean options read from the "key = value" lines of a TOML file; a missing
// file or key keeps the default.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public record ForgeConfigSpec(List<BooleanValue> values) {
	public void load(Path file) throws IOException {
		Properties read = new Properties();
		if (Files.exists(file)) {
			try (Reader in = Files.newBufferedReader(file)) { read.load(in); }
		}
		values.forEach(value -> value.value = Boolean.parseBoolean(read.getProperty(value.path, String.valueOf(value.defaultValue))));
	}

	public static final class Builder {
		private final List<BooleanValue> values = new ArrayList<>();

		/** Comments go into the file Forge writes; this host writes none. */
		public Builder comment(String comment) { return this; }

		public BooleanValue define(String path, boolean defaultValue) {
			BooleanValue value = new BooleanValue(path, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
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

		public boolean get() { return value; }
	}
}
