package tv.athena.live.request

/**
 * A request API interface; its implementation is the class named `<interface>_Impl`, which
 * RequestApiManager builds by reflection from an IAthService provider and a headers provider.
 */
interface IRequestApi
