/*
 * Qualifier that selects the RetrofitService from provideCallRetrofitService instead of the
 * unqualified singleton.
 */
package com.miberix.dialer.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CallContext {
}
