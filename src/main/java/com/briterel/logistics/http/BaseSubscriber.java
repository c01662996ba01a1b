/*
 * Gives subscribers an empty onCompleted, so subclasses supply only onNext and onError.
 */
package com.briterel.logistics.http;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }
}
