// Stand-in for Forge's EventBus: a Class registers its static @SubscribeEvent methods, any other object its instance ones.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
				listeners.put(method, isClass ? null : target);
	}

	@Override
	public boolean post(Event event) {
		// Calls every matching listener even after a cancel; Forge skips later ones unless they
		// accept canceled events.
		for (Map.Entry<Method, Object> listener : listeners.entrySet()) {
			if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					listener.getKey().invoke(listener.getValue(), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
