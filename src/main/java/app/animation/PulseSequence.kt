/*
 * Loops forever: each pass waits for e_2.b.b() plus 20 000 ms, then picks one ChargePhase at
 * random and runs that phase's fixed series of c calls on the six c_2 targets. Every step is
 * sequential or wrapped in coroutineScope, so a phase finishes before the next wait begins. The
 * loop has no break, so run ends only by cancellation or an exception.
 */
package app.animation

import L6.e_2
import r.c_2
import r.d_2
import r.z_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class PulseSequence(
    val startTarget: c_2<Float, *>,
    val midTarget: c_2<Float, *>,
    val endTarget: c_2<Float, *>,
    val alphaTarget: c_2<Float, *>,
    val scaleTarget: c_2<Float, *>,
    val rotationTarget: c_2<Float, *>,
) {
    suspend fun run() {
        while (true) {
            // Wait at least 20 s, then play one randomly chosen phase
            delay(e_2.b.b() + 20_000L)
            // entries.random() uses the default Random, so each phase is equally likely on every
            // pass.
            when (ChargePhase.entries.random()) {
                ChargePhase.BUILD_UP -> {
                    // Four rounds of 42f then -12f on startTarget; the call after the loop settles
                    // it at 0f.
                    repeat(4) {
                        startTarget.c(42f, d_2.p(110, 0, z_2.a))
                        startTarget.c(-12f, d_2.p(130, 0, z_2.a))
                    }
                    startTarget.c(0f, d_2.p(180))
                }
                ChargePhase.BURST -> {
                    // coroutineScope returns only after the block and any coroutines it launches
                    // finish, so the next wait never starts mid-burst.
                    coroutineScope(
                        BurstPhaseAnimation(
                            rotationTarget, endTarget, midTarget, scaleTarget, startTarget, null
                        )
                    )
                }
                ChargePhase.SPIKE -> {
                    // These two calls finish in order before SpikePhaseAnimation runs.
                    midTarget.c(1.08f, d_2.p(90))
                    endTarget.c(0.92f, d_2.p(90))
                    coroutineScope(
                        SpikePhaseAnimation(
                            rotationTarget, midTarget, endTarget, startTarget, null
                        )
                    )
                }
                ChargePhase.COLLAPSE -> {
                    // alphaTarget and scaleTarget swing to ±10f and ±5f twice, then both return to
                    // 0f.
                    repeat(2) {
                        alphaTarget.c(10f, d_2.p(140))
                        scaleTarget.c(5f, d_2.p(140))
                        alphaTarget.c(-10f, d_2.p(180))
                        scaleTarget.c(-5f, d_2.p(180))
                    }
                    alphaTarget.c(0f, d_2.p(160))
                    scaleTarget.c(0f, d_2.p(160))
                }
                ChargePhase.FADE_OUT -> {
                    coroutineScope(
                        FadeOutPhaseAnimation(
                            endTarget, midTarget, startTarget, rotationTarget, null
                        )
                    )
                    // FadeOutPhaseFollowUp goes to coroutineScope only after this 380L call, following
                    // FadeOutPhaseAnimation.
                    delay(380L)
                    // Gets the same four targets, in the same order, as FadeOutPhaseAnimation.
                    coroutineScope(
                        FadeOutPhaseFollowUp(
                            endTarget, midTarget, startTarget, rotationTarget, null
                        )
                    )
                }
            }
        }
    }
}
