package N

/** The decompiled call sites' name for the bound-reference lambdas of SwitchInvokeLambda. */
typealias n_2 = app.ui.lambdas.SwitchInvokeLambda
