/*
 * Runtime-retained qualifier that keeps a binding apart from unqualified bindings of the same
 * type.
 */
package com.miberix.dialer.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
