/*
 * Checks the module config: its defaults before the mod loads, the values read from and written
 * back to the config file, the mapping from content ids to modules, and the module_enabled data
 * condition. Config state is static and shared between tests. The first test therefore restores
 * the switch it turns off, and later tests call ModHost.load and use withOff, which turns a switch
 * off only while its lambda runs.
 */
package be.albelia.mod.winnetriesexpansionmod;

import static be.albelia.mod.winnetriesexpansionmod.ModHost.withOff;
import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import be.albelia.mod.winnetriesexpansionmod.registry.ModFeatures;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.conditions.ICondition;

/**
 * Runs first, and its first test first, so that it sees the config before the mod loads.
 */
@Order(1)
class ConfigTest {
    @Test
    @Order(1)
    void modulesReadEnabledBeforeLoadAndFromTheFileAfter() throws Exception {
        // Before loading, the raw value cannot be read, yet isModuleEnabled still reports the
        // module as on.
        assertThrows(IllegalStateException.class, WemConfig.HEDGES::get);
        assertTrue(WemConfig.isModuleEnabled(WemModule.HEDGES));

        // Loads with config text that turns only hedges off. The file written back must list every
        // module, hedges as false and the rest as true.
        ModHost.load("[modules]\nhedges = false\n");
        assertFalse(WemConfig.isModuleEnabled(WemModule.HEDGES));
        assertTrue(WemConfig.isModuleEnabled(WemModule.DRINKS));
        String written = Files.readString(ModHost.CONFIG);
        for (WemModule module : WemModule.values()) {
            // Each expected line has the form "<id> = <true|false>", and the module id is the
            // failure message, so a failure names the module.
            assertTrue(written.contains(module.id() + " = " + (module != WemModule.HEDGES)), module.id());
        }
        assertTrue(written.contains("# Wool slabs, stairs and walls for all 16 colours."));
        // Turns hedges back on so later tests, which share the static config, start with it on.
        WemConfig.HEDGES.set(true);
    }

    @Test
    void contentIdsMapToTheirModules() {
        // assertAll runs every mapping and reports all failures together. Where an id could fit
        // two modules, the expected one is the more specific: limestone_vertical_slab goes to
        // VERTICAL_SLABS, and red_terracotta_bricks_halfslab goes to TERRACOTTA_BRICKS.
        // oak_halfslab belongs to no module.
        assertAll(
                () -> assertEquals(WemModule.VERTICAL_SLABS, WemModule.forContentId("limestone_vertical_slab")),
                () -> assertEquals(WemModule.LIMESTONE, WemModule.forContentId("limestone_cobble_wall")),
                () -> assertEquals(WemModule.FRUITS, WemModule.forContentId("cherry_hanging_fruit")),
                () -> assertEquals(WemModule.TERRACOTTA_BRICKS, WemModule.forContentId("red_terracotta_bricks_halfslab")),
                () -> assertEquals(WemModule.TERRACOTTA_VARIANTS, WemModule.forContentId("red_terracotta_halfslab")),
                () -> assertEquals(WemModule.GLASS_VARIANTS, WemModule.forContentId("red_stained_glass_wall")),
                () -> assertNull(WemModule.forContentId("oak_halfslab")));
    }

    @Test
    void verticalSlabsFollowTheirSourceModule() {
        ModHost.load();
        // A marble vertical slab goes off with MARBLE while the oak one stays on, and
        // VERTICAL_SLABS off disables the oak one. A vertical slab needs both switches.
        withOff(WemConfig.MARBLE, () -> {
            assertFalse(WemModule.isContentEnabled("marblestone_vertical_slab"));
            assertTrue(WemModule.isContentEnabled("oak_vertical_slab"));
        });
        withOff(WemConfig.VERTICAL_SLABS, () -> assertFalse(WemModule.isContentEnabled("oak_vertical_slab")));
        withOff(WemConfig.HEDGES, () -> assertFalse(WemModule.isContentEnabled("birch_hedge")));
    }

    @Test
    void fruitJuicesNeedFruitsAndEveryBottleNeedsDrinks() {
        ModHost.load();
        // Orange juice needs FRUITS but apple juice does not. DRINKS off disables apple juice too.
        withOff(WemConfig.FRUITS, () -> {
            assertFalse(WemModule.isContentEnabled("bland_orange_juice_bottle"));
            assertTrue(WemModule.isContentEnabled("apple_juice_bottle"));
        });
        withOff(WemConfig.DRINKS, () -> assertFalse(WemModule.isContentEnabled("apple_juice_bottle")));
    }

    @Test
    void moduleEnabledConditionHoldsWhileItsSwitchIsOn() throws Exception {
        ModHost.load();
        // Each entry under neoforge:conditions in the shipped biome modifier is decoded. fruits is
        // true only while every one of them holds.
        JsonObject modifier = data("winnetriesexpansionmod:cherry_fruit_seeder", "neoforge/biome_modifier");
        List<ICondition> conditions = modifier.getAsJsonArray("neoforge:conditions").asList().stream()
                .map(condition -> ICondition.decode(condition.getAsJsonObject())).toList();
        BooleanSupplier fruits = () -> conditions.stream().allMatch(condition -> condition.test(ICondition.IContext.EMPTY));
        // An unknown module name still decodes; it is only its test that returns false.
        ICondition unknown = ICondition.decode(JsonParser.parseString(
                "{\"type\": \"winnetriesexpansionmod:module_enabled\", \"module\": \"nothing\"}").getAsJsonObject());

        assertTrue(fruits);
        withOff(WemConfig.FRUITS, () -> assertFalse(fruits));
        assertFalse(unknown.test(ICondition.IContext.EMPTY));

        // Follows the modifier's features id to the placed feature, and that file's feature id to
        // the configured feature. Its type must resolve to the registered seeder feature.
        JsonObject placed = data(modifier.get("features").getAsString(), "worldgen/placed_feature");
        JsonObject configured = data(placed.get("feature").getAsString(), "worldgen/configured_feature");
        assertSame(ModFeatures.CHERRY_FRUIT_SEEDER.value(),
                Registry.of(Registries.FEATURE).getValue(Identifier.parse(configured.get("type").getAsString())));
    }

    /**
     * The shipped data file of the given id in the given folder, read from the classpath.
     */
    private static JsonObject data(String id, String folder) throws Exception {
        Identifier file = Identifier.parse(id);
        String path = "data/" + file.getNamespace() + "/" + folder + "/" + file.getPath() + ".json";
        // A missing file gives a null stream, so building the reader throws and the test fails.
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
