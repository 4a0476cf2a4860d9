package callback

/** The other version's older result callback (its deprecated auth-failed page). */
interface StatusBarHelper<T>
