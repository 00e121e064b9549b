/*
 * Holds a custom push-message permission name as a string constant.
 */
package org.simple.eventbus;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.hb.neeqsz.permission.JPUSH_MESSAGE";
  }
}
