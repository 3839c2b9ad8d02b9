// Stand-in for androidx.compose.runtime.Composer.Empty under the invented name the decompiled Java uses.
package runtime;

public final class ComposerConstants {
    public static final RuntimeToken empty = new RuntimeToken();

    private ComposerConstants() {
    }
}
