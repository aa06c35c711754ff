/*
 * Converts scene and user protobuf messages into the revenue and prop models the business layer
 * uses, and converts RevenueUserInfo back into UserInfoProto. Each conversion is a pair of
 * functions. The list function turns a null array into a new empty list and passes each element to
 * its single-item partner. The single-item function returns null for null input and otherwise
 * copies fields onto a newly built model. mapNotNull drops those nulls, so the output keeps input
 * order without them. Nested fields such as expiry lists, descriptions and prices reuse the same
 * pairs.
 */
package app.prop.turnover

import app.proto.scene.AccountProto
import app.proto.scene.ConfigProto
import app.proto.scene.ExpireProto
import app.proto.scene.PropInfoProto
import app.proto.scene.PropPriceProto
import app.proto.scene.PropsItemProto
import app.proto.scene.ReceivePropInfoProto
import app.proto.scene.ReceivePropRecordProto
import app.proto.scene.UserInfoProto
import app.proto.user.AppItemProto

import app.charge.UsedMultipleMessage

import com.garvato.business.prop.PropInfo
import com.garvato.business.prop.ReceivePropInfo
import com.garvato.business.revenue.PropsItem
import com.garvato.business.revenue.RevenueAccount
import com.garvato.business.revenue.RevenueConfig
import com.garvato.business.revenue.RevenueUserInfo
import com.garvato.business.revenue.UserPropsAppId

import java.util.Locale

/**
 * Wraps all converted items in one UserPropsAppId tagged with 27, the same literal that
 * initRevenue passes as appId. A non-null but empty array still yields one entry holding an empty
 * item list, while null yields an empty outer list.
 */
fun toUserPropsAppIds(ds: Array<PropsItemProto>?): MutableList<UserPropsAppId> {
    if (ds != null) {
        return ArrayList<UserPropsAppId>().apply {
            add(UserPropsAppId(27, ArrayList<PropsItem>().apply {
                addAll(ds.mapNotNull { toPropsItem(it) })
            }))
        }
    }
    return ArrayList<UserPropsAppId>()
}

fun toPropsItem(d: PropsItemProto?): PropsItem? {
    if (d == null) {
        return null
    }

    // Only the id and name go through the constructor. The expiry count and list are set
    // afterwards, and a null expireList becomes an empty list through toExpireBeans.
    return PropsItem(d.propsId, d.propName).apply {
        expireCount = d.expireCount
        expireList = toExpireBeans(d.expireList)
    }
}

fun toExpireBeans(ks: Array<ExpireProto>?): ArrayList<PropsItem.ExpireBean?> {
    if (ks != null) {
        return ArrayList<PropsItem.ExpireBean?>().apply {
            addAll(ks.mapNotNull { toExpireBean(it) })
        }
    }

    return ArrayList<PropsItem.ExpireBean?>()
}

fun toExpireBean(k: ExpireProto?): PropsItem.ExpireBean? {
    if (k == null) {
        return null
    }

    // Both numbers become strings, so an expireTime of 1700 with a count of 3 produces
    // ExpireBean("1700", "3").
    return PropsItem.ExpireBean(k.expireTime.toString() + "", k.count.toString() + "")
}

fun toRevenueAccounts(accounts: Array<AccountProto>?): ArrayList<RevenueAccount> {
    if (accounts != null) {
        return ArrayList<RevenueAccount>().apply {
            addAll(accounts.mapNotNull { toRevenueAccount(it) })
        }
    }

    return ArrayList<RevenueAccount>()
}

fun toRevenueAccount(a: AccountProto?): RevenueAccount? {
    if (a == null) {
        return null
    }

    return RevenueAccount().apply {
        amount = a.amount
        currencyType = a.currencyType
        freezed = a.freezed
    }
}

fun toReceivePropInfos(gs: Array<ReceivePropInfoProto>?): MutableList<ReceivePropInfo> {
    if (gs != null) {
        return ArrayList<ReceivePropInfo>().apply {
            addAll(gs.mapNotNull { toReceivePropInfo(it) })
        }
    }

    return ArrayList<ReceivePropInfo>()
}

