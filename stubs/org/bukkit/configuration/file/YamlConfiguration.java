// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			// An empty file throws here, unlike Bukkit.
			configuration.values.putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {
		}
		return configuration;
	}
}
