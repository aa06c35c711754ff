// Stand-in for the facebook sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.facebook

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class FacebookLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
