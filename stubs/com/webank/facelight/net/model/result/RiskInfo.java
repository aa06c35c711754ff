// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds.
package com.webank.facelight.net.model.result;

import java.io.Serializable;

/** The server's risk assessment of a verification, passed on with the result; the app reads none of it. */
public class RiskInfo implements Serializable {
}
