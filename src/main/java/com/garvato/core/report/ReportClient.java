package com.garvato.core.report;

import com.garvato.common.core.IBaseCore;

/**
 * The numbered event reports of the old screens (the draw-and-guess entry reports 290000 when it
 * asks for a room and 290100 when it enters one). ReportClient$$AxisBinder builds ReportClientImpl.
 */
public interface ReportClient extends IBaseCore {

    void report(int eventId);
}
