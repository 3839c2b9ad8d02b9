/*
 * Represents a navigation destination with no arguments as one shared instance that
 * kotlinx.serialization writes and reads as an object. The type alone decides equality and the
 * hash code, and the serializer is cached lazily in a static field.
 */
package com.zalbedex.app.ui.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import lambdas.IndexedLambda;

import util.LazyHelper;

@Serializable
public final class EmailRegisterRoute {
    public static final EmailRegisterRoute INSTANCE = new EmailRegisterRoute();
    private static final Lazy cachedSerializer$delegate = LazyHelper.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLambda(29));
    public static final int $stable = 0;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so any two instances compare equal.
        return obj instanceof EmailRegisterRoute;
    }

    public int hashCode() {
        return -1881159920;
    }

    public String toString() {
        return "EmailRegisterRoute";
    }

    private EmailRegisterRoute() {
    }

    private static final KSerializer createSerializer() {
        // The serial name is the fully qualified class name, and decoding hands back INSTANCE.
        return new ObjectSerializer("com.zalbedex.app.ui.navigation.EmailRegisterRoute", INSTANCE, new Annotation[0]);
    }

    public static KSerializer newSerializer() {
        return createSerializer();
    }

    /**
     * The first call fills the static lazy delegate, and later calls return the same serializer.
     */
    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }
}
