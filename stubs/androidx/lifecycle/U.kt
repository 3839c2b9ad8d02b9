// Stand-in for the minified name of lifecycle-viewmodel's viewModelScope facade: j = ViewModel.viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object U {
    @JvmStatic fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
