// Stand-in for the minified name of the layout-node factory type (a Function0 making a ComposeUiNode).
package P0;

import kotlin.jvm.functions.Function0;

public class e_2 implements Function0<Object> {
    private final Function0<?> factory;

    public e_2(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
