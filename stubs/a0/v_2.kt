// Holder for material3's MotionSchemeKeyTokens (minified), the tokens DispatchLambda's library kind 3 asks
// Y.E1_2.m for.
package a0

enum class v_2 { FastSpatial, FastEffects }
