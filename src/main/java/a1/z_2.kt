package a1

import app.list.OptionDraft
import com.zalbedex.app.ui.navigation.OnboardingRoute
import n2.I_2
import n2.T_2

/**
 * Small lambdas merged into one class and picked by [kind]: 25 is the key of an instructions tab, 26 and 29
 * pop inclusively, 27 leaves onboarding behind when navigating on from it, 20 takes an option draft's image away.
 */
class z_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            25 -> return (arg as app.onboarding.InstructionTab).key
            26, 29 -> (arg as T_2).a = true
            27 -> (arg as I_2).b(z_2(26), OnboardingRoute)
            20 -> return (arg as OptionDraft).copy(imageUri = null)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
