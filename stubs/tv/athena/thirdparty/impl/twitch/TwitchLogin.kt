// Stand-in for the twitch sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.twitch

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class TwitchLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
