/*
 * Enumerates PK states: no PK, PK in progress, and PK ended.
 */
package com.garvato.business.channel.event

enum class PkStatus {
    NO_PK, PK_ING, END_PK
}
