// Stand-in for the naver sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.naver

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class NaverLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
