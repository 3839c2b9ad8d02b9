package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from [url] (a download or a cached file), cropped to the modifier's bounds unless [contentScale] says otherwise. */
@Composable
fun remoteImage(url: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale?) =
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale ?: ContentScale.Crop)
