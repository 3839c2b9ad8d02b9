// Stand-in for androidx.compose.runtime.State under the invented name the decompiled Java uses (the
// minified b0.c1_2).
package runtime

interface StateValue : b0.c1_2
