// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the decompiled Java uses.
package T6;

public interface CoroutineScope extends B_2 {
}
