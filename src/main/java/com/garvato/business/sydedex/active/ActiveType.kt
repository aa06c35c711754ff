/*
 * Kinds of user activity that IUserActive.activeRecord takes as its argument.
 */
package com.garvato.business.sydedex.active

enum class ActiveType {
    Activity,

    Dialog,

    VoiceStream,

    Foreground,

    UnKnown
}
