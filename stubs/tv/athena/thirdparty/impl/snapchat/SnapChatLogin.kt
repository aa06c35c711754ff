// Stand-in for the snapchat sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.snapchat

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class SnapChatLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
