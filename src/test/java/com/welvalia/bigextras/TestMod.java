package com.welvalia.bigextras;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import standin.Launcher;

/**
 * Starts the mod once per JVM the way the launcher does, and runs the launcher or a probe in a JVM of its own for a
 * config that must be read before the mod's classes load.
 */
public final class TestMod {
    private static boolean started;

    private TestMod() {
    }

    public static synchronized void start() {
        if (started) return;
        try {
            Launcher.start(BigExtras.class.getName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }

    /** A player's use of the item in its main hand on a face of a block. */
    public static ItemUseContext useOn(PlayerEntity player, BlockPos pos, Direction face) {
        return new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.ZERO, face, pos, false));
    }

    /** Runs mainClass with the mixin agent in gameDir, with the config file given (none when null); returns its output. */
    public static List<String> runInOwnJvm(Path gameDir, String config, Class<?> mainClass, String... args) throws IOException, InterruptedException {
        if (config != null) {
            Files.createDirectories(gameDir.resolve("config"));
            Files.write(gameDir.resolve("config/big-extras.json5"), config.getBytes(StandardCharsets.UTF_8));
        }
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-javaagent:")).forEach(command::add);
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass.getName()));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).directory(gameDir.toFile()).redirectErrorStream(true).start();
        String output;
        try (InputStream in = process.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            output = bytes.toString(StandardCharsets.UTF_8);
        }
        if (process.waitFor() != 0) throw new IllegalStateException(mainClass.getSimpleName() + " failed:\n" + output);
        return Arrays.asList(output.split("\\R"));
    }
}
