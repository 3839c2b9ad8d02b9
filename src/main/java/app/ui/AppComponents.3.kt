package app.ui

import C0.g_2
import T.y_2
import a1.K_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import c1.d_2
import e1.v_2
import java.io.Closeable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import theme.AccountTheme
import theme.cardColor
import theme.contentColor
import theme.outlineColor
import theme.sheetColor

abstract class AppComponents : d_2 {

    companion object {

        @JvmField
        var bodyStyle: g_2? = null

        @JvmStatic
        fun mapEntry(origin: T.A_2, watcher: y_2, originIndex: Int): T.A_2 =
            T.A_2((watcher.e as K_2).a(originIndex), originIndex, origin.c)

        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, cause: Throwable?) {
            // With no pending cause, a failure from close() propagates. With a pending cause, the
            // failure is attached as suppressed so the original stays the one thrown.
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else try {
                    closeable.close()
                } catch (e: Throwable) {
                    cause.addSuppressed(e)
                }
            }
        }

        @JvmStatic
        fun drainBytes(deque: ArrayDeque<ByteArray>, byteCount: Int): ByteArray {
            if (deque.isEmpty()) {
                return ByteArray(0)
            }
            val removed = deque.remove()
            // A first block of exactly byteCount is handed back as is, with no copy.
            if (removed.size == byteCount) {
                return removed
            }
            var remaining = byteCount - removed.size
            // copyOf pads with zeros up to byteCount, or truncates a longer first block, which
            // then skips the loop. Example: blocks of 3 and 4 bytes with byteCount 5 take 2 bytes
            // from the second block at offset 3, and its last 2 bytes are dropped along with it.
            val extended = removed.copyOf(byteCount)
            while (remaining > 0) {
                val nextBlock = deque.remove()
                // Only part of the last block may be needed. The rest of that block is not put
                // back on the deque.
                val transferred = minOf(remaining, nextBlock.size)
                System.arraycopy(nextBlock, 0, extended, byteCount - remaining, transferred)
                remaining -= transferred
            }
            return extended
        }

        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: R6.c_2, targetUnit: R6.c_2): Double = run {
            // When one source unit converts to at least one target unit, scale up by that factor.
            // When it converts to zero, divide by how many source units make one target unit, so
            // the fraction is kept rather than lost to a whole-number result.
            val converted = targetUnit.a.convert(1L, sourceUnit.a)
            if (converted > 0) value * converted else value / sourceUnit.a.convert(1L, targetUnit.a).toDouble()
        }

        @JvmStatic
        fun convertLongDuration(value: Long, sourceUnit: R6.c_2, targetUnit: R6.c_2): Long = targetUnit.a.convert(value, sourceUnit.a)

        @JvmStatic
        fun convertLongDurationCopy(value: Long, sourceUnit: R6.c_2, targetUnit: R6.c_2): Long = targetUnit.a.convert(value, sourceUnit.a)

        @JvmStatic
        fun loadEmojiFontConfig(context: Context): V1.r_2? {
            val cache: t6.c_2 = if (Build.VERSION.SDK_INT >= 28) {
                V1.c_2(7)
            } else {
                t6.c_2(7)
            }
            val packageManager = context.getPackageManager()
            c4.b_2.n(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")

            // First provider that belongs to a system application.
            val providerInfo = packageManager.queryIntentContentProviders(intent, 0).firstNotNullOfOrNull {
                val info = it.providerInfo ?: return@firstNotNullOfOrNull null
                // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so a font provider from a non-system
                // app is never used.
                if (info.applicationInfo?.flags?.and(1) == 1) info else null
            }

            val fontProviderRequest: z1.c_2?
            if (providerInfo != null) {
                try {
                    fontProviderRequest = z1.c_2(
                        providerInfo.authority,
                        providerInfo.packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(
                            cache.r(packageManager, providerInfo.packageName)
                                .mapTo(ArrayList()) { it.toByteArray() }
                        )
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    fontProviderRequest = null
                }
            } else {
                fontProviderRequest = null
            }
            return if (fontProviderRequest != null) V1.r_2(V1.q_2(context, fontProviderRequest)) else null
        }

        @JvmStatic
        fun createContinuation(block: I6.e_2, downstream: z6.c_2, resultSender: z6.c_2): z6.c_2 =
            if (block is B6.a_2) {
                block.create(downstream, resultSender)
            } else {
                val context = resultSender.context
                if (context === z6.i.a) {
                    A6.b_2(block, resultSender, downstream)
                } else {
                    A6.c_2(resultSender, context, block, downstream)
                }
            }

        @JvmStatic
        fun topologicalSort(accessors: ArrayList<M4.b_2>) {
            val providers = accessors.size
            val providersMap: MutableMap<M4.g_2, MutableSet<M4.f_2>> = HashMap<M4.g_2, MutableSet<M4.f_2>>(providers)
            val it = accessors.iterator()
            while (it.hasNext()) {
                val next = it.next()
                val node = M4.f_2(next)
                for (key in next.b) {
                    // e == 0 marks a single-provider key. Any other value lets several components
                    // share the key under a separate set key.
                    val isSingleton = next.e == 0
                    val keyObject = M4.g_2(key, !isSingleton)
                    if (!providersMap.containsKey(keyObject)) {
                        providersMap[keyObject] = HashSet<M4.f_2>()
                    }
                    val keyProviders: MutableSet<M4.f_2> = providersMap[keyObject]!!
                    // The check runs before add, so the second provider of a singleton key fails
                    // while later set providers are accepted.
                    if (!keyProviders.isEmpty() && isSingleton) {
                        throw IllegalArgumentException("Multiple components provide $key.")
                    }
                    keyProviders.add(node)
                }
            }

            // Attempts to associate with each dependency which instantiates it and adds an edge.
            for (nodes in providersMap.values) {
                for (node in nodes) {
                    for (dep in node.a.c) {
                        // Dependencies with a nonzero c get no edge, so they can never take part
                        // in a cycle.
                        if (dep.c != 0) {
                            continue
                        }
                        val requiresProvider = dep.b == 2
                        val direct = M4.g_2(dep.a, requiresProvider)
                        // A dependency that no component provides adds no edge and raises no error
                        // here.
                        val dependencies: MutableSet<M4.f_2> = providersMap[direct] ?: continue
                        for (dependency in dependencies) {
                            // b holds what this node depends on, and c holds the nodes that depend
                            // on it.
                            node.b.add(dependency)
                            dependency.c.add(node)
                        }
                    }
                }
            }
            // Initializes a set of all nodes currently not depended upon by any other node, i.e. no
            // components currently depend on them.
            val allNodes = HashSet<M4.f_2>()
            for (nodes in providersMap.values) {
                allNodes.addAll(nodes)
            }
            val noDependents = HashSet<M4.f_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    noDependents.add(node)
                }
            }

            // Implementation of Kahn's algorithm.
            var removed = 0
            while (!noDependents.isEmpty()) {
                val current = noDependents.iterator().next()
                noDependents.remove(current)
                removed++
                for (child in current.b) {
                    // This removes the edge by saying that this child is no longer being depended upon by the
                    // current.
                    child.c.remove(current)
                    if (child.c.isEmpty()) {
                        noDependents.add(child)
                    }
                }
            }
            // Every node was peeled off, so the graph is acyclic.
            if (removed == accessors.size) {
                return
            }
            // Dependency cycle detected.
            val cycleNodes = ArrayList<Any?>()
            for (node in allNodes) {
                // In an acyclic graph, at the end of Kahn's algorithm, all vertices will have an empty set of
                // dependents.
                if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                    cycleNodes.add(node.a)
                }
            }
            throw M4.i("Dependency cycle detected: " + Arrays.toString(cycleNodes.toTypedArray<Any?>()))
        }

        @Composable
        @JvmStatic
        fun SettingsRow(label: String, onClick: () -> Unit) {
            val shape = RoundedCornerShape(18)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .clip(shape)
                    .background(cardColor())
                    .border(1.dp, outlineColor().copy(alpha = 0.12f), shape)
                    .clickable(role = Role.Button, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = contentColor(),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        @JvmStatic
        fun runWithPolicy(store: R1.i, context: I6.e_2, action: B6.c_2): Any? =
            store.a(U1.i(context, null), action)

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean = first == second

        // 0 normal, 1 bold, 2 italic, 3 bold and italic.
        @JvmStatic
        fun typefaceStyle(fontStyle: Int, fontWeight: e1.z_2): Int {
            // Any weight at or above e1.z_2.d counts as bold.
            val isBold = fontWeight.a(e1.z_2.d) >= 0
            val isItalic = v_2.a(fontStyle, 1)
            return if (isItalic && isBold) {
                3
            } else if (isBold) {
                1
            } else if (isItalic) {
                2
            } else {
                0
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun ShowAccountDialog(
            displayName: String,
            currentVersion: String?,
            isAuthenticated: Boolean,
            isEmailVerified: Boolean,
            userEmail: String?,
            theme: AccountTheme,
            onThemeChange: (AccountTheme) -> Unit,
            onOpenInstructions: () -> Unit,
            onOpenAppInfo: () -> Unit,
            onLinkGoogle: () -> Unit,
            onSignOut: () -> Unit,
            isDeletingAccount: Boolean,
            accountDeletionError: String?,
            onDeleteAccount: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // rememberSaveable keeps an open confirmation across configuration changes.
            val showSignOutConfirm = rememberSaveable { mutableStateOf(false) }
            val showDeleteConfirm = rememberSaveable { mutableStateOf(false) }

            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                containerColor = sheetColor(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                ) {
                    SettingsRow(label = stringResource(2131820581), onClick = onOpenInstructions)
                    CardComponent(
                        package_ = displayName,
                        version = currentVersion,
                        isAuthenticated = isAuthenticated,
                        onLinkGoogle = onLinkGoogle,
                        isEmailVerified = isEmailVerified,
                        userEmail = userEmail,
                        onOpenAppInfo = onOpenAppInfo,
                    )
                    AccountTheme.entries.forEach { option ->
                        SettingsRow(
                            label = when (option) {
                                AccountTheme.SYSTEM -> stringResource(2131820598)
                                AccountTheme.LIGHT -> stringResource(2131820557)
                                AccountTheme.DARK -> stringResource(2131820539)
                            } + if (theme == option) " ✓" else "",
                            onClick = { onThemeChange(option) },
                        )
                    }
                    if (isAuthenticated) {
                        SettingsRow(label = stringResource(2131820569), onClick = { showSignOutConfirm.value = true })
                        SettingsRow(
                            label = if (isDeletingAccount) stringResource(2131820568) else stringResource(2131820567),
                            onClick = { if (!isDeletingAccount) showDeleteConfirm.value = true },
                        )
                        if (accountDeletionError != null) {
                            Text(
                                text = stringResource(2131820570, accountDeletionError),
                                modifier = Modifier.weight(1f, false),
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                }
            }

            if (showSignOutConfirm.value) {
                showConfirmDialog(
                    stringResource(2131820585),
                    stringResource(if (isAuthenticated) 2131820584 else 2131820583),
                    stringResource(2131820582),
                    {
                        showSignOutConfirm.value = false
                        // The sheet is dismissed before onSignOut runs, so it does not stay open
                        // over the signed-out state.
                        onDismiss()
                        onSignOut()
                    },
                    { showSignOutConfirm.value = false },
                )
            }
            if (showDeleteConfirm.value) {
                showConfirmDialog(
                    stringResource(2131820576),
                    stringResource(2131820573),
                    stringResource(2131820574),
                    {
                        showDeleteConfirm.value = false
                        // The sheet stays open, which lets accountDeletionError show up in it if
                        // the deletion fails.
                        onDeleteAccount()
                    },
                    { showDeleteConfirm.value = false },
                )
            }
        }
    }
}
