// Stand-in for the minified name of kotlinx.coroutines.CoroutineScope.
package T6;

public interface B_2 extends kotlinx.coroutines.CoroutineScope {
}
