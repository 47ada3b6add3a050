// Stand-in host (not Minecraft, Forge, JEI or brigadier code): dispatches events to @SubscribeEvent methods by parameter type (and generic type), and to
// consumers added with addListener.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    /**
     * Listeners run in registration order here; Forge orders them by their SubscribeEvent
     * priority.
     */
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> clazz = statics ? (Class<?>) target : target.getClass();
        for (Method m : clazz.getMethods()) {
            // Here methods with another parameter count are skipped silently, whereas Forge
            // rejects them with an exception.
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics && m.getParameterCount() == 1) {
                m.setAccessible(true);
                listeners.add(new Object[] {m.getGenericParameterTypes()[0], statics ? null : target, m});
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge works out a lambda's event type when it is added; here each consumer is called for
        // every event, and a cast failure inside post is swallowed.
        listeners.add(new Object[] {null, consumer, null});
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean post(Event event) {
        for (Object[] l : listeners) {
            Method m = (Method) l[2];
            if (event.isCanceled() && (m == null || !m.getAnnotation(SubscribeEvent.class).receiveCanceled())) {
                continue;
            }
            if (m == null) {
                try {
                    ((Consumer<Event>) l[1]).accept(event);
                } catch (ClassCastException ex) {
                    // A listener of another event type fails its cast right at this call.
                    if (!ex.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
                        throw ex;
                    }
                }
            } else if (accepts((Type) l[0], event)) {
                try {
                    m.invoke(l[1], event);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return event.isCanceled();
    }

    private static boolean accepts(Type type, Event event) {
        if (type instanceof Class) {
            return ((Class<?>) type).isInstance(event);
        }
        ParameterizedType p = (ParameterizedType) type;
        if (!((Class<?>) p.getRawType()).isInstance(event)) {
            return false;
        }
        Type arg = p.getActualTypeArguments()[0];
        return !(event instanceof GenericEvent) || arg instanceof WildcardType || arg.equals(((GenericEvent<?>) event).getGenericType());
    }
}
