package mag14ic.soluti82ons.fo95regrou76ndmenu.ad.domain.constraint

import javax.inject.Inject
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.IAdRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.Callback
import mag14ic.soluti82ons.fo95regrou76ndmenu.constraint.IConstraint

/**
 * Holds trigger pushes back once the user has seen MAX_ADS_PER_DAY ads in the last 24 hours (the
 * shows AdCountModule.oneTimeAd records). Like the other constraints, true means "do not show".
 */
class AdNumberConstraint @Inject constructor(private val repository: IAdRepository) : IConstraint {
    override fun execute(resolve: Callback) {
        resolve.resolve(repository.getCount() >= MAX_ADS_PER_DAY)
    }

    override val reason: String
        get() = "adNumberLimit"

    companion object {
        const val MAX_ADS_PER_DAY = 10
    }
}
