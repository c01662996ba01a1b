/*
 * Holds one custom permission name as a constant string for code to reference.
 */
package com.briterel.logistics;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.briterel.logistics.permission.JPUSH_MESSAGE";
  }
}
