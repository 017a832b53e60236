/*
 * Declares recording an ad show and reading the recent show count.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data

interface IAdRepository {

    fun getCount(): Int

    fun onAdShow()
}
