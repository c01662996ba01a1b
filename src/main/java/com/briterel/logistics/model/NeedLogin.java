/*
 * Marks a ServiceApi method that needs a stored uid; the invocation handler checks only whether
 * this annotation is present.
 */
package com.briterel.logistics.model;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需要登录的（帐号登录）加了此注解再判断token是否为空
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NeedLogin {
    boolean value() default true;
}
