/*
 * Lets data files depend on the mod's module switches by registering a NeoForge condition type in
 * the mod's namespace. register must attach the deferred register to the mod event bus before
 * registration runs. The record's codec reads one "module" string, and test asks WemConfig on
 * every call, so the answer follows the switch's current value.
 */
package be.albelia.mod.winnetriesexpansionmod.registry;

import be.albelia.mod.winnetriesexpansionmod.WemConfig;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModConditions {
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS =
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, "winnetriesexpansionmod");

    /**
     * {"type": "winnetriesexpansionmod:module_enabled", "module": "hedges"} holds while that module's
     * switch is on.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<ModuleEnabledCondition>> MODULE_ENABLED =
            CONDITION_CODECS.register("module_enabled", () -> ModuleEnabledCondition.CODEC);

    private ModConditions() {
    }

    /**
     * Must run with the mod event bus, or the condition type never registers.
     */
    public static void register(IEventBus modEventBus) {
        CONDITION_CODECS.register(modEventBus);
    }

    /**
     * An unknown module id never holds.
     */
    public record ModuleEnabledCondition(String module) implements ICondition {
        /**
         * xmap maps the decoded string into the record and back again, so encoding writes only the
         * module field.
         */
        public static final MapCodec<ModuleEnabledCondition> CODEC =
                Codec.STRING.fieldOf("module").xmap(ModuleEnabledCondition::new, ModuleEnabledCondition::module);

        @Override
        public boolean test(IContext context) {
            // Nothing is cached, which is why ConfigTest sees the answer flip inside withOff.
            return WemConfig.isModuleEnabled(module);
        }

        @Override
        public MapCodec<? extends ICondition> codec() {
            return CODEC;
        }
    }
}
