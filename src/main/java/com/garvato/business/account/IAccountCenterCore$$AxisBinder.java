/*
 * Supplies the AxisProvider binding for IAccountCenterCore, building a fresh AccountCenterImpl on
 * every call without reading the class argument.
 */
package com.garvato.business.account;

import app.account.AccountCenterImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAccountCenterCore$$AxisBinder implements AxisProvider<IAccountCenterCore> {
  @Override
  public IAccountCenterCore buildAxisPoint(Class<IAccountCenterCore> forBusiness) {
    return new AccountCenterImpl();
  }
}
