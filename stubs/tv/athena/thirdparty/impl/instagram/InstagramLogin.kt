// Stand-in for the instagram sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.instagram

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class InstagramLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
