/*
 * Returns one of the activity's view-model inputs by kind: 0 the provider factory, 1 the store,
 * any other value the creation extras.
 */
package app.services

import com.zalbedex.app.MainActivity

class ActivityLambda(
   private val activity: MainActivity,
   private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
