/*
 * One constant per trigger kind that a kept push can name; the enum carries no data or behaviour
 * of its own.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.util

/**
 * Names a trigger worker in a push kept for later (the queue of pushes waiting for the internet),
 * so the worker can be started again from what was kept.
 */
enum class SerializedTriggerWorker {
    BATTERY_LOW,
    BATTERY_CHARGE,
    PACKAGE_ADDED,
    PACKAGE_REMOVED,
    APP_STATE
}
