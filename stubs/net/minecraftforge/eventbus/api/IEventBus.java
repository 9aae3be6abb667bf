// Stand-in for Forge's IEventBus (stubs/, not shipped): a class registers its static @SubscribeEvent
// methods, an object its instance ones; post calls each listener whose parameter takes the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		Class<?> type = target instanceof Class<?> c ? c : target.getClass();
		for (Method m : type.getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == (target instanceof Class<?>)) {
				m.setAccessible(true);
				listeners.add(new Object[]{m, target instanceof Class<?> ? null : target});
			}
	}

	public boolean post(Event event) {
		for (Object[] l : new ArrayList<>(listeners)) {
			Method m = (Method) l[0];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(l[1], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		return false;
	}
}
