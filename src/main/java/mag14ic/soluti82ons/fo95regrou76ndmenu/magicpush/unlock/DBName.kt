/*
 * Database file names passed to PushDatabase, one per separate store.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.unlock

object DBName {
    const val DB_UNLOCK = "push-database"
    const val DB_WAIT_FOR_INET = "db-wait-for-inet"
}
