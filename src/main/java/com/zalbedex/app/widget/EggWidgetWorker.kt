/*
 * Builds the text that the egg widget shows and runs the background refresh that uses it. doWork
 * runs SaveWidgetStateStep through FinishWidgetStep in a fixed order, each given this worker, and
 * maps a RETRY outcome to Result.retry and any other outcome to success. buildWidgetState picks
 * one of four states: a sign-in prompt, a no-group prompt, the soonest-closing open poll with its
 * time left, or the latest finished poll with its winner, tie or clear message. The injected
 * preferences and repositories are read only by buildWidgetState.
 */
package com.zalbedex.app.widget

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalbedex.app.R
import com.google.firebase.auth.FirebaseAuth
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.polls.GroupRepository
import diagnostics.FailureTracker
import app.polls.PollRepository
import format.TimeFormat
import app.preferences.UserPreferences
import sync.WorkOutcome
import sync.WorkSteps
import app.poll.PollOutcome
import widget.FinishWidgetStep
import widget.SaveWidgetStateStep
import widget.ResetWidgetFailuresStep
import widget.RedrawWidgetsStep
import widget.ScheduleWidgetUpdatesStep
import widget.WidgetState

/**
 * CoroutineWorker responsible for updating the widget UI state in the background.
 */
@HiltWorker
class EggWidgetWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    val userPreferences: UserPreferences,
    val pollRepository: PollRepository,
    val groupRepository: GroupRepository,
    val failures: FailureTracker,
) : CoroutineWorker(appContext, params) {

    /**
     * There is no failure result: only WorkOutcome.RETRY asks WorkManager to run the work again,
     * and every other outcome reports success.
     */
    override suspend fun doWork(): Result {
        return if (WorkSteps.runInOrder(
                SaveWidgetStateStep(this, null),
                RedrawWidgetsStep(this, null),
                ScheduleWidgetUpdatesStep(this, null),
                ResetWidgetFailuresStep(this, null),
                FinishWidgetStep(this, null),
            ) == WorkOutcome.RETRY
        ) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    suspend fun buildWidgetState(): WidgetState {
        // Without a signed-in Firebase user, the sign-in prompt is returned before preferences or
        // repositories are touched.
        val uid = FirebaseAuth.getInstance().currentUser?.uid

        if (uid == null) {
            return WidgetState(
                groupName = appContext.getString(R.string.app_name),
                status = appContext.getString(R.string.widget_sign_in_title),
                subText = appContext.getString(R.string.widget_sign_in_sub),
                isWinner = false,
                isActive = false,
            )
        }

        val groupId = userPreferences.getSelectedGroupId()
        // A blank saved id is treated like none, so an empty id never reaches the repositories.
        if (groupId.isNullOrBlank()) {
            return WidgetState(
                groupName = appContext.getString(R.string.app_name),
                status = appContext.getString(R.string.widget_no_group),
                subText = appContext.getString(R.string.widget_no_group_sub),
                isWinner = false,
                isActive = false,
            )
        }

        val group = groupRepository.fetchGroup(groupId)
        // A missing group or a blank name falls back to the default group name string; the poll
        // lookups below still run.
        val groupName = group?.name?.takeIf { it.isNotBlank() } ?: appContext.getString(R.string.widget_default_group_name)

        val openPolls = pollRepository.getActivePolls(groupId)
        // Recent polls, fetched with the argument 24, are used only when no active poll comes
        // back.
        val polls = if (openPolls.isEmpty()) pollRepository.getRecentPolls(groupId, 24) else openPolls

        val now = System.currentTimeMillis()
        // Even among active polls, only those whose result is not yet visible at now count.
        // minByOrNull keeps the first of equal closesAtMs, so polls closing at now+60000 and
        // now+90000 pick the one at now+60000.
        val activePoll = polls.filter { !it.isResultVisible(now) }.minByOrNull { it.closesAtMs }

        if (activePoll != null) {
            // For closesAtMs = now + 5400000, msRemaining is 5400000 ms, which
            // TimeFormat.formatRemaining turns into the text put into the ends-in string.
            val msRemaining = activePoll.closesAtMs - now
            val timeRemaining = TimeFormat.formatRemaining(appContext, msRemaining)
            return WidgetState(
                groupName = groupName,
                status = activePoll.question,
                subText = appContext.getString(R.string.notification_ends_in_format, timeRemaining),
                isWinner = false,
                isActive = true,
            )
        } else {
            // With no polls at all, lastPoll, tally and winnerName are all null, so the clear
            // message is shown under the closed title.
            val endedPolls = polls.filter { it.isResultVisible(now) }
            val lastPoll = endedPolls.maxByOrNull { it.closesAtMs }

            // Outcomes already on the poll are used as they are; otherwise its votes are tallied,
            // and only when it has any.
            val tally = lastPoll?.let { poll -> poll.tallies.ifEmpty { pollRepository.listTallies(groupId, poll.id) } }
                ?.takeIf { it.isNotEmpty() }?.let { PollOutcome.of(it) }

            // The winner is the tally's; its name stays null when that option id is not among the
            // poll's options.
            val winnerName = lastPoll?.let { poll ->
                tally?.winnerOptionId
            }?.let { winnerOptionId ->
                lastPoll?.options?.find { it.id == winnerOptionId }?.text
            }

            // A named winner takes precedence over a tie, and the tie message needs a non-empty
            // tiedOptionIds; anything else, including no tally, shows the clear message.
            val subText = when {
                winnerName != null -> appContext.getString(R.string.notification_egg_is_with_format, winnerName)
                tally != null && tally.tiedOptionIds.isNotEmpty() -> appContext.getString(R.string.notification_no_winner_message)
                else -> appContext.getString(R.string.archive_card_clear)
            }

            // isWinner is false in every state this method returns; only the open-poll state sets
            // isActive.
            return WidgetState(
                groupName = groupName,
                status = appContext.getString(R.string.notification_poll_closed_title),
                subText = subText,
                isWinner = false,
                isActive = false,
            )
        }
    }
}
