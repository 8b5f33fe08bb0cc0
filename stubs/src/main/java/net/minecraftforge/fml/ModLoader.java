// Stand-in for Forge's mod loading, the host's part: reads each META-INF/mods.toml on the class path, constructs
// the @Mod classes of its jar or folder and registers their @Mod.EventBusSubscriber classes on MinecraftForge.EVENT_BUS.
package net.minecraftforge.fml;

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	public static synchronized void loadMods() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			List<String> modIds = new ArrayList<>();
			try (var in = modsToml.openStream()) {
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (matcher.find())
					modIds.add(matcher.group(1));
			}
			for (String name : classNames(modsToml)) {
				Class<?> type = Class.forName(name, false, loader);
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && modIds.contains(mod.value())) {
					FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
					type.getConstructor().newInstance();
				}
				// Always the game bus here, while Forge uses the bus the annotation names and
				// skips classes meant for the other side.
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		}
	}

	private static List<String> classNames(URL modsToml) throws Exception {
		Path root = modsToml.getProtocol().equals("jar")
				? FileSystems.newFileSystem(Path.of(((JarURLConnection) modsToml.openConnection()).getJarFileURL().toURI())).getPath("/")
				: Path.of(modsToml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(file -> root.relativize(file).toString()).filter(file -> file.endsWith(".class")).map(file -> file.substring(0, file.length() - 6).replace('/', '.')).toList();
		}
	}
}
