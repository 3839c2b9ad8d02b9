/*
 * Declares a singleton navigation destination with no fields, encoded and decoded by
 * kotlinx.serialization as an object. Its equality and hashing depend only on the type, and its
 * serializer is held in a static lazy cache.
 */
package com.zalbedex.app.ui.navigation;

import initializers.IndexedInitializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import util.LazyHelper;

@Serializable
public final class EmailSignInRoute {
    public static final EmailSignInRoute INSTANCE = new EmailSignInRoute();
    /**
     * This cache takes its initializer from IndexedInitializer rather than IndexedLambda.
     */
    private static final Lazy cachedSerializer$delegate = LazyHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer(0));
    public static final int $stable = 0;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any EmailSignInRoute matches, so the constant hash code below stays consistent with
        // equals.
        return obj instanceof EmailSignInRoute;
    }

    public int hashCode() {
        return -1882961967;
    }

    public String toString() {
        return "EmailSignInRoute";
    }

    private EmailSignInRoute() {
    }

    private static final KSerializer createSerializer() {
        // This serializer returns INSTANCE on decode, so no further objects are created.
        return new ObjectSerializer("com.zalbedex.app.ui.navigation.EmailSignInRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
