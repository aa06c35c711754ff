// Stand-in for the google sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.google

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class GoogleLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
