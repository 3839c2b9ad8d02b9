/*
 * Turns each Firestore snapshot of a poll's reactions into a list of Reaction objects for a flow
 * producer, and ends the flow when the listener reports an error.
 */
package app.polls

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import app.poll.Reaction
import kotlinx.coroutines.channels.ProducerScope

internal class ReactionsListener(
    private val producer: ProducerScope<List<Reaction>>
) : EventListener<QuerySnapshot>
{
    override fun onEvent(
        value: QuerySnapshot?,
        error: FirebaseFirestoreException?
    )
    {
        if (error != null)
        {
            // Closing with the error makes collectors receive it as an exception.
            producer.close(error)

            return
        }
        
        // trySend does not suspend and its result is ignored; a null snapshot sends an empty list.
        producer.trySend(value?.documents?.map {
            Reaction(
                id = it.reference.id,
                userId = it.getString("userId") ?: "",
                emoji = it.getString("emoji") ?: "",
                createdAtMs = it.getLong("createdAtMs") ?: 0L
            )
        }
            ?: emptyList())
    }
}
