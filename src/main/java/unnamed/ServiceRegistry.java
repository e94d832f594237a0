package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Binds service types to the factories that build them, and builds them when the app asks for a
 * type. A type bound with bind has one factory, and a later bind replaces it. A type bound with
 * bindIntoSet collects every factory added to it.
 */
public class ServiceRegistry {
    private final HashMap<Class<?>, Supplier<?>> bindings = new HashMap<>();
    private final HashMap<Class<?>, List<Supplier<?>>> setBindings = new HashMap<>();

    public void bind(Class<?> type, Supplier<?> factory) {
        bindings.put(type, factory);
    }

    public void bindIntoSet(Class<?> type, Supplier<?> factory) {
        setBindings.computeIfAbsent(type, key -> new ArrayList<>()).add(factory);
    }

    /** Builds a new instance from the factory bound to the type, or returns null if none is bound. */
    public <T> T get(Class<T> type) {
        Supplier<?> factory = bindings.get(type);
        return factory == null ? null : type.cast(factory.get());
    }

    /** Builds one new instance from each factory in the type's set, in the order they were added. */
    public <T> Set<T> getSet(Class<T> type) {
        Set<T> instances = new LinkedHashSet<>();
        for (Supplier<?> factory : setBindings.getOrDefault(type, new ArrayList<>())) {
            instances.add(type.cast(factory.get()));
        }
        return instances;
    }
}
