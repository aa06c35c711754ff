/*
 * Converts a loaded FriendOtherInfo into its cache model and pairs it with the uid given at
 * construction, which matches the input of LoadCacheFromDbConsumer.
 */
package app.calvitia

import com.garvato.business.im.calvitia.FriendOtherInfo
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import io.reactivex.functions.Function

internal class LoadCacheFromDbMapper(private val uid: Long) : Function<FriendOtherInfo, Pair<Long, FriendOtherInfoModel?>> {
    override fun apply(t: FriendOtherInfo): Pair<Long, FriendOtherInfoModel?> = uid to t.toCacheModel()
}
