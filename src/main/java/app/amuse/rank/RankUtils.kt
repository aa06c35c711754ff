/*
 * hasRankData is true only when model is non-null and its data is neither null nor empty.
 */
package app.amuse.rank

import com.garvato.business.sydedex.bean.RankModel

fun hasRankData(model: RankModel?): Boolean {
    model?.let {
        return !it.data.isNullOrEmpty()
    }
    return false
}
