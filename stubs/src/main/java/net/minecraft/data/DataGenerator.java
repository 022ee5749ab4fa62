// Stand-in for Minecraft's class.
package net.minecraft.data;

import java.nio.file.Path;

public class DataGenerator {
    private final Path outputFolder;

    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path getOutputFolder() { return outputFolder; }
}
