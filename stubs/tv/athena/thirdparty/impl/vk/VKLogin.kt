// Stand-in for the vk sign-in SDK's login provider: the SDK is not in the app, so login answers "unavailable".
package tv.athena.thirdparty.impl.vk

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.UnavailableLogin

class VKLogin(product: ThirdPartyProduct) : UnavailableLogin(product)
