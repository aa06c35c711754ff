// Stand-in for the twitter sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.twitter

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class TwitterLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
