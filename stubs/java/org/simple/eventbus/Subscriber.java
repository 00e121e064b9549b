/*
 * Stand-in for an outside library that no registry serves (AndroidEventBus),
 * written from its callers in this tree: marks a one-parameter method as an event subscriber.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {

	/** The tag the subscriber listens to; post(event, tag) reaches it only with an equal tag. */
	String tag() default "";
}
