package com.elretec.outlet;

import com.elretec.base.IBiz;

/**
 * The SDK's media quality-of-service report service (SdkFacade.getQosReportService): watchers registered on it
 * receive its reports, like the other service contracts.
 */
public interface IQosReport extends IBiz {
}
