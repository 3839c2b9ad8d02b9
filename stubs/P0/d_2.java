// Stand-in for the minified name of a ComposeUiNode property setter (a Function2 node, value).
package P0;

import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, ?> setter;

    @SuppressWarnings("unchecked")
    public d_2(Function2<?, ?, ?> setter) {
        this.setter = (Function2<Object, Object, ?>) setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
