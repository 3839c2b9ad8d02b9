/*
 * Provides a bound function reference whose no-argument invoke runs one of many bodies, chosen by
 * caseId, after casting the bound receiver to the type that body expects. Case 1 returns a
 * content-capture session or null, cases 2 to 4 return Booleans about the current thread, and most
 * later cases perform view-model actions and return Unit. Cases 7 and 8 change
 * CreatePollViewModel.uiStateFlow through compareAndSet retry loops, so a concurrent write forces
 * a re-read instead of being overwritten. Cases 7 and 9 do nothing when auth.currentUser is null.
 * The else body sweeps a set of event nodes and sets their states from the currently focused node,
 * then resets the receiver's pending collections.
 */
package app.ui.lambdas

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.account.GroupLeaveCont
import app.account.DeleteAccountCont
import app.account.HomeUiState
import app.account.SignOutCont
import app.account.PollViewModel
import app.auth.AnonymousSignInAction
import app.auth.AuthViewModel
import app.list.CreatePollSuspend
import app.list.CreatePollUiState
import app.list.CreatePollViewModel
import app.list.OptionDraft
import app.ui.text.UiText
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.platform.coreshims.ViewCompatShims

/**
 * The first six arguments are forwarded unchanged to FunctionReferenceImpl, and receiver is the
 * bound object each body casts. caseId picks the body, and any value above 16 runs the else body.
 */
class SwitchInvokeLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Case 0 returns whatever s0() returns, and case 16 returns whatever S0 returns. The Boolean
     * and session cases return their computed values, and the remaining cases return Unit.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> (this.receiver as P.f_2).s0()
            1 -> {
                val view = this.receiver as View
                val sdk = Build.VERSION.SDK_INT
                // The content-capture flag is set only on API 30 and above. The session lookup
                // below needs only API 29, so on API 29 a session can be returned without the flag
                // being set.
                if (sdk >= 30) {
                    ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
                }
                var session: T0.b_2? = null
                // Below API 29, or when the view has no session, the body returns null.
                if (sdk >= 29) {
                    val captureSession: ContentCaptureSession? = view.contentCaptureSession
                    if (captureSession != null) {
                        session = T0.b_2(captureSession, view)
                    }
                }
                session
            }
            2 -> {
                val threadName = Thread.currentThread().name
                // Passing false means the match is case-sensitive. The result is true only on
                // threads whose name begins with this exact prefix.
                threadName.startsWith("Firebase Background Thread #", false)
            }
            3 -> {
                val threadName = Thread.currentThread().name
                threadName.startsWith("Firebase Blocking Thread #", false)
            }
            4 -> {
                // The result is true on any thread other than the main looper's thread.
                !Looper.getMainLooper().isCurrentThread
            }
            5 -> {
                (this.receiver as c.z_2).e()
                Unit
            }
            6 -> {
                (this.receiver as c.z_2).e()
                Unit
            }
            7 -> {
                val vm = this.receiver as CreatePollViewModel
                val user = vm.auth.currentUser
                if (user != null) {
                    val stateFlow = vm.uiStateFlow
                    val state = stateFlow.value as CreatePollUiState
                    // A call made while a submission is running, or after a poll id has been
                    // recorded, changes nothing. This keeps the same poll from being created
                    // twice.
                    if (!state.isSubmitting && state.createdPollId == null) {
                        val newList = arrayListOf<OptionDraft>()
                        for (item in state.options) {
                            // Each option's text is trimmed. For example, "  Yes " becomes "Yes",
                            // and "   " becomes an empty string.
                            newList.add(item.copy(text = item.text.trim().toString()))
                        }

                        val filtered = arrayListOf<OptionDraft>()
                        for (item in newList) {
                            // Options that are empty after trimming are dropped. ["A", " ", "B"]
                            // leaves ["A", "B"].
                            if (item.text.length > 0) {
                                filtered.add(item)
                            }
                        }
                        // The group name is checked before the option count. With a blank name and
                        // only one option, only the group-name error is shown.
                        if (state.groupName.isBlank()) {
                            // Each pass rebuilds the copy from a fresh getValue() and stops once
                            // stateFlow.compareAndSet(current, updated) returns true.
                            while (true) {
                                val current = stateFlow.value
                                val updated = (current as CreatePollUiState).copy(error = UiText(2131820650))
                                if (stateFlow.compareAndSet(current, updated)) break
                            }
                        } else if (filtered.size < 2) {
                            while (true) {
                                val current = stateFlow.value
                                val updated = (current as CreatePollUiState).copy(error = UiText(2131820649))
                                if (stateFlow.compareAndSet(current, updated)) break
                            }
                        } else {
                            // The launched block receives the filtered options, the signed-in
                            // user, and the state snapshot read at the start of this case.
                            val block = CreatePollSuspend(vm, filtered, user, state, null)
                            vm.viewModelScope.launch(block = block)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val stateFlow = (this.receiver as CreatePollViewModel).uiStateFlow
                var expected: Any?
                var state: CreatePollUiState
                // Each pass re-reads the value and appends one empty OptionDraft only if fewer
                // than four exist. At four options, the unchanged value is written back and the
                // loop exits.
                do {
                    expected = stateFlow.value
                    state = expected as CreatePollUiState
                    // At most four options.
                    if (state.options.size < 4) {
                        state = state.copy(options = state.options + OptionDraft())
                    }
                } while (!stateFlow.compareAndSet(expected, state))
                Unit
            }
            9 -> {
                val vm = this.receiver as PollViewModel
                val user = vm.auth.currentUser
                if (user != null) {
                    val uid = user.uid
                    // A user without a uid, or a state without a group, leaves the action
                    // unlaunched.
                    if (uid != null) {
                        val group = vm.uiState.value.group
                        if (group != null) {
                            val block = GroupLeaveCont(vm, group, uid, null)
                            // The leave action goes through vm.launchAction, unlike the other
                            // PollViewModel cases, which call viewModelScope.launch directly.
                            vm.launchAction(block)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val vm = this.receiver as PollViewModel
                val block = SignOutCont(vm, null)
                // Sign-out launches on every call, with no state check.
                vm.viewModelScope.launch(block = block)
                Unit
            }
            11 -> {
                val vm = this.receiver as PollViewModel
                val state = vm.uiState.value
                // While a deletion is running, another is not launched.
                if (!state.isDeletingAccount) {
                    val block = DeleteAccountCont(vm, null)
                    vm.viewModelScope.launch(block = block)
                }
                Unit
            }
            12 -> {
                (this.receiver as PollViewModel).refresh()
                Unit
            }
            13 -> {
                (this.receiver as PollViewModel).refresh()
                Unit
            }
            14 -> {
                val vm = this.receiver as AuthViewModel
                val block = AnonymousSignInAction(vm, null)
                // The provider label and the action block are both passed to signIn. Cases 14 and
                // 15 run identical code.
                vm.signIn("anonymous", block)
                Unit
            }
            15 -> {
                val vm = this.receiver as AuthViewModel
                val block = AnonymousSignInAction(vm, null)
                vm.signIn("anonymous", block)
                Unit
            }
            16 -> {
                u0.y_2.S0((this.receiver as t.U).z)
            }
            else -> {
                val manager = this.receiver as u0.i
                val owner = manager.a
                val focusedNode = owner.f()
                val targets = manager.c
                val eventNodes = manager.d
                // When owner.f() returns null, only the slot sweep runs before the common cleanup.
                if (focusedNode == null) {
                    // Nothing focused: every pending event node becomes Inactive.
                    val values = eventNodes.b
                    val keys = eventNodes.a
                    // Keys hold eight one-byte slots per long, and because of size - 2 the last
                    // long is never scanned. A byte below 128 marks a filled slot at
                    // values[wordIndex*8 + slot].
                    val lastIndex = keys.size - 2
                    if (lastIndex >= 0) {
                        var wordIndex = 0
                        while (true) {
                            var word = keys[wordIndex]
                            // Words that fail this test are passed over without looking at any of
                            // their slots.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for words before lastIndex and 7 at lastIndex. With
                                // wordIndex == lastIndex, (0).inv() = -1, and ushr 31 gives 1.
                                val slotCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (values[(wordIndex shl 3) + slot] as u0.g_2).O(u0.x_2.Inactive)
                                    }
                                    // Shifting right by eight bits brings the next slot's byte
                                    // into the low position checked above.
                                    word = word shr 8
                                }
                                // Only the shorter final word has fewer than eight slots, so
                                // finishing it ends the scan.
                                if (slotCount != 8) break
                            }
                            if (wordIndex == lastIndex) break
                            wordIndex += 1
                        }
                    }
                } else if (focusedNode.r_3) {
                    if (targets.c(focusedNode)) focusedNode.Q0()
                    val state = focusedNode.P0()
                    // This check runs before any ancestor is visited, so no node state has changed
                    // when the exception is thrown.
                    if (!focusedNode.a.r_3) throw IllegalStateException("visitAncestors called on an unattached node")
                    var ancestor: p0.o_2? = focusedNode.a
                    var layoutNode: P0.G_2? = P0.k_2.v(focusedNode)
                    var active = 0
                    // Ancestor event nodes get the focused state; those above a second focus target get ActiveParent.
                    while (layoutNode != null) {
                        if (((layoutNode.J.g as p0.o_2).d and 0x1400) != 0) {
                            while (ancestor != null) {
                                val kindSet = ancestor.c
                                if ((kindSet and 0x1400) != 0) {
                                    // active counts ancestors carrying the 0x400 bit. The first
                                    // such ancestor gives active 1 and receives state, and any
                                    // node found after a second one gives active 2 and receives
                                    // ActiveParent.
                                    if ((kindSet and 0x400) != 0) active += 1
                                    if (ancestor is u0.g_2 && eventNodes.c(ancestor)) {
                                        if (active <= 1) {
                                            ancestor.O(state)
                                        } else {
                                            ancestor.O(u0.x_2.ActiveParent)
                                        }
                                        // Each ancestor whose state was set is passed to
                                        // eventNodes.l right after the update.
                                        eventNodes.l(ancestor)
                                    }
                                }
                                ancestor = ancestor.e
                            }
                        }
                        // The walk moves to the next layout node through v() and restarts ancestor
                        // at that node's chain field f. It ends when v() returns null.
                        layoutNode = layoutNode.v()
                        val chain = layoutNode?.J
                        ancestor = if (chain != null) chain.f as P0.B0_2 else null
                    }
                    // This is the same sweep as in the unfocused branch, run after the ancestor
                    // walk.
                    val values = eventNodes.b
                    val keys = eventNodes.a
                    val lastIndex = keys.size - 2
                    if (lastIndex >= 0) {
                        var wordIndex = 0
                        while (true) {
                            var word = keys[wordIndex]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        (values[(wordIndex shl 3) + slot] as u0.g_2).O(u0.x_2.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (wordIndex == lastIndex) break
                            wordIndex += 1
                        }
                    }
                }
                // owner.c() runs when nothing is focused, or when owner.c reports Inactive.
                if (owner.f() == null || owner.c.P0() == u0.x_2.Inactive) {
                    owner.c()
                }
                // The cleanup is reached from all three branches, and manager.e is cleared last.
                targets.b()
                eventNodes.b()
                manager.e = false
                Unit
            }
        }
    }
}