fun toReceivePropInfo(g: ReceivePropInfoProto?): ReceivePropInfo? {
    if (g == null) {
        return null
    }

    // Fills only the display fields of a received prop. The per-record fields that
    // toReceivePropInfoRecord sets stay as ReceivePropInfo() leaves them.
    return ReceivePropInfo().apply {
        propsId = g.propsId
        count = g.count
        propName = g.propName
        iconUrl = g.iconUrl
        priority = g.priority
    }
}

fun toRevenueUserInfos(ms: Array<UserInfoProto>?): MutableList<RevenueUserInfo> {
    if (ms != null) {
        return ArrayList<RevenueUserInfo>().apply {
            addAll(ms.mapNotNull { toRevenueUserInfo(it) })
        }
    }

    return ArrayList<RevenueUserInfo>()
}

fun toRevenueUserInfo(m: UserInfoProto?): RevenueUserInfo? {
    if (m == null) {
        return null
    }

    return RevenueUserInfo(m.uid, m.nickName)
}

/**
 * Runs from model to proto and returns an array rather than a list. Null entries are skipped, so
 * [a, null, b] gives a two-element array, and a null list gives an empty array.
 */
fun toUserDtos(list: List<RevenueUserInfo>?): Array<UserInfoProto> {
    if (list != null) {
        return ArrayList<UserInfoProto>().apply {
            list.forEach {
                toUserDto(it)?.let {
                    add(it)
                }
            }
        }.toTypedArray()
    }

    return arrayOf()
}

fun toUserDto(info: RevenueUserInfo?): UserInfoProto? {
    if (info == null) {
        return null
    }

    return UserInfoProto().apply {
        uid = info.uid
        nickName = info.nickName
    }
}

/**
 * Each PropInfo also converts its nested desc map and price array, so one call builds the whole
 * structure.
 */
fun toPropInfos(es: Array<PropInfoProto>?): MutableList<PropInfo> {
    if (es != null) {
        return ArrayList<PropInfo>().apply {
            addAll(es.mapNotNull { toPropInfo(it) })
        }
    }
    return ArrayList<PropInfo>()
}

fun toPropInfo(e: PropInfoProto?): PropInfo? {
    if (e == null) {
        return null
    }

    return PropInfo().apply {
        propsId = e.propsId
        name = e.name
        type = e.type
        // Only the exact lowercase string "true" sets visible or usable, so "TRUE", "1" or null
        // all give false. confessionProp below lowercases first, so it accepts any casing.
        visible = ("true" == e.visible)
        usable = ("true" == e.usable)
        desc = toPropDesc(e.desc)
        pricingList = toPropPrices(e.pricingList)
    }
}

fun toPropDesc(map: Map<String, String>?): PropInfo.PropDesc? {
    if (map == null) {
        return null
    }

    return PropInfo.PropDesc().apply {

        // A missing key becomes an empty string rather than null. An empty map therefore gives a
        // PropDesc of empty strings with confessionProp false, while a null map returns null
        // above.
        packagePriority = map.get("packagePriority") ?: ""
        usetype = map.get("usetype") ?: ""
        staticIcon = map.get("staticIcon") ?: ""
        priority = map.get("priority") ?: ""
        description = map.get("description") ?: ""
        tips = map.get("tips") ?: ""
        fullscreen = map.get("fullscreen") ?: ""
        halfScreenVideoUrl = map.get("halfScreenVideoUrl") ?: ""
        fullScreenVideoUrl = map.get("fullScreenVideoUrl") ?: ""
        priceName = map.get("priceName") ?: ""
        tag = map.get("tag") ?: ""
        svgaBlank = map.get("svgaBlank") ?: ""
        isBaozuo = map.get("isBaozuo") ?: ""
        isInteract = map.get("isInteract") ?: ""
        // This field is read from the micUrl key, not from a key matching its own name.
        interactSvgaUrl = map.get("micUrl") ?: ""
        propsSubType = map.get("propsSubType") ?: ""
        bannerUrl = map.get("bannerUrl") ?: ""
        jumpUrl = map.get("jumpUrl") ?: ""
        validChannel = map.get("validChannel") ?: ""
        privilegeStartTime = map.get("privilegeStartTime") ?: ""
        privilegeEndTime = map.get("privilegeEndTime") ?: ""
        labelName = map.get("labelName") ?: ""
        tagUrl = map.get("tagUrl") ?: ""
        // The value is lowercased with the device's default locale before the comparison, so
        // "True" and "TRUE" both count. An absent key gives null, which compares unequal and
        // yields false.
        confessionProp = map.get("confessionProp")?.lowercase(Locale.getDefault()) == "true"
    }
}

