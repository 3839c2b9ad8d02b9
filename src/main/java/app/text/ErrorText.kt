package app.text

import androidx.compose.runtime.Composer

/** A UI error as decompiled Java code reads it; [app.ui.text.UiText] is the one implementation. */
interface ErrorText {
    fun resolve(composer: Composer): String
}
