/*
 * Passes a balance through an RxJava chain unchanged after storing it on the core through
 * ChargeCoreImpl.setActivityDiamond.
 */
package app.charge;

import io.reactivex.functions.Function;

public class ChargeBalanceSetter implements Function {

    private final ChargeCoreImpl core;

    public ChargeBalanceSetter(ChargeCoreImpl target) {
        this.core = target;
    }

    public Long setBalance(Long balance) throws Exception {
        // A null balance throws NullPointerException here, before anything is stored.
        ChargeCoreImpl.setActivityDiamond(core, balance.longValue());
        return balance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The raw apply casts its input, so any non-Long value fails with ClassCastException.
        return setBalance((Long)o);
    }
}
