/*
 * Stand-in for an outside library that no registry serves (AndroidEventBus),
 * written from its callers in this tree.
 *
 * register(Object) collects the methods annotated with @Subscriber on the object's class and its
 * superclasses (private ones too); post(event, tag) calls every registered subscriber whose tag
 * equals the given tag and whose single parameter type accepts the event (primitive parameters
 * accept their boxed type). Delivery happens on the main thread: directly when post is called
 * there, otherwise through a Handler on the main looper.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

	private static final EventBus DEFAULT = new EventBus();

	/** Each registered object with the subscriptions found on it. */
	private final Map<Object, List<Subscription>> subscriptions =
			new IdentityHashMap<Object, List<Subscription>>();
	/** All subscriptions in registration order, so delivery order follows register order. */
	private final List<Subscription> ordered = new ArrayList<Subscription>();

	private Handler mainHandler;

	public static EventBus getDefault() {
		return DEFAULT;
	}

	public void register(Object subscriber) {
		if (subscriber == null) {
			return;
		}
		List<Subscription> found = findSubscriptions(subscriber);
		synchronized (this) {
			if (subscriptions.containsKey(subscriber)) {
				return;
			}
			subscriptions.put(subscriber, found);
			ordered.addAll(found);
		}
	}

	public void unregister(Object subscriber) {
		if (subscriber == null) {
			return;
		}
		synchronized (this) {
			List<Subscription> removed = subscriptions.remove(subscriber);
			if (removed == null) {
				return;
			}
			for (Subscription s : removed) {
				s.active = false;
			}
			ordered.removeAll(removed);
		}
	}

	public void post(final Object event, String tag) {
		final String wanted = tag == null ? "" : tag;
		final List<Subscription> targets = new ArrayList<Subscription>();
		synchronized (this) {
			for (Subscription s : ordered) {
				if (s.tag.equals(wanted) && s.accepts(event)) {
					targets.add(s);
				}
			}
		}
		if (targets.isEmpty()) {
			return;
		}
		Looper main = Looper.getMainLooper();
		if (main == null || Looper.myLooper() == main) {
			deliver(targets, event);
		} else {
			mainHandler(main).post(new Runnable() {
				@Override
				public void run() {
					deliver(targets, event);
				}
			});
		}
	}

	private synchronized Handler mainHandler(Looper main) {
		if (mainHandler == null || mainHandler.getLooper() != main) {
			mainHandler = new Handler(main);
		}
		return mainHandler;
	}

	private static void deliver(List<Subscription> targets, Object event) {
		for (Subscription s : targets) {
			// A subscriber unregistered after the post (or by an earlier subscriber) is skipped.
			if (s.active) {
				s.invoke(event);
			}
		}
	}

	private static List<Subscription> findSubscriptions(Object subscriber) {
		List<Subscription> found = new ArrayList<Subscription>();
		// Signatures of non-private methods already taken from a subclass: a superclass method
		// with the same signature is overridden, and invoking it would call the override again.
		java.util.Set<String> overridable = new HashSet<String>();
		for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				Subscriber annotation = m.getAnnotation(Subscriber.class);
				if (annotation == null || m.isBridge() || m.isSynthetic()) {
					continue;
				}
				Class<?>[] params = m.getParameterTypes();
				if (params.length != 1) {
					throw new IllegalArgumentException("@Subscriber method " + c.getName() + "."
							+ m.getName() + " must take exactly one parameter");
				}
				boolean isPrivate = Modifier.isPrivate(m.getModifiers());
				String signature = m.getName() + "(" + params[0].getName() + ")";
				if (!isPrivate && !Modifier.isStatic(m.getModifiers())) {
					if (!overridable.add(signature)) {
						continue;
					}
				}
				m.setAccessible(true);
				found.add(new Subscription(subscriber, m, annotation.tag(), boxed(params[0])));
			}
		}
		return found;
	}

	private static boolean isFrameworkClass(Class<?> c) {
		String name = c.getName();
		return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
	}

	private static Class<?> boxed(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == boolean.class) return Boolean.class;
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		if (type == char.class) return Character.class;
		return Void.class;
	}

	private static final class Subscription {
		final Object target;
		final Method method;
		final String tag;
		final Class<?> paramType;
		final boolean primitive;
		volatile boolean active = true;

		Subscription(Object target, Method method, String tag, Class<?> paramType) {
			this.target = target;
			this.method = method;
			this.tag = tag == null ? "" : tag;
			this.paramType = paramType;
			this.primitive = method.getParameterTypes()[0].isPrimitive();
		}

		boolean accepts(Object event) {
			if (event == null) {
				return !primitive;
			}
			return paramType.isInstance(event);
		}

		void invoke(Object event) {
			try {
				method.invoke(target, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
