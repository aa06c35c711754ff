/*
 * Declares an empty class; it holds no members and defines no behavior.
 */
package com.garvato.business.sydedex.events

class SydeDexEventCatalog {
}
