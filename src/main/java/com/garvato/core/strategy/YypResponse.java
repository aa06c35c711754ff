package com.garvato.core.strategy;

/**
 * The older layer's strategy answer: the current layer's YypResponse with the type of the request
 * it answers as a first type parameter (Q), which only documents the pairing.
 */
public abstract class YypResponse<Q, T> extends com.garvato.business.strategy.YypResponse<T> {

    public YypResponse() {
    }

    public YypResponse(String tag) {
        super(tag);
    }

    private com.garvato.business.strategy.YypRequest request;

    /**
     * The request this answers, where the sender hands it over; pushes refuse it.
     */
    public void setRequest(com.garvato.business.strategy.YypRequest req) {
        this.request = req;
    }

    /**
     * The request handed to setRequest, null when none was.
     */
    @SuppressWarnings("unchecked")
    public Q getReq() {
        return (Q) request;
    }
}
