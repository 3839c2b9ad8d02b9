// Stand-in for material3's SnackbarHostState under the invented name the decompiled Java uses: holds the
// real host state.
package app.ui.sheet

import androidx.compose.material3.SnackbarHostState

class ActionCache(@JvmField val host: SnackbarHostState)
