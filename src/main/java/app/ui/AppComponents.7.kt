package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.config.AppTheme
import app.icons.AppIcons
import app.ui.host.ComponentHost
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

abstract class AppComponents : ComponentHost {

    companion object {
        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var cachedSecondIcon: ImageVector? = null

        @JvmStatic
        @Composable
        fun textButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            color: Color = AppTheme.primaryColor(),
        ) {
            TextButton(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
                enabled = enabled,
            ) {
                Text(text, color = color)
            }
        }

        /** Serializer generated for the class, falling back to the built-in ones. */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun KClass<*>.findClassSerializer(): KSerializer<*>? {
            return this.serializerOrNull()
        }

        @JvmStatic
        @Composable
        fun settingsItem(
            text: String,
            checked: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            modifier: Modifier,
            imageUrl: String?,
            highlighted: Boolean,
            onImageClick: (() -> Unit)?,
            showPlaceholder: Boolean,
        ) {
            val darkTheme = AppTheme.isDarkTheme()
            // In dark theme only checked decides the border and highlighted is ignored. In light
            // theme checked and highlighted gives secondaryColor, checked alone gives hintColor,
            // and unchecked gives primary at 12% alpha.
            val borderColor = if (darkTheme) {
                if (checked) AppTheme.accentColor() else Color.Transparent
            } else if (checked && highlighted) {
                AppTheme.secondaryColor()
            } else if (checked) {
                AppTheme.hintColor()
            } else {
                AppTheme.primaryColor().copy(alpha = 0.12f)
            }
            val backgroundColor = if (darkTheme) {
                if (checked) {
                    AppTheme.paletteKey.current.accent
                } else {
                    AppTheme.onSurfaceColor()
                }
            } else if (checked) {
                AppTheme.onPrimaryColor()
            } else {
                AppTheme.onSurfaceColor()
            }
            val indicatorColor = if (highlighted) {
                AppTheme.secondaryColor()
            } else {
                AppTheme.hintColor()
            }
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = 72.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(backgroundColor)
                    .border(if (darkTheme) 3.dp else 1.5.dp, borderColor, RoundedCornerShape(22.dp))
                    .clickable(enabled = enabled, role = Role.RadioButton, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Dark theme draws a 30dp circle, filled with accent and carrying a check mark
                // when checked. Light theme draws a 24dp ring instead.
                if (darkTheme) {
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .then(
                                if (checked) {
                                    Modifier.background(AppTheme.accentColor())
                                } else {
                                    Modifier.border(3.dp, AppTheme.primaryColor().copy(alpha = 0.35f), CircleShape)
                                }
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (checked) {
                            Icon(
                                AppIcons.selectedMark,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = AppTheme.onSurfaceColor(),
                            )
                        }
                    }
                } else {
                    val ringColor = if (checked) {
                        indicatorColor
                    } else {
                        AppTheme.primaryColor().copy(alpha = 0.6f)
                    }
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .border(2.dp, ringColor, CircleShape)
                            .background(if (checked) indicatorColor.copy(alpha = 0.22f) else Color.Transparent),
                        contentAlignment = Alignment.Center,
                    ) {
                        // In light theme a checked and highlighted row shows a check mark. Checked
                        // alone shows a 10dp dot, and unchecked leaves the ring empty.
                        if (checked && highlighted) {
                            Icon(
                                AppIcons.selectedMark,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = AppTheme.secondaryColor(),
                            )
                        } else if (checked) {
                            Box(Modifier.size(10.dp).clip(CircleShape).background(indicatorColor))
                        }
                    }
                }
                // The placeholder takes priority over imageUrl. With no placeholder and a null or
                // blank imageUrl there is no image slot at all, so the text starts right after the
                // indicator.
                if (showPlaceholder) {
                    imagePlaceholder(Modifier.size(64.dp).clip(RoundedCornerShape(14.dp)))
                } else if (!imageUrl.isNullOrBlank()) {
                    // The image gets a content description only when it can be tapped; otherwise
                    // description stays null.
                    val description = if (onImageClick != null) stringResource(2131820617, text) else null
                    remoteImage(
                        imageUrl,
                        description,
                        Modifier
                            .size(64.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .then(if (onImageClick != null) Modifier.clickable(onClick = onImageClick) else Modifier),
                        null,
                    )
                }
                // Only a row that is both disabled and unchecked gets primaryColor text. A
                // disabled but checked row keeps the normal text color.
                val textColor = if (!enabled && !checked) {
                    AppTheme.primaryColor()
                } else {
                    AppTheme.textColor()
                }
                Text(
                    text,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        @JvmStatic
        fun SerializersModule.convertType(type: KType): KSerializer<Any?>? {
            return this.serializerOrNull(type)
        }

        @JvmStatic
        @Composable
        fun linkDialog(url: String, caption: String, onDismiss: () -> Unit) {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize().clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center,
                ) {
                    remoteImage(url, caption, Modifier.fillMaxWidth(), null)
                }
            }
        }

        /**
         * Serializers for [typeArguments]. When [strict] is false a missing serializer yields null;
         * otherwise it throws.
         */
        @JvmStatic
        fun SerializersModule.convertTypeArguments(
            typeArguments: List<KType>,
            strict: Boolean,
        ): ArrayList<KSerializer<Any?>>? {
            // Sized to typeArguments up front; the serializers keep the same order as the types
            // they were made for.
            val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
            if (!strict) {
                for (type in typeArguments) {
                    // The first type without a serializer makes the whole result null, so callers
                    // never get a partial list. An empty typeArguments gives an empty list, not
                    // null.
                    val serializer = convertType(type) ?: return null
                    serializers.add(serializer)
                }
            } else {
                for (type in typeArguments) {
                    // In strict mode a missing serializer throws from serializer(type) instead of
                    // returning null, and the types after it are not looked up.
                    serializers.add(this.serializer(type))
                }
            }
            return serializers
        }

        @JvmStatic
        @Composable
        fun iconButton(
            text: String,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            primary: ImageVector? = null,
            secondary: ImageVector? = null,
            show: (@Composable () -> Unit)? = null,
        ) {
            val palette = AppTheme.paletteKey.current
            Button(
                onClick = onClick,
                modifier = modifier.fillMaxWidth().heightIn(min = 56.dp),
                enabled = enabled,
                shape = if (AppTheme.isDarkTheme()) RoundedCornerShape(50) else RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = palette.buttonContainer,
                    contentColor = palette.buttonContent,
                    disabledContainerColor = AppTheme.onPrimaryColor(),
                    disabledContentColor = AppTheme.primaryColor(),
                ),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            ) {
                // When show is given it replaces the whole content, so text, primary and secondary
                // are not drawn.
                if (show != null) {
                    show()
                } else {
                    if (primary != null) {
                        Icon(primary, contentDescription = null)
                    }
                    Text(text)
                    if (secondary != null) {
                        Icon(secondary, contentDescription = null)
                    }
                }
            }
        }
    }
}
