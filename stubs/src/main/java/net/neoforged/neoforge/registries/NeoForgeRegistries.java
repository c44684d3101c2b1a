// Stand-in for NeoForge's NeoForgeRegistries: the key of the condition codec registry.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.conditions.ICondition;

public final class NeoForgeRegistries {
    private NeoForgeRegistries() {
    }

    public static final class Keys {
        public static final ResourceKey<Registry<MapCodec<? extends ICondition>>> CONDITION_CODECS =
                new ResourceKey<>(Identifier.fromNamespaceAndPath("neoforge", "condition_codecs"));

        private Keys() {
        }
    }
}
