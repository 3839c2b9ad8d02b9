package app.ui.lambdas

import app.account.CreateRequest
import app.account.PollDetail
import app.list.OptionDraft
import com.zalbedex.app.ui.navigation.OnboardingRoute
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Small lambdas merged into one class and picked by [kind]: 25 is the key of an instructions tab, 26 and 29
 * pop inclusively, 27 leaves onboarding behind when navigating on from it, 20 takes an option draft's image away,
 * 21 restores the Home detail pane's selection that [TwoArgLambda] saved.
 */
class OneArgLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            25 -> return (arg as app.onboarding.InstructionTab).key
            26, 29 -> (arg as PopUpToBuilder).inclusive = true
            27 -> (arg as NavOptionsBuilder).popUpTo(OnboardingRoute, OneArgLambda(26) as PopUpToBuilder.() -> Unit)
            20 -> return (arg as OptionDraft).copy(imageUri = null)
            21 -> return (arg as List<*>).let {
                if (it[0] == "poll") PollDetail(it[1] as String, it[2] as String, it[3] as Boolean) else CreateRequest(it[1] as String, it[2] as Long)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
