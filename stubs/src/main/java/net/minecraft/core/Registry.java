// Stand-in for Minecraft's Registry: ids to values in registration order, one registry per key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Registry<T> {
    /**
     * Minecraft has no Registry.of. Here the first request for a key creates an empty registry,
     * and every later request returns that same instance.
     */
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> keys = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>());
    }

    /**
     * Unlike Minecraft, this never freezes, and it does not reject one value registered under two
     * ids; the second id simply replaces the first in keys.
     */
    public <V extends T> V register(Identifier id, V value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        keys.put(value, id);
        return value;
    }

    /**
     * An unknown id gives null for every registry here, while Minecraft's block and item
     * registries are defaulted and return air.
     */
    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }
}
