// Stand-in for the kakao sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.kakao

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class KaKaoLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
