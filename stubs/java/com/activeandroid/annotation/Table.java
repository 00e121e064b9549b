/*
 * Stand-in for an outside library that no registry serves (a small Android SQLite ORM),
 * written from its callers in this tree: names the table a Model subclass is stored in.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

	/** Table name; empty means the class's simple name. */
	String name() default "";
}
