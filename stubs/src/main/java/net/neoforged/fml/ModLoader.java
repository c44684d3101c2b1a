// Stand-in for FML's mod loading (the host's part of the start). For each META-INF/neoforge.mods.toml on the
// classpath it constructs the @Mod classes of each mod id for this dist with the mod bus and the ModContainer,
// fires registration, loads the mod's configs from <game dir>/config, and on the client posts the block tints.
// Like FML, it refuses a neoforge.mods.toml without the top-level license key.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    /** The tint sources that the client registered per block. */
    public static final Map<Block, List<BlockTintSource>> BLOCK_TINTS = new HashMap<>();
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.BLOCK, Registries.ITEM,
            Registries.FEATURE, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.CONDITION_CODECS);

    private ModLoader() {
    }

    public static List<ModContainer> load(Dist dist, Path gameDir) throws Exception {
        List<ModContainer> containers = new ArrayList<>();
        for (URL url : modsTomls()) {
            List<Class<?>> modClasses = modClasses(Path.of(url.toURI()).getParent().getParent());
            Config modsToml = new TomlParser().parse(url);
            if (!modsToml.contains("license")) {
                throw new IllegalStateException(url + " lacks the mandatory key license");
            }
            for (Config mod : modsToml.<List<Config>>get("mods")) {
                ModContainer container = new ModContainer(mod.get("modId"));
                IEventBus modBus = BusBuilder.builder().build();
                for (Class<?> modClass : modClasses) {
                    Mod annotation = modClass.getAnnotation(Mod.class);
                    if (annotation.value().equals(container.getModId()) && Arrays.asList(annotation.dist()).contains(dist)) {
                        // Takes the first public constructor and passes the container for any
                        // parameter that is neither IEventBus nor Dist, whereas FML demands
                        // exactly one public constructor and rejects any other parameter type.
                        Constructor<?> constructor = modClass.getConstructors()[0];
                        constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                                .map(type -> type == IEventBus.class ? modBus : type == Dist.class ? dist : container).toArray());
                    }
                }
                // Registration goes out only for these five registries, and for each mod right
                // after that mod is constructed, whereas FML constructs every mod before it fires
                // registration.
                REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
                for (ModConfig config : container.getConfigs()) {
                    config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
                }
                if (dist == Dist.CLIENT) {
                    modBus.post(new RegisterColorHandlersEvent.BlockTintSources(BLOCK_TINTS));
                }
                containers.add(container);
            }
        }
        return containers;
    }

    public static List<URL> modsTomls() throws IOException {
        return Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/neoforge.mods.toml"));
    }

    /** The classes under root that carry @Mod, found in their bytes so that no other class is loaded. */
    private static List<Class<?>> modClasses(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).sorted().toList()) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length())));
                }
            }
        }
        return classes;
    }

    /** Starts the mod: args are "client" or "server", then the game directory. */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Path gameDir = Path.of(args.length > 1 ? args[1] : "run");
        for (ModContainer container : load(dist, gameDir)) {
            System.out.println(container.getModId() + " loaded on " + dist);
            for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
                long count = Registry.of((ResourceKey<Registry<Object>>) key).keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).count();
                System.out.println("  " + key.identifier().getPath() + ": " + count + " registered");
            }
            for (ModConfig config : container.getConfigs()) {
                Path file = gameDir.resolve("config").resolve(config.fileName());
                System.out.println("  " + config.type() + " config " + file + ":");
                Files.readAllLines(file).stream().filter(line -> line.contains("=")).forEach(line -> System.out.println("  " + line));
            }
            if (dist == Dist.CLIENT) {
                System.out.println("  config screen: " + container.getCustomExtension(IConfigScreenFactory.class).isPresent()
                        + ", tinted blocks: " + BLOCK_TINTS.size());
            }
        }
    }
}
