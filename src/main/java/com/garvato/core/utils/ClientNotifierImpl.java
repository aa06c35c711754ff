package com.garvato.core.utils;

import app.core.CoreBase;

/**
 * Notifies through CoreBase.notifyClients, which hands the call to CoreManager's registered clients.
 */
public class ClientNotifierImpl extends CoreBase implements ClientNotifier {
}
