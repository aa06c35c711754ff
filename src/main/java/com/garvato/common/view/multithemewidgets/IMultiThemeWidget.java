/*
 * Contract implemented by each MT base class, which leaves both methods abstract.
 */
package com.garvato.common.view.multithemewidgets;

public interface IMultiThemeWidget {

    void initTheme();

    void setThemeMode(int mode);
}
