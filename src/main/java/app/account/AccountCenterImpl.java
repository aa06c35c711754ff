/*
 * Holds a single flag that callers read and set through the IAccountCenterCore getter and setter;
 * it starts false.
 */
package app.account;

import app.core.CoreBase;

import com.garvato.business.account.IAccountCenterCore;

public class AccountCenterImpl extends CoreBase implements IAccountCenterCore {

    public boolean isToMain = false;

    @Override
    public boolean getIsToMain() {
        return isToMain;
    }

    @Override
    public void setIsToMain(boolean isToMain) {
        this.isToMain = isToMain;
    }
}
