/*
 * Adds nothing to BaseSubscriber; subclasses still implement onNext and onError.
 */
package com.briterel.logistics.http;

public abstract class CusSubScriber<T> extends BaseSubscriber<T> {
}
