/*
 * Single no-argument hook; what jump() does is left to implementers.
 */
package com.garvato.business.auth

interface Nav2LoginPage {
    fun jump()
}
