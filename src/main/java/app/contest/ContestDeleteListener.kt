package app.contest

/** Told that a contest entry was deleted. */
interface ContestDeleteListener {
    fun onContestDeleted(contestId: String, contestTitle: String?)
}
