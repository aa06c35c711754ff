/*
 * Declares no fields or methods; only the DontProguardClass annotation is present.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class SendGiftResult {
}
