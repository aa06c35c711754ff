// Stand-in for the weibo sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.weibo

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class WeiBoLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
