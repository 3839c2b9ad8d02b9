// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the invented name the decompiled
// Java uses; SnapshotWrapper.rememberedValue gives ComposerConstants.empty for Composer.Empty.
package runtime;

public final class RuntimeToken {
    RuntimeToken() {
    }
}
