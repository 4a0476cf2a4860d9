// Stand-in for DylanCai Tracker's TrackParams under the renamed package the callers import.
package tracking

interface TrackerParams {
    fun put(key: String, value: String?)
}
