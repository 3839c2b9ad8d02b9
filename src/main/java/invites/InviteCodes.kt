package invites

/** Invite codes: six characters from an alphabet without look-alike letters and digits. */
object InviteCodes {
    const val ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"

    /** The code as stored (trimmed, upper case), or null when it cannot be an invite code. */
    fun normalize(code: String): String? {
        val normalized = code.trim().uppercase()
        return normalized.takeIf { it.length == 6 && it.all { char -> char in ALPHABET } }
    }
}