fun toPropPrices(cs: Array<PropPriceProto>?): MutableList<PropInfo.PropPrice> {
    if (cs != null) {
        return ArrayList<PropInfo.PropPrice>().apply {
            addAll(cs.mapNotNull { toPropPrice(it) })
        }
    }

    return ArrayList<PropInfo.PropPrice>()
}

fun toPropPrice(c: PropPriceProto?): PropInfo.PropPrice? {
    if (c == null) {
        return null
    }

    return PropInfo.PropPrice().apply {
        currencyAmount = c.amount.toInt()
        currencyType = c.currencyType
    }
}

fun toRevenueConfigs(bs: Array<ConfigProto>?): ArrayList<RevenueConfig> {
    if (bs != null) {
        return ArrayList<RevenueConfig>().apply {
            addAll(bs.mapNotNull {
                toRevenueConfig(it)
            })
        }
    }
    return ArrayList<RevenueConfig>()
}

fun toRevenueConfig(b: ConfigProto?): RevenueConfig? {
    if (b == null) {
        return null
    }

    return RevenueConfig().apply {
        cid = b.cid
        offersTips = b.offersTips
        name = b.name
        expand = b.expand
        // srcAmount goes through toInt(), while destAmount is copied as it is.
        srcAmount = b.srcAmount.toInt()
        destAmount = b.destAmount
    }
}

fun toReceivePropInfoList(fs: Array<ReceivePropRecordProto>?): ArrayList<ReceivePropInfo> {
    if (fs != null) {
        return ArrayList<ReceivePropInfo>().apply {
            addAll(fs.mapNotNull { toReceivePropInfoRecord(it) })
        }
    }

    return ArrayList<ReceivePropInfo>()
}

/**
 * Produces the same model type as toReceivePropInfo but from a record proto. It fills the
 * per-record fields such as id, sender, receiver, pricing id and used time.
 */
fun toReceivePropInfoRecord(f: ReceivePropRecordProto?): ReceivePropInfo? {
    if (f == null) {
        return null
    }

    return ReceivePropInfo().apply {
        propsId = f.propsId
        propName = f.propName
        count = f.count
        id = f.id
        senderuid = f.senderuid
        recveruid = f.recveruid
        pricingId = f.pricingId
        usedTime = f.usedTime
        nickname = f.nickname
        image = f.image
        propUrl = f.propUrl
        popularValue = f.popularValue
        diamondBonus = f.diamondBonus
        currencyAmount = f.currencyAmount.toInt()
        currencyType = f.currencyType
        boxStatus = f.boxStatus
    }
}

/**
 * Turns AppItemProto entries into UsedMultipleMessage.UserInfoMessage objects, keeping uid,
 * nickName and yyno. As with the other list functions, null input gives an empty list.
 */
fun toAppItems(fs: Array<AppItemProto>?): MutableList<UsedMultipleMessage.UserInfoMessage> {
    if (fs != null) {
        return ArrayList<UsedMultipleMessage.UserInfoMessage>().apply {
            addAll(fs.mapNotNull { toAppItem(it) })
        }
    }
    return ArrayList<UsedMultipleMessage.UserInfoMessage>()
}

fun toAppItem(f: AppItemProto?): UsedMultipleMessage.UserInfoMessage? {
    if (f == null) {
        return null
    }

    return UsedMultipleMessage.UserInfoMessage().apply {
        uid = f.uid
        nickName = f.nickName
        yyno = f.yyno
    }
}
