package app.ui

import b0.q_2
import b0.r_2
import p0.p_2

/** Kind 6: the restart lambda of AppComponents.drawContainer. */
class ContainerRestart(private val modifier: p_2, private val content: j0.e_2, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? =
        AppComponents.drawContainer(modifier, content, composer as q_2, r_2.E(changed or 1))
}
