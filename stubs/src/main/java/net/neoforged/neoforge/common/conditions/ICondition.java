// Stand-in for NeoForge's ICondition: a data file condition. decode is the host's part: it decodes a
// condition object by its "type" through the registered codec, as for a data file's conditions.
package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public interface ICondition {
    boolean test(IContext context);

    MapCodec<? extends ICondition> codec();

    static ICondition decode(JsonObject json) {
        Identifier type = Identifier.parse(json.get("type").getAsString());
        MapCodec<? extends ICondition> codec = Registry.of(NeoForgeRegistries.Keys.CONDITION_CODECS).getValue(type);
        if (codec == null) {
            throw new IllegalArgumentException("Unknown condition type " + type);
        }
        return codec.decode(json);
    }

    interface IContext {
        IContext EMPTY = new IContext() {
        };
    }
}
