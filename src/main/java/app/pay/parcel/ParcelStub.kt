package app.pay.parcel

/**
 * The product bundle a payment may be for; the pay methods here take it but do not read it.
 */
class ParcelStub
