// Stand-in for the game's resource manager: reads the data files (data/<namespace>/<folder>/<path>.json) on the class path.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public class DataLoader {
    /** Every file of the folder, by id, in class path order (a tag may have one file in several places). */
    public static Map<ResourceLocation, List<JsonObject>> read(String folder) throws IOException, URISyntaxException {
        Map<ResourceLocation, List<JsonObject>> files = new TreeMap<>();
        Set<String> roots = new LinkedHashSet<>();
        for (Enumeration<URL> urls = DataLoader.class.getClassLoader().getResources("data"); urls.hasMoreElements(); ) roots.add(urls.nextElement().toString());
        for (String root : roots) {
            URL url = new URL(root);
            if (url.getProtocol().equals("file")) {
                Path dir = Paths.get(url.toURI());
                try (Stream<Path> walk = Files.walk(dir)) {
                    for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                        try (InputStream in = Files.newInputStream(file)) {
                            add(files, folder, dir.relativize(file).toString().replace('\\', '/'), in);
                        }
                    }
                }
            } else if (url.getProtocol().equals("jar")) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (!entry.isDirectory() && entry.getName().startsWith("data/")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                add(files, folder, entry.getName().substring("data/".length()), in);
                            }
                        }
                    }
                }
            }
        }
        return files;
    }

    private static void add(Map<ResourceLocation, List<JsonObject>> files, String folder, String name, InputStream in) {
        int slash = name.indexOf('/');
        String rest = name.substring(slash + 1);
        if (slash < 0 || !rest.startsWith(folder + "/") || !rest.endsWith(".json")) return;
        ResourceLocation id = new ResourceLocation(name.substring(0, slash), rest.substring(folder.length() + 1, rest.length() - ".json".length()));
        try {
            files.computeIfAbsent(id, key -> new ArrayList<>()).add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (RuntimeException e) {
            // A bad data file stops the whole load here, unlike the game's loader, which logs the
            // file and skips it.
            throw new UncheckedIOException(new IOException("Bad data file " + name, e));
        }
    }
}
