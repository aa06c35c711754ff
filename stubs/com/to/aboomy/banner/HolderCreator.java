// Stand-in for the zguop banner (com.to.aboomy.banner, JitPack only): only the members this app calls.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Makes the view of one page from its data. */
public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
