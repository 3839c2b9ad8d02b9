package app.poll.reveal

suspend fun loadPollCoroutine(appProperties: RevealViewModel) {
    // Failures and a null poll both skip the image preload silently.
    val poll = runCatching { appProperties.pollRepository.getPoll(appProperties.groupId, appProperties.pollId) }.getOrNull()
    if (poll != null) {
        appProperties.localImages.cacheAll(listOf(poll))
    }
}
