/*
 * Login methods; reordering entries changes each ordinal and any ordinal-based comparison.
 */
package com.garvato.business.auth

enum class LoginType {
    None,
    YY,
    Passport,
    Email,
    ThirParty,
    Sms,
    PhonePwd,
    Mobile
}
