// Stand-in for kotlin.internal's throwIllegalArgument (require failure) under the invented name the decompiled Java uses.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
