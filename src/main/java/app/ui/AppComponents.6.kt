package app.ui

import C0.g_2
import D.e0_2
import H.e_2
import P0.f_2
import Y.E1_2
import Y.V2_2
import Y.s3_2
import Y.t0_2
import Y.t3_2
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b0.q_2
import c1.d_2
import f1.o_2
import app.saveable.k_2
import p0.c_2
import p0.m_2
import p0.p_2
import t.w_2
import w0.r_2
import w0.x_2
import z.b_2
import z.c0_2
import z.g0_2
import z.l0_2
import z.l_2
import z.u_2

abstract class AppComponents : d_2 {
    companion object {
        @JvmField
        var cachedIcon: g_2? = null

        @JvmField
        var secondCachedIcon: g_2? = null

        @JvmStatic
        fun drawTitledItem(icon: g_2, title: String, subtitle: String, composer: q_2, changed: Int) {
            composer.Z(-359055307)
            // Each argument owns a 3-bit slot in changed: icon at bits 0–2, title at 3–5, subtitle
            // at 6–8. A zero slot means the caller did not know, so the value is compared here: 4
            // marks it changed and 2 marks it unchanged.
            var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
            }
            // 0x93 keeps the "unchanged" bit of each slot plus bit 0; 146 = 2 + 16 + 128, so the
            // body is skipped only when icon, title and subtitle all report unchanged, bit 0 is
            // clear and A() allows skipping.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.R()
            } else {
                val modifierCompanion = m_2.a
                val fillWidth = l0_2.b(modifierCompanion, 1.0f)
                val spacing = 20f
                val rowModifier = b_2.q(fillWidth, spacing, 10f)
                val centerVertically = c_2.n
                val rowPolicy = g0_2.a(l_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = p0.a_2.d(composer, rowModifier)
                val nodeConstructor = f_2.b
                // start a new layout node, creating it on first composition
                composer.b0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                val setMeasurePolicy = f_2.f
                b0.r_2.B(setMeasurePolicy, composer, rowPolicy)
                val setLocals = f_2.e
                b0.r_2.B(setLocals, composer, rowLocals)
                val setCompositeHash = f_2.g
                b0.r_2.t(composer, rowHash, setCompositeHash)
                val setHashHelper = f_2.h
                b0.r_2.x(composer, setHashHelper)
                val setModifier = f_2.d
                b0.r_2.B(setModifier, composer, rowMaterialized)
                val iconTint = o3.a_2.h(composer)
                // Only icon's slot is passed through; the constant bits are the flags for the
                // arguments fixed here.
                t0_2.a(icon, null, b_2.t(l0_2.g(modifierCompanion, spacing), 0.0f, 2f, 0.0f, 0.0f, 13), iconTint, composer, (dirty and 0xe) or 0x1b0, 0)
                b_2.d(composer, l0_2.k(12f))
                val columnPolicy = u_2.a(l_2.c, c_2.q, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = p0.a_2.d(composer, modifierCompanion)
                composer.b0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                b0.r_2.B(setMeasurePolicy, composer, columnPolicy)
                b0.r_2.B(setLocals, composer, columnLocals)
                o_2.p(columnHash, composer, setCompositeHash, composer, setHashHelper)
                b0.r_2.B(setModifier, composer, columnMaterialized)
                val typographyLocal = t3_2.a
                val titleStyle = (composer.j(typographyLocal) as s3_2).k
                val titleWeight = e1.z_2.k
                V2_2.b(title, null, o3.a_2.c(composer), 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        ((dirty shr 3) and 0xe) or 0x180000, 0, 131002)
                val subtitleStyle = (composer.j(typographyLocal) as s3_2).l
                V2_2.b(subtitle, null, o3.a_2.e(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        (dirty shr 6) and 0xe, 0, 131066)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart entry captures the original changed and the same three arguments, so
                // a recomposition of this scope repeats the call with identical inputs.
                scope.d = e0_2(changed, 11, icon, title, subtitle)
            }
        }

        @JvmStatic
        fun drawIcon(size: Float, changed: Int, composer: q_2, modifier: p_2) {
            var iconModifier: p_2 = modifier
            composer.Z(763153004)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(size)) 32 else 16)
            }
            // 0x13 covers bits 0, 1 and 4. Since dirty always has bits 1 and 2 set, the result
            // equals 18 only when size reports unchanged and bit 0 of changed is clear.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.R()
            } else {
                iconModifier = m_2.a
                w_2.c(e4.h_2.y(2131230833, composer), l0_2.g(iconModifier, size), null, N0.h_2.b, 0.0f, null, composer, 24632, 104)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g3.l_2(iconModifier, size, changed, 1)
            }
        }

        @JvmStatic
        fun rememberActivityLauncher(contract: c4.b_2, onResult: I6.c_2, composer: q_2): d.k_2 {
            b0.r_2.z(contract, composer)
            val currentOnResult = b0.r_2.z(onResult, composer)
            val key = k_2.e(arrayOf<Any?>(), null, d.c_2.b, composer, 3072, 6) as String
            var registryOwner = composer.j(d.i.a) as f.f_2?
            if (registryOwner == null) {
                // Each branch opens its own group so the two paths keep separate slot state; line
                // 160 closes whichever one was opened.
                composer.X(1006590171)
                // walk the context wrappers until one owns an activity result registry
                var context: Context? = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                while (true) {
                    // A context that is not a ContextWrapper ends the walk with null, which leads
                    // to the exception below.
                    if (context is ContextWrapper) {
                        // A wrapper that is itself the owner ends the walk; otherwise the walk
                        // moves one level down through baseContext.
                        if (context !is f.f_2) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as f.f_2?
                    break
                }
            } else {
                composer.X(1006589303)
            }
            composer.p(false)
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = registryOwner.f()
            val empty = b0.l_2.a
            // Holder and launcher are created only on the first composition and then read back
            // from their slots, so the returned launcher keeps the same identity across
            // recompositions.
            var holderValue = composer.L()
            if (holderValue === empty) {
                holderValue = d.a_2()
                composer.i0(holderValue)
            }
            val holder = holderValue as d.a_2
            var launcherValue = composer.L()
            if (launcherValue === empty) {
                launcherValue = d.k_2(holder)
                composer.i0(launcherValue)
            }
            val launcher = launcherValue as d.k_2
            // Any change to holder, registry, key, contract or callback rebuilds the effect, so it
            // never registers with stale inputs.
            val inputsChanged = composer.h(holder) or composer.h(registry) or composer.f(key) or composer.h(contract) or composer.f(currentOnResult)
            var effectValue = composer.L()
            if (inputsChanged || effectValue === empty) {
                val effect = d.b_2(holder, registry, key, contract, currentOnResult, 0)
                composer.i0(effect)
                effectValue = effect
            }
            val registerEffect = effectValue as I6.c_2
            val registryOrKeyChanged = composer.f(registry) or composer.f(key)
            val effectKeysChanged = composer.f(contract) or registryOrKeyChanged
            val disposableValue = composer.L()
            // The stored entry is replaced only when contract, registry or key change. A new
            // callback alone does not replace it; the rebuilt effect still captures that callback.
            if (effectKeysChanged || disposableValue === empty) {
                composer.i0(b0.F_2(registerEffect))
            }
            return launcher
        }

        @JvmStatic
        fun drawContainer(modifier: p_2, content: j0.e_2, composer: q_2, changed: Int) {
            var boxModifier: p_2 = modifier
            composer.Z(964657236)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.R()
            } else {
                boxModifier = m_2.a
                val colorsLocal = o3.a_2.d
                val drawColor = (composer.j(colorsLocal) as o3.b_2).n
                val background = w_2.f(l0_2.c, (composer.j(colorsLocal) as o3.b_2).b, x_2.b)
                composer.X(1845048886)
                // The draw block is cached and rebuilt only when drawColor changes, so an
                // unchanged color reuses the same block.
                val drawColorChanged = composer.e(drawColor)
                var drawValue = composer.L()
                if (drawColorChanged || drawValue === b0.l_2.a) {
                    drawValue = I.d_2(3, drawColor)
                    composer.i0(drawValue)
                }
                val drawBlock = drawValue as I6.c_2
                composer.p(false)
                val drawnModifier = t0.g_2.d(background, drawBlock)
                val boxPolicy = z.p_2.d(c_2.a, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = p0.a_2.d(composer, drawnModifier)
                val nodeConstructor = f_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                b0.r_2.B(f_2.f, composer, boxPolicy)
                b0.r_2.B(f_2.e, composer, boxLocals)
                b0.r_2.t(composer, boxHash, f_2.g)
                b0.r_2.x(composer, f_2.h)
                b0.r_2.B(f_2.d, composer, boxMaterialized)
                // Shifting by 3 moves content's slot to bits 0–2 for the content call.
                content.invoke(composer, (dirty shr 3) and 0xe)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = N.i(boxModifier, content, changed, 6)
            }
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN is rejected because there is no integer it could round to.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamping happens before Math.round because that returns a long and toInt would wrap.
            // For example, 3.0e9 gives Int.MAX_VALUE instead of a negative number. Halves round
            // up: 2.5 gives 3 and -2.5 gives -2.
            return if (value > 2.147483647E09) Int.MAX_VALUE else if (value < -2.147483648E09) Int.MIN_VALUE else Math.round(value).toInt()
        }

        @JvmStatic
        fun drawStatusText(text: String, modifier: p_2, color: Long, showIcon: Boolean, composer: q_2, changed: Int, defaults: Int) {
            composer.Z(-242508363)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var chipModifier: p_2 = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier gets both bits of its slot set, so it always passes the
                // unchanged test at line 274.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(color)) 256 else 128)
            }
            val showIconDefault = defaults and 8
            var withIcon = showIcon
            if (showIconDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(showIcon)) 2048 else 1024)
            }
            // 0x493 keeps the "unchanged" bit of each of the four slots plus bit 0; 1170 = 2 + 16
            // + 128 + 1024.
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.R()
            } else {
                composer.T()
                val modifierCompanion = m_2.a
                // When bit 0 of changed is set and y() is false, the defaults below are not
                // applied and the arguments are used as passed.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                } else {
                    if (modifierDefault != 0) {
                        chipModifier = modifierCompanion
                    }
                    if (showIconDefault != 0) {
                        withIcon = false
                    }
                }
                composer.q()
                val alternateStyle = o3.a_2.f(composer)
                composer.X(1770060440)
                val backgroundColor: Long
                // Three backgrounds are possible. The normal style uses a() from the theme. The
                // alternate style uses the theme's p color when color equals the default, and
                // otherwise a value derived from color with 0.18.
                if (!alternateStyle) {
                    composer.X(1770061215)
                    backgroundColor = o3.a_2.a(composer)
                    composer.p(false)
                } else {
                    composer.X(1770061834)
                    val matchesDefaultColor = r_2.c(color, o3.a_2.b(composer))
                    composer.p(false)
                    if (matchesDefaultColor) {
                        composer.X(1770062623)
                        backgroundColor = (composer.j(o3.a_2.d) as o3.b_2).p
                        composer.p(false)
                    } else {
                        backgroundColor = r_2.b(0.18f, color)
                    }
                }
                composer.p(false)
                val cornerRadius = 999f
                val clipped = t0.g_2.b(chipModifier, e_2.b(cornerRadius))
                val rectangle = x_2.b
                val withBackground = w_2.f(clipped, backgroundColor, rectangle)
                val borderModifier: p_2
                // Only the normal style draws a 1-wide border, derived from color with 0.45. The
                // alternate style adds nothing to the modifier.
                if (alternateStyle) {
                    borderModifier = modifierCompanion
                } else {
                    borderModifier = w_2.g(modifierCompanion, 1f, r_2.b(0.45f, color), e_2.b(cornerRadius))
                }
                val rowModifier = b_2.q(withBackground.c(borderModifier), 12f, 6f)
                val centerVertically = c_2.o
                val rowPolicy = g0_2.a(l_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = p0.a_2.d(composer, rowModifier)
                val nodeConstructor = f_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                b0.r_2.B(f_2.f, composer, rowPolicy)
                b0.r_2.B(f_2.e, composer, rowLocals)
                b0.r_2.t(composer, rowHash, f_2.g)
                b0.r_2.x(composer, f_2.h)
                b0.r_2.B(f_2.d, composer, rowMaterialized)
                // At most one leading element is shown: the icon when requested, otherwise a dot
                // in the normal style, and nothing in the alternate style.
                if (withIcon) {
                    composer.X(-1926090054)
                    w_2.c(e4.h_2.y(2131230826, composer), l0_2.g(modifierCompanion, 18f), null, N0.h_2.b, 0.0f, null, composer, 25016, 104)
                    composer.p(false)
                } else if (!alternateStyle) {
                    composer.X(-1925828848)
                    // small round dot in the status color
                    z.p_2.a(w_2.f(t0.g_2.b(l0_2.g(modifierCompanion, 8f), e_2.a), color, rectangle), composer, 0)
                    composer.p(false)
                } else {
                    composer.X(-1925646258)
                    composer.p(false)
                }
                composer.X(1323356057)
                // The spacer is added only when one of the leading elements above was drawn, so
                // the text has no gap before it otherwise.
                if (withIcon || !alternateStyle) {
                    b_2.d(composer, l0_2.k(8f))
                }
                composer.p(false)
                val labelStyle = (composer.j(t3_2.a) as s3_2).n
                composer.X(1323362010)
                // In the alternate style the text uses the theme's q color and ignores color; in
                // the normal style it uses color.
                val textColor = if (alternateStyle) (composer.j(o3.a_2.d) as o3.b_2).q else color
                composer.p(false)
                V2_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, dirty and 0xe, 24576,
                        114682)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g3.n_2(text, chipModifier, color, withIcon, changed, defaults)
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            // Math.round on a float already saturates at the Int bounds and would turn NaN into 0,
            // so NaN is the only input that needs a check.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun drawButton(text: String, onClick: I6.a_2, modifier: p_2, enabled: Boolean, icon: I6.f_2, composer: q_2, changed: Int) {
            composer.Z(567574464)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // The modifier slot is always marked unchanged, so it never triggers recomposition.
            dirty = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(icon)) 16384 else 8192)
            }
            val buttonModifier: p_2
            // 0x2493 keeps the "unchanged" bit of all five slots plus bit 0; 9362 = 2 + 16 + 128 +
            // 1024 + 8192.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.R()
                buttonModifier = modifier
            } else {
                val modifierCompanion = m_2.a
                val sized = l0_2.d(l0_2.b(modifierCompanion, 1.0f), 60f, Float.NaN)
                val shape = e_2.a()
                composer.X(-1029703277)
                // A border is built only in the alternate style; otherwise null is passed.
                val border: t.D_2? = if (o3.a_2.f(composer)) w_2.a(3f, o3.a_2.d(composer)) else null
                composer.p(false)
                val colorsLocal = o3.a_2.d
                val colors = Y.s_2.a((composer.j(colorsLocal) as o3.b_2).s, (composer.j(colorsLocal) as o3.b_2).t, o3.a_2.g(composer), o3.a_2.e(composer), composer)
                val horizontalPadding = 20f
                val verticalPadding = 12f
                val contentPadding = c0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val label = j0.j_2.c(2000497584, g3.I_2(0, icon, text), composer)
                val shifted = dirty shr 3
                E1_2.b(onClick, sized, enabled, shape, colors, null, border, contentPadding, null, label, composer,
                        (shifted and 0xe) or 0x30c00000 or (shifted and 0x380), 288)
                buttonModifier = modifierCompanion
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g3.m_2(text, onClick, buttonModifier, enabled, icon, changed)
            }
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            // Math.round would return 0 for NaN, so NaN is refused instead of producing a
            // misleading zero.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun drawAlert(title: String, body: String, modifier: p_2, actions: I6.e_2?, composer: q_2, changed: Int, defaults: Int) {
            composer.Z(615356578)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(body)) 32 else 16)
            }
            var dirtyAll = dirty or 0x180
            val actionsDefault = defaults and 8
            var content = actions
            if (actionsDefault != 0) {
                // This equals dirty with both 0x180 and 0xc00 set, so a defaulted actions argument
                // also counts as unchanged.
                dirtyAll = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(actions)) 2048 else 1024)
            }
            val alertModifier: p_2
            if ((dirtyAll and 0x493) == 1170 && composer.A()) {
                composer.R()
                alertModifier = modifier
            } else {
                val modifierCompanion = m_2.a
                // A defaulted actions argument is always treated as null, whatever was passed.
                content = if (actionsDefault != 0) null else content
                val fillWidth = l0_2.b(modifierCompanion, 1.0f)
                val spacing = 12f
                val columnModifier = b_2.q(fillWidth, spacing, 32f)
                val centerHorizontally = c_2.r
                val columnPolicy = u_2.a(l_2.g(spacing), centerHorizontally, composer, 54)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = p0.a_2.d(composer, columnModifier)
                val nodeConstructor = f_2.b
                composer.b0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.l0()
                }
                b0.r_2.B(f_2.f, composer, columnPolicy)
                b0.r_2.B(f_2.e, composer, columnLocals)
                b0.r_2.t(composer, columnHash, f_2.g)
                b0.r_2.x(composer, f_2.h)
                b0.r_2.B(f_2.d, composer, columnMaterialized)
                eggAnimation(null, false, 88f, false, composer, 384, 11)
                val typographyLocal = t3_2.a
                val titleStyle = (composer.j(typographyLocal) as s3_2).g
                V2_2.b(title, null, o3.a_2.c(composer), 0L, null, null, null, 0L, null, l1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, dirtyAll and 0xe, 0, 130042)
                val bodyStyle = (composer.j(typographyLocal) as s3_2).k
                V2_2.b(body, null, o3.a_2.e(composer), 0L, null, null, null, 0L, null, l1.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, (dirtyAll shr 3) and 0xe, 0, 130042)
                composer.X(1545413652)
                if (content != null) {
                    // Shifting by 9 moves the actions slot to bits 0–2 for the actions call.
                    content.invoke(composer, (dirtyAll shr 9) and 0xe)
                }
                composer.p(false)
                composer.p(true)
                alertModifier = modifierCompanion
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = g3.k_2(title, body, alertModifier, content, changed, defaults)
            }
        }

        @JvmStatic
        fun requireResolved(type: O6.c_2): e7.a_2 {
            val result = resolveOrNull(type)
            if (result == null) {
                // reports the missing entry for this type; does not return normally
                i7.Z_2.i(type)
                // The throw guarantees that a null result never reaches the caller.
                throw NullPointerException()
            }
            return result
        }
    }
}
