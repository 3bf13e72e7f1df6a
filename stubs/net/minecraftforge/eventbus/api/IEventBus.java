// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.tuple.Pair;

/**
 * A class, not an interface; posts any object, matching listeners by parameter type in
 * registration order, without priorities or cancelling.
 */
public class IEventBus {
    private final List<Pair<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    public <T> void addListener(Consumer<T> listener) {
        listeners.add(Pair.of(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Object>) listener));
    }

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(Pair.of(method.getParameterTypes()[0], event -> Failable.run(() -> method.invoke(target, event))));
            }
        }
    }

    public void post(Object event) {
        for (var listener : listeners) {
            if (listener.getLeft().isInstance(event)) listener.getRight().accept(event);
        }
    }
}
