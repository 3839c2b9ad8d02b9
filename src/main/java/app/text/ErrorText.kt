package app.text

import b0.q_2

/** A UI error as decompiled Java code reads it; [app.ui.text.UiText] is the one implementation. */
interface ErrorText {
    fun resolve(composer: q_2): String
}
