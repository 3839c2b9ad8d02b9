package app.vote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppText
import app.ui.topBarContentColor

// Trailing text shown in the Vote top bar's actions slot.
internal val VoteTopBar: @Composable RowScope.() -> Unit = {
    AppText(
        stringResource(2131820917),
        Modifier.padding(end = 16.dp),
        topBarContentColor(),
        true,
    )
}
