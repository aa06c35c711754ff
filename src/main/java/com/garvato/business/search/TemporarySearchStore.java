package com.garvato.business.search;

import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * Holds the piazzas found by the last keyword search, for the "more piazzas" screen to show.
 */
public interface TemporarySearchStore extends IBaseCore {

    List<PiazzaInfo> getTemporarySearchList();
}
